package ru.oblavia.android.ui.main.history.adapter;

import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm;

/**
 * Contract of one history row: the favourites row's (row_inspection binds no remove button).
 */
public interface ListInspectionsMvvm {
    interface ViewModel extends ListFavoritesMvvm.ViewModel {
    }
}
