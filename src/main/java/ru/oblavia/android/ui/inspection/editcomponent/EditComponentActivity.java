/*
 * Hosts the components editor and passes each user action to the view model: typing starts a
 * search, a found row or the add icon adds a component, a row's delete icon removes one, and both
 * the back icon and system back finish through the view model. The view model answers through the
 * MView methods, which fill the two lists and the product card, show the saved message and toggle
 * the progress bar.
 */
package ru.oblavia.android.ui.inspection.editcomponent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityEditComponentBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.NamesAdapter;

/**
 * Components editor of an inspection (started for result 223 with the Inspection under "inspection"):
 * the product card, its components with remove, the ingredient search and the add button.
 */
@PerActivity
public class EditComponentActivity extends BaseActivity<ActivityEditComponentBinding, EditComponentMvvm.ViewModel>
        implements EditComponentMvvm.MView {

    private NamesAdapter componentsAdapter;
    private NamesAdapter foundAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters below take viewModel::onRemoveClick and viewModel::onFoundPicked, which
        // capture the field's value when created, so injection must come first.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_edit_component);
        transparentStatusAndNavigation();

        // Both lists use NamesAdapter with a row layout, the text view id, a second view id (0 for
        // the found list) and a callback that receives the row position.
        componentsAdapter = new NamesAdapter(R.layout.row_all_component, R.id.text_component, R.id.image_delete,
                viewModel::onRemoveClick);
        binding.recyclerViewComponets.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewComponets.setAdapter(componentsAdapter);
        foundAdapter = new NamesAdapter(R.layout.row_search_component, R.id.text_search_component, 0,
                viewModel::onFoundPicked);
        binding.recyclerViewSearchComponents.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewSearchComponents.setAdapter(foundAdapter);

        binding.editSearchComponent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change fires, including the clearing done by showUpdated, so an emptied
                // field empties the found list through the view model.
                viewModel.onSearchTextChanged(s.toString());
            }
        });
        // The raw field text is sent; the view model trims it and ignores blank input.
        binding.ivAddComponent.setOnClickListener(view -> viewModel.onAddClick(binding.editSearchComponent.getText().toString()));
        binding.ivBack.setOnClickListener(view -> viewModel.onBackClick());

        // Reads the Inspection from the extra bundle under the key openEditComponentScreen writes.
        viewModel.initData((Inspection) getIntent().getBundleExtra(EXTRA_ARG).getSerializable("inspection"));
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the back icon, so the result depends on whether
        // anything was saved.
        viewModel.onBackClick();
    }

    @Override
    public void showProduct(String brand, String name, String photoUrl) {
        binding.tvBrand.setText(brand);
        binding.tvTextName.setText(name);
        // Glide only loads a non-null URL; without one the empty-photo views show instead.
        if (photoUrl != null) {
            Glide.with(this).load(photoUrl).into(binding.roundedPhoto);
        }
        binding.roundedPhoto.setVisibility(photoUrl != null ? View.VISIBLE : View.GONE);
        binding.emptyPhoto.setVisibility(photoUrl != null ? View.GONE : View.VISIBLE);
        binding.iconEmptyPhoto.setVisibility(photoUrl != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showComponents(List<String> names) {
        componentsAdapter.setNames(names);
    }

    @Override
    public void showFound(List<String> names) {
        foundAdapter.setNames(names);
    }

    @Override
    public void showUpdated(int message) {
        // Clearing the field triggers afterTextChanged, so the found list empties too.
        binding.editSearchComponent.setText("");
        // message is a string resource id, so this resolves it to text.
        binding.ingredientUpdated.setText(message);
        binding.ingredientUpdated.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
