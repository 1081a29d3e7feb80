package ru.oblavia.android.ui.inspection.editcomponent;

import java.util.List;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the components editor: the product card, its components, the server's ingredient
 * search, adding and removing components.
 */
public interface EditComponentMvvm {

    interface MView extends MvvmView {

        void showProduct(String brand, String name, String photoUrl);

        void showComponents(List<String> names);

        /** Ingredients found for the typed text; empty hides the list. */
        void showFound(List<String> names);

        /** The list was saved on the server: the message shows and the search field empties. */
        void showUpdated(int message);

        void showLoading(boolean loading);
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void initData(Inspection inspection);

        void onSearchTextChanged(String text);

        void onFoundPicked(int position);

        /** Adds the typed name; the server refuses a name it does not know. */
        void onAddClick(String text);

        void onRemoveClick(int position);

        void onBackClick();
    }
}
