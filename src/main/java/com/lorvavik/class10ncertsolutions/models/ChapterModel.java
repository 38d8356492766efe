package com.lorvavik.class10ncertsolutions.models;

/**
 * A chapter document: its name and the link of its PDF.
 */
public class ChapterModel {
    private String name;
    private String link;

    /**
     * Needed by the document parser.
     */
    public ChapterModel() {
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
