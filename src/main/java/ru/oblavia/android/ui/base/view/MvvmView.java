/*
 * Marker type for screens a view model attaches to; it has no members.
 */
package ru.oblavia.android.ui.base.view;

public interface MvvmView {
}
