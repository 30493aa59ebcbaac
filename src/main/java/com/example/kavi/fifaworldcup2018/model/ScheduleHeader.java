package com.example.kavi.fifaworldcup2018.model;

/**
 * One day of the schedule. id links it to the matches whose ScheduleChild.getId() is the same.
 * Headers are map keys by identity, so two headers with the same id stay apart.
 */
public class ScheduleHeader {
    private String title;
    private int id;

    public ScheduleHeader(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
