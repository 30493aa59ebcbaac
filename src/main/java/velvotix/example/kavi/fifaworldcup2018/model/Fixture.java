/*
 * Holds one match as plain strings: the group, each side's flag identifier, name and score, a
 * date-time text, and the stadium's name, image and description. Only the constructor sets fields
 * and getters read them back. The class is Serializable, and the no-argument constructor leaves
 * every field null.
 */
package velvotix.example.kavi.fifaworldcup2018.model;

import java.io.Serializable;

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

    public Fixture() {
    }

    /**
     * Arguments come as flag then name for each side (teamFlag1, team1, teamFlag2, team2), which
     * differs from the field order. team1 and team2 are stored as teamName1 and teamName2, so
     * swapping a flag and a name still compiles but mislabels the match.
     */
    public Fixture(String group, String teamFlag1, String team1, String teamFlag2, String team2, String dateTime, String stadiumName, String stadiumImage, String stadiumDesc, String team1Score, String team2Score) {
        this.group = group;
        this.teamFlag1 = teamFlag1;
        this.teamFlag2 = teamFlag2;
        teamName1 = team1;
        teamName2 = team2;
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
