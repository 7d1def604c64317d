package com.alvetra.guideforpubg.model;

/**
 * One built-in guide entry: a title and its HTML body. The first field is always empty in the
 * built-in list and nothing reads it.
 */
public class GuideData {
    String id, title, subdata;

    public GuideData(String id, String title, String subdata) {
        this.id = id;
        this.title = title;
        this.subdata = subdata;
    }

    public String getTitle() {
        return title;
    }

    public String getSubdata() {
        return subdata;
    }
}
