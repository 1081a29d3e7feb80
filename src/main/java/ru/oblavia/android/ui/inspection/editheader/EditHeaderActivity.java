/*
 * Edits an inspection's header on screen, while the view model loads the name, brand, product type
 * and photo and pushes them back through showHeader, setBrand, setProductType and the two list
 * methods. Each change to the brand and product-type fields is forwarded to the view model, and a
 * tapped row in either list reports only its position, which the view model resolves. A picture
 * from the gallery or the camera screen is re-encoded here as Base64 JPEG and kept until done.
 * Then checkData validates the name and hands both to save.
 */
package ru.oblavia.android.ui.inspection.editheader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.function.Consumer;

import ru.oblavia.android.R;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.databinding.ActivityEditHeaderBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.NamesAdapter;

/**
 * Header editor of an inspection (started for result 222 with "id" and "list", the photos with the
 * selected one first): name, brand, product type and product photo; done saves and answers
 * RESULT_OK, back cancels.
 */
@PerActivity
public class EditHeaderActivity extends BaseActivity<ActivityEditHeaderBinding, EditHeaderMvvm.ViewModel>
        implements EditHeaderMvvm.MView {

    /**
     * Request codes for the gallery chooser and the photo-product screen; onActivityResult treats
     * both answers the same way.
     */
    public static final int REQUEST_PICTURE = 1;
    public static final int REQUEST_PHOTO_PRODUCT = 2;
    /**
     * The adapters only show names; the position a row reports is resolved by the view model
     * against the list it last sent to showBrands or showProductTypes.
     */
    private NamesAdapter brandsAdapter;
    private NamesAdapter typesAdapter;
    /** The new photo as raw Base64 JPEG; null while the photo is unchanged. */
    private String photoBase64;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_edit_header);
        transparentStatusAndNavigation();

        brandsAdapter = new NamesAdapter(R.layout.row_brand, R.id.tv_name, 0, viewModel::onBrandPicked);
        binding.recyclerViewConsist.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewConsist.setAdapter(brandsAdapter);
        typesAdapter = new NamesAdapter(R.layout.row_brand, R.id.tv_name, 0, viewModel::onProductTypePicked);
        binding.recyclerViewTypeProduct.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewTypeProduct.setAdapter(typesAdapter);

        // Calling setText from code also fires these watchers: after a pick the field holds
        // exactly the chosen name, which the view model takes as the sign to hide the list.
        binding.editTextSearchBrand.addTextChangedListener(watcher(viewModel::onBrandTextChanged));
        binding.editSearchTypeProduct.addTextChangedListener(watcher(viewModel::onProductTypeTextChanged));
        // The raw field text is sent; the view model trims it and ignores blank input.
        binding.tvAddBrand.setOnClickListener(view -> viewModel.addBrand(binding.editTextSearchBrand.getText().toString()));
        binding.ivGallery.setOnClickListener(view -> viewModel.onGalleryClick());
        binding.ivCamera.setOnClickListener(view -> viewModel.onCameraClick());
        binding.ivBack.setOnClickListener(view -> viewModel.onBackClick());
        binding.btnDone.setOnClickListener(view -> checkData());

        // The caller must put a Bundle under EXTRA_ARG holding an int "id" and a list of
        // ShortInspect under "list"; a missing "id" reads as 0.
        Bundle bundle = getIntent().getBundleExtra(EXTRA_ARG);
        List<ShortInspect> photos = (List<ShortInspect>) bundle.getSerializable("list");
        // The first photo's URL is only a fallback, because the view model prefers the product
        // image stored on the inspection; an empty list gives null.
        viewModel.initData(bundle.getInt("id"), photos.isEmpty() ? null : photos.get(0).getUrl());
    }

    /**
     * Only afterTextChanged forwards, so the consumer gets the whole text once per edit.
     */
    private static TextWatcher watcher(Consumer<String> onChanged) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChanged.accept(s.toString());
            }
        };
    }

    /** An empty name shows the field's error and sends nothing. */
    private void checkData() {
        // Clearing first removes an old error when a corrected name is submitted; a name of only
        // spaces trims to empty and still fails.
        binding.editTextNameProduct.setError(null);
        String name = binding.editTextNameProduct.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.editTextNameProduct.setError(string(R.string.error_field_required));
            binding.editTextNameProduct.requestFocus();
            return;
        }
        // photoBase64 is still null unless a new picture was chosen, so an unchanged photo goes to
        // save as null.
        viewModel.save(name, photoBase64);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and the photo-product screen both answer with the picture's Uri.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_PICTURE || requestCode == REQUEST_PHOTO_PRODUCT)
                && data != null && data.getData() != null) {
            // The Uri is a content Uri from the chooser or a file Uri from the photo-product
            // screen, and the content resolver opens both.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // A stream BitmapFactory cannot decode gives null and leaves the earlier photo and
                // photoBase64 as they were.
                if (bitmap != null) {
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    // Re-encoding at quality 90 turns any format the decoder accepts into JPEG,
                    // which save then wraps as a data URI.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                    photoBase64 = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
                    binding.roundedPhoto.setImageBitmap(bitmap);
                    showPhoto(true);
                }
            } catch (IOException e) {
                // An unreadable picture leaves the photo as it was.
            }
        }
    }

    /**
     * The photo and the placeholder views are always shown one at a time.
     */
    private void showPhoto(boolean show) {
        binding.roundedPhoto.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyPhoto.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.iconEmptyPhoto.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showHeader(String name, String brand, String productType, String photoUrl) {
        // These setText calls fire the watchers too; the brand text equals the loaded brand name
        // or is empty, and the product types are not loaded yet, so both lists start empty.
        binding.editTextNameProduct.setText(name);
        binding.editTextSearchBrand.setText(brand);
        binding.editSearchTypeProduct.setText(productType);
        // Without a URL nothing is loaded and showPhoto falls back to the empty placeholder.
        if (photoUrl != null) {
            Glide.with(this).load(photoUrl).into(binding.roundedPhoto);
        }
        showPhoto(photoUrl != null);
    }

    @Override
    public void setBrand(String name) {
        binding.editTextSearchBrand.setText(name);
    }

    @Override
    public void setProductType(String name) {
        binding.editSearchTypeProduct.setText(name);
    }

    @Override
    public void showBrands(List<String> names) {
        brandsAdapter.setNames(names);
    }

    @Override
    public void showProductTypes(List<String> names) {
        typesAdapter.setNames(names);
    }

    @Override
    public void showLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
