/*
 * Holds one scheduled match for a list row: both team names and images, both scores, separate date
 * and time strings, and an integer id. The full constructor sets everything and getters read it
 * back, with no setters.
 */
package com.first.kavi.fifaworldcup2018.model;

public class ScheduleChild {
    private String teamName1;
    private String teamName2;
    private String teamImage1;
    private String teamImage2;
    private String team1Score;
    private String team2Score;
    private String date;
    private String time;
    private int id;

    /**
     * Strings stay null and id stays 0 when this constructor is used.
     */
    public ScheduleChild() {
    }

    /**
     * Team images come after both names here, unlike Fixture where each flag precedes its name.
     */
    public ScheduleChild(String teamName1, String teamName2, String teamImage1, String teamImage2, String team1Score, String team2Score, String date, String time, int id) {
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
        this.teamImage1 = teamImage1;
        this.teamImage2 = teamImage2;
        this.team1Score = team1Score;
        this.team2Score = team2Score;
        this.date = date;
        this.time = time;
        this.id = id;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public String getTeamImage1() {
        return teamImage1;
    }

    public String getTeamImage2() {
        return teamImage2;
    }

    public String getTeam1Score() {
        return team1Score;
    }

    public String getTeam2Score() {
        return team2Score;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getId() {
        return id;
    }


}
