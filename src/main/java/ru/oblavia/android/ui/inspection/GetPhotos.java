package ru.oblavia.android.ui.inspection;

import java.util.List;

import ru.oblavia.android.data.model.ShortInspect;

/**
 * A screen that holds the photos of the loaded inspections it was opened with.
 */
public interface GetPhotos {
    List<ShortInspect> getPhotos();
}
