/*
 * Keeps the inspection id and the current component names. Each add or remove sends a complete new
 * list to setComponentsSingle, and the local list is replaced only from the server's answer.
 * Search answers are checked against the latest query, so an answer for older text is dropped.
 * changed records any successful save and decides how back finishes.
 */
package ru.oblavia.android.ui.inspection.editcomponent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;

/**
 * Loads the product and its components, searches the server's ingredients, and saves each added or
 * removed component on the server, which rates the product again. Back answers RESULT_OK once
 * something changed.
 */
public class EditComponentViewModel extends BaseViewModel<EditComponentMvvm.MView> implements EditComponentMvvm.ViewModel {

    private final Context context;
    private final Navigator navigator;
    private final Repository repository;
    private int id;
    /**
     * Names in the server's order; the row positions from the view index into this list.
     */
    private List<String> components = new ArrayList<>();
    /**
     * Kept so a picked row position maps back to the component of the last shown answer.
     */
    private List<InspectionResponse.Component> found = new ArrayList<>();
    /** The text whose search answer is still wanted. */
    private String query;
    /**
     * Set only after the server accepts a save.
     */
    private boolean changed = false;

    @Inject
    public EditComponentViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public void initData(Inspection inspection) {
        // Stored before loading, because every later save sends it.
        id = inspection.getId();
        disposable.add(repository.getInspection(id).subscribe(response -> {
            InspectionResponse.Data data = response.getData();
            if (data == null) {
                showErrors(navigator, context, response.getErrorsList());
                return;
            }
            String url = InspectionResponse.ProductImage.address(data.getProductImage());
            getView().showProduct(data.getBrand() == null ? null : data.getBrand().getName(), data.getCosmeticName(), url);
            showComponents(data);
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    private void showComponents(InspectionResponse.Data data) {
        components = new ArrayList<>();
        for (InspectionResponse.Component component : data.getComponents()) {
            components.add(component.getName());
        }
        getView().showComponents(components);
    }

    @Override
    public void onSearchTextChanged(String text) {
        // Trimmed, so " gly " is searched as "gly" and spaces alone count as empty.
        query = text.trim();
        if (query.isEmpty()) {
            found = new ArrayList<>();
            getView().showFound(new ArrayList<>());
            return;
        }
        // Captured per request: if "gl" is answered after the user has typed "gly", the "gl"
        // answer no longer matches query and is dropped.
        String sent = query;
        disposable.add(repository.searchIngredientsSingle(sent).subscribe(response -> {
            if (!sent.equals(query)) {
                return;
            }
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            found = response.getData();
            List<String> names = new ArrayList<>();
            for (InspectionResponse.Component component : found) {
                // Each label is "name (ruName)"; found keeps the components themselves.
                names.add(component.getName() + " (" + component.getRuName() + ")");
            }
            getView().showFound(names);
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public void onFoundPicked(int position) {
        // Only the name is added, as if it had been typed.
        add(found.get(position).getName());
    }

    @Override
    public void onAddClick(String text) {
        if (!text.trim().isEmpty()) {
            add(text.trim());
        }
    }

    private void add(String name) {
        // A copy, so components stays as it was unless the server accepts the new list.
        List<String> list = new ArrayList<>(components);
        list.add(name);
        save(list, R.string.ingredient_added);
    }

    @Override
    public void onRemoveClick(int position) {
        List<String> list = new ArrayList<>(components);
        // remove(int) drops the entry at that row position.
        list.remove(position);
        save(list, R.string.ingredient_removed);
    }

    private void save(List<String> list, int message) {
        // The progress bar hides again on both the answer and the network error.
        getView().showLoading(true);
        disposable.add(repository.setComponentsSingle(id, list).subscribe(response -> {
            getView().showLoading(false);
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrorsList());
                return;
            }
            // The view lists what the server saved, which may differ from the list sent.
            changed = true;
            showComponents(response.getData());
            getView().showUpdated(message);
        }, throwable -> {
            getView().showLoading(false);
            showErrorServerAlert(navigator, context);
        }));
    }

    @Override
    public void onBackClick() {
        if (changed) {
            navigator.finishActivityForResult();
        } else {
            navigator.finishActivity();
        }
    }
}
