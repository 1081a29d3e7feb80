/*
 * Immutable value holder: both strings are fixed once in the constructor, stored as given even
 * when null, and only read afterwards.
 */
package ru.oblavia.android.data.model;

/**
 * One intro slide: its title and description.
 */
public class Slide {

    private final String title;
    private final String description;

    public Slide(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
