package ru.oblavia.android.ui.inspection.editheader;

import java.util.List;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the header editor: name, brand (search or add), product type and product photo of an
 * inspection, saved with one update.
 */
public interface EditHeaderMvvm {

    interface MView extends MvvmView {

        void showHeader(String name, String brand, String productType, String photoUrl);

        void setBrand(String name);

        void setProductType(String name);

        /** Brands found for the typed text; empty hides the list. */
        void showBrands(List<String> names);

        /** Product types matching the typed text; empty hides the list. */
        void showProductTypes(List<String> names);

        void showLoading(boolean loading);
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void initData(int id, String photoUrl);

        void onBrandTextChanged(String text);

        void onBrandPicked(int position);

        void addBrand(String name);

        void onProductTypeTextChanged(String text);

        void onProductTypePicked(int position);

        /** Sends name, brand, product type and the new photo (raw Base64 JPEG, null for none). */
        void save(String name, String photoBase64);

        void onCameraClick();

        void onGalleryClick();

        void onBackClick();
    }
}
