package com.example.kavi.fifaworldcup2018.model;

/**
 * One story of the home feed. image is the address of its picture.
 */
public class Home {
    private String title;
    private String image;
    private String desc;
    private String source;

    public Home(){}

    public Home(String title, String image, String desc, String source) {
        this.title = title;
        this.image = image;
        this.desc = desc;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getSource() {
        return source;
    }
}
