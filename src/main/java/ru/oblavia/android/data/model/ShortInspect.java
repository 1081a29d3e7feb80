package ru.oblavia.android.data.model;

import java.io.Serializable;

/**
 * A loaded inspection as passed to the details screen: id, product photo address and whether it is
 * the one that was tapped.
 */
public class ShortInspect implements Serializable {

    private final Integer id;
    private final String url;
    private final boolean selected;

    public ShortInspect(Integer id, String url, boolean selected) {
        this.id = id;
        this.url = url;
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }
}
