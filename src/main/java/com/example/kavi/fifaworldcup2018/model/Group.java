/*
 * Carries one group's standings table for exactly four fixed team slots, each with an image key, a
 * display name and match-played, win, draw, loss and points values, all as strings.
 * CustomGroupAdapter reads the slots one by one into a row layout and turns team1 to team4 into
 * drawable lookups. No totals or ranks are computed here, so the slot order given to the
 * constructor is the order shown.
 */
package com.example.kavi.fifaworldcup2018.model;

/**
 * Unlike Fixture, this class does not implement Serializable.
 */
public class Group {
    private String group;
    private String team1;
    private String team2;
    private String team3;
    private String team4;
    private String teamName1;
    private String teamName2;
    private String teamName3;
    private String teamName4;
    /**
     * The standing figures are text, not numbers, and the adapter shows them as given, so
     * formatting such as leading zeros or blanks passes straight through.
     */
    private String team1MP;
    private String team2MP;
    private String team3MP;
    private String team4MP;
    private String team1W;
    private String team2W;
    private String team3W;
    private String team4W;
    private String team1D;
    private String team2D;
    private String team3D;
    private String team4D;
    private String team1L;
    private String team2L;
    private String team3L;
    private String team4L;
    private String team1Pts;
    private String team2Pts;
    private String team3Pts;
    private String team4Pts;

    public Group() {
    }

    /**
     * Takes 29 values grouped by column rather than by team: the group, the four image keys, the
     * four names, then four each of MP, W, D, L and Pts. All are Strings, so swapping two
     * arguments of the same kind silently moves a figure into another team's slot.
     */
    public Group(String group, String team1, String team2, String team3, String team4, String teamName1, String teamName2, String teamName3, String teamName4, String team1MP, String team2MP, String team3MP, String team4MP, String team1W, String team2W, String team3W, String team4W, String team1D, String team2D, String team3D, String team4D, String team1L, String team2L, String team3L, String team4L, String team1Pts, String team2Pts, String team3Pts, String team4Pts) {
        this.group = group;
        this.team1 = team1;
        this.team2 = team2;
        this.team3 = team3;
        this.team4 = team4;
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
        this.teamName3 = teamName3;
        this.teamName3 = teamName3;
        this.teamName4 = teamName4;
        this.team1MP = team1MP;
        this.team2MP = team2MP;
        this.team3MP = team3MP;
        this.team4MP = team4MP;
        this.team1W = team1W;
        this.team2W = team2W;
        this.team3W = team3W;
        this.team4W = team4W;
        this.team1D = team1D;
        this.team2D = team2D;
        this.team3D = team3D;
        this.team4D = team4D;
        this.team1L = team1L;
        this.team2L = team2L;
        this.team3L = team3L;
        this.team4L = team4L;
        this.team1Pts = team1Pts;
        this.team2Pts = team2Pts;
        this.team3Pts = team3Pts;
        this.team4Pts = team4Pts;
    }

    public String getGroup() {
        return group;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeam3() {
        return team3;
    }

    public String getTeam4() {
        return team4;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public String getTeamName3() {
        return teamName3;
    }

    public String getTeamName4() {
        return teamName4;
    }

    public String getTeam1MP() {
        return team1MP;
    }

    public String getTeam2MP() {
        return team2MP;
    }

    public String getTeam3MP() {
        return team3MP;
    }

    public String getTeam4MP() {
        return team4MP;
    }

    public String getTeam1W() {
        return team1W;
    }

    public String getTeam2W() {
        return team2W;
    }

    public String getTeam3W() {
        return team3W;
    }

    public String getTeam4W() {
        return team4W;
    }

    public String getTeam1D() {
        return team1D;
    }

    public String getTeam2D() {
        return team2D;
    }

    public String getTeam3D() {
        return team3D;
    }

    public String getTeam4D() {
        return team4D;
    }

    public String getTeam1L() {
        return team1L;
    }

    public String getTeam2L() {
        return team2L;
    }

    public String getTeam3L() {
        return team3L;
    }

    public String getTeam4L() {
        return team4L;
    }

    public String getTeam1Pts() {
        return team1Pts;
    }

    public String getTeam2Pts() {
        return team2Pts;
    }

    public String getTeam3Pts() {
        return team3Pts;
    }

    public String getTeam4Pts() {
        return team4Pts;
    }
}
