/*
 * Holds the header being edited: the inspection id, the chosen brand and product type as id and
 * name pairs, and the lists whose row positions the view reports back. initData must run first; it
 * loads the inspection, shows it, then loads every product type for local filtering, while brands
 * are searched on the server for each typed text. Picks and additions change only these fields,
 * and nothing is written until save sends the name, brand id, product type id and any new photo in
 * one update. Every request is added to disposable.
 */
package ru.oblavia.android.ui.inspection.editheader;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.repository.request.InspectionInfoRequest;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.inspection.photoproduct.PhotoProductActivity;

/**
 * Loads the inspection's header, searches brands on the server as the user types, adds a typed
 * brand, filters the server's product types and saves everything with one update of the inspection.
 */
public class EditHeaderViewModel extends BaseViewModel<EditHeaderMvvm.MView> implements EditHeaderMvvm.ViewModel {

    private final Context context;
    private final Navigator navigator;
    private final Repository repository;
    /**
     * Set by initData and used by save; the ids below stay null until loaded, picked or added, and
     * save sends whatever they hold.
     */
    private int id;
    private Integer brandId;
    private String brandName;
    private Integer productTypeId;
    private String productTypeName;
    /** The text whose brand search answer is still wanted (null once a brand is picked). */
    private String brandQuery;
    /**
     * brands matches, index for index, the names last passed to showBrands, so onBrandPicked can
     * read it by position.
     */
    private List<InspectionResponse.Brand> brands = new ArrayList<>();
    private List<InspectionResponse.ProductType> productTypes = new ArrayList<>();
    /**
     * shownTypes is the filtered part of productTypes in the same order as the names passed to
     * showProductTypes.
     */
    private List<InspectionResponse.ProductType> shownTypes = new ArrayList<>();

    @Inject
    public EditHeaderViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
    }

    /**
     * @param photoUrl the photo of the selected inspection; without one the loaded product image
     */
    @Override
    public void initData(int id, String photoUrl) {
        this.id = id;
        disposable.add(repository.getInspection(id).subscribe(response -> {
            InspectionResponse.Data data = response.getData();
            if (data == null) {
                showErrors(navigator, context, response.getErrorsList());
                return;
            }
            if (data.getBrand() != null) {
                brandId = data.getBrand().getId();
                brandName = data.getBrand().getName();
            }
            if (data.getProductType() != null) {
                productTypeId = data.getProductType().getId();
                productTypeName = data.getProductType().getName();
            }
            // A product image stored on the inspection wins; the photo passed in is shown only
            // when that address is null.
            String url = InspectionResponse.ProductImage.address(data.getProductImage());
            if (url == null) url = photoUrl;
            getView().showHeader(data.getCosmeticName(), brandName, productTypeName, url);
            // Types are loaded after the header fields are set, so the filter can compare against
            // productTypeName.
            loadProductTypes();
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    private void loadProductTypes() {
        disposable.add(repository.requestProductTypesSingle().subscribe(response -> {
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            productTypes = response.getData();
            // With a type already set, the text equals its name and the list stays empty; with
            // none, the empty text is contained in every name, so all types are listed.
            onProductTypeTextChanged(productTypeName == null ? "" : productTypeName);
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public void onBrandTextChanged(String text) {
        // Blank text or the exact current brand name hides the list; the second case comes from
        // setBrand, whose setText fires the watcher again.
        if (text.trim().isEmpty() || text.equals(brandName)) {
            brandQuery = null;
            brands = new ArrayList<>();
            getView().showBrands(new ArrayList<>());
            return;
        }
        // An answer is used only if its text is still the latest query: typing "ab" then "abc"
        // drops a late answer for "ab", and a pick in between sets brandQuery to null, which drops
        // both.
        brandQuery = text;
        // The server gets the trimmed text, but the check for a stale answer compares the
        // untrimmed text.
        disposable.add(repository.searchBrandsSingle(text.trim()).subscribe(response -> {
            if (!text.equals(brandQuery)) {
                return;
            }
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            brands = response.getData();
            List<String> names = new ArrayList<>();
            for (InspectionResponse.Brand brand : brands) {
                names.add(brand.getName());
            }
            getView().showBrands(names);
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public void onBrandPicked(int position) {
        // position comes from the brands adapter and indexes the list from the latest accepted
        // answer.
        brandId = brands.get(position).getId();
        brandName = brands.get(position).getName();
        getView().setBrand(brandName);
    }

    /** The typed brand is added on the server (or found there) and selected. */
    @Override
    public void addBrand(String name) {
        if (name.trim().isEmpty()) {
            return;
        }
        // The spinner is hidden again on both the success and the failure path.
        getView().showLoading(true);
        disposable.add(repository.addBrandSingle(name.trim()).subscribe(response -> {
            getView().showLoading(false);
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            brandId = response.getData().getId();
            // The trimmed name is stored and written to the field, so the watcher call that
            // follows matches brandName and hides the list.
            brandName = name.trim();
            getView().setBrand(brandName);
        }, throwable -> {
            getView().showLoading(false);
            showErrorServerAlert(navigator, context);
        }));
    }

    @Override
    public void onProductTypeTextChanged(String text) {
        shownTypes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Text equal to the chosen type's name shows nothing, which hides the list after
        // setProductType; otherwise the match is a case-insensitive substring of the trimmed text,
        // so "cre" matches "Face Cream".
        if (!text.equals(productTypeName)) {
            for (InspectionResponse.ProductType type : productTypes) {
                if (type.getName().toLowerCase().contains(text.trim().toLowerCase())) {
                    shownTypes.add(type);
                    names.add(type.getName());
                }
            }
        }
        getView().showProductTypes(names);
    }

    @Override
    public void onProductTypePicked(int position) {
        // Indexes shownTypes, not productTypes, because positions refer to the filtered list.
        productTypeId = shownTypes.get(position).getId();
        productTypeName = shownTypes.get(position).getName();
        getView().setProductType(productTypeName);
    }

    @Override
    public void save(String name, String photoBase64) {
        getView().showLoading(true);
        // name comes from checkData trimmed and non-empty; brandId and productTypeId may be null
        // if none was ever loaded or chosen.
        InspectionInfoRequest request = new InspectionInfoRequest(name, brandId, productTypeId,
                photoBase64 == null ? null : "data:image/jpeg;base64," + photoBase64);
        disposable.add(repository.updateInspectionInfo(id, request).subscribe(response -> {
            getView().showLoading(false);
            if (response.getData() != null) {
                // Only a response with data closes the screen; an error response keeps it open so
                // the user can try again.
                navigator.finishActivityForResult();
            } else {
                showErrors(navigator, context, response.getErrorsList());
            }
        }, throwable -> {
            getView().showLoading(false);
            showErrorServerAlert(navigator, context);
        }));
    }

    /** The photo-product screen answers with the photo's Uri. */
    @Override
    public void onCameraClick() {
        // Uses REQUEST_PHOTO_PRODUCT, which EditHeaderActivity.onActivityResult handles exactly
        // like the gallery's answer.
        navigator.startActivityForResult(PhotoProductActivity.class, null, EditHeaderActivity.REQUEST_PHOTO_PRODUCT);
    }

    @Override
    public void onGalleryClick() {
        // ACTION_GET_CONTENT is limited to images; the chosen item comes back as the result's data
        // Uri.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        navigator.startActivityForResult(Intent.createChooser(intent, "Выберите изображение"), EditHeaderActivity.REQUEST_PICTURE);
    }

    @Override
    public void onBackClick() {
        // Leaves without sending anything, so unsaved edits are dropped.
        navigator.finishActivity();
    }
}
