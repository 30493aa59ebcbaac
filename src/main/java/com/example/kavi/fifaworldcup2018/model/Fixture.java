/*
 * Holds one match's display data as plain strings: the group label, each team's flag and name
 * values, the date-time text, the stadium's name, image and description, and both scores. Values
 * are set once through the full constructor and read back through getters. Nothing is parsed or
 * checked, so scores stay as text.
 */
package com.example.kavi.fifaworldcup2018.model;

import java.io.Serializable;

/**
 * Implements Serializable so a whole fixture can be written out as one object, and every field is
 * a String, which is serializable too.
 */
public class Fixture implements Serializable {
    private String group;
    private String teamFlag1;
    private String teamFlag2;
    private String teamName1;
    private String teamName2;
    private String dateTime;
    private String stadiumName;
    private String stadiumImage;
    private String stadiumDesc;
    private String team1Score;
    private String team2Score;

    public Fixture(){}

    /**
     * The parameters pair each team's flag with its name (flag1, name1, flag2, name2), which is
     * not the field order, so callers must pass them in this sequence or values land in the wrong
     * fields.
     */
    public Fixture(String group, String teamFlag1, String teamName1, String teamFlag2, String teamName2, String dateTime, String stadiumName, String stadiumImage, String stadiumDesc, String team1Score, String team2Score) {
        this.group = group;
        this.teamFlag1 = teamFlag1;
        this.teamFlag2 = teamFlag2;
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
        this.dateTime = dateTime;
        this.stadiumName = stadiumName;
        this.stadiumImage = stadiumImage;
        this.stadiumDesc = stadiumDesc;
        this.team1Score = team1Score;
        this.team2Score = team2Score;

    }

    public String getGroup() {
        return group;
    }

    public String getTeamFlag1() {
        return teamFlag1;
    }

    public String getTeamFlag2() {
        return teamFlag2;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public String getStadiumImage() {
        return stadiumImage;
    }

    public String getStadiumDesc() {
        return stadiumDesc;
    }

    public String getTeam1Score() {
        return team1Score;
    }

    public String getTeam2Score() {
        return team2Score;
    }
}
