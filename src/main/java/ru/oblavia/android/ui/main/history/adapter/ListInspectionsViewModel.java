package ru.oblavia.android.ui.main.history.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.history.HistoryFragment;
import ru.oblavia.android.util.TimestampToString;

/**
 * View model for a single history row. The adapter rebinds it through update for each position,
 * so every getter reads the last bound inspection.
 */
public class ListInspectionsViewModel extends BaseViewModel<ListInspectionsMvvm.MView>
        implements ListInspectionsMvvm.ViewModel {

    private final Navigator navigator;
    private final Context context;

    private InspectionsListResponse.Data inspection;

    @Inject
    public ListInspectionsViewModel(@ActivityContext Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void update(InspectionsListResponse.Data inspection) {
        this.inspection = inspection;
        // Only successful inspections push data to the view. notifyChange still runs for every
        // status so status bindings refresh.
        if (inspection.getStatus().equals("success")) {
            getView().initData(inspection);
        }
        notifyChange();
    }

    @Override
    public void onItemClick(View view) {

        // Taps on inspections that are still processing are ignored.
        if (inspection.getStatus().equals("in_progress")) {
            return;
        }

        // A failed inspection opens an explanatory dialog instead of details. The blur call
        // requires the context to be MainActivity.
        if (inspection.getStatus().equals("error")) {
            ((MainActivity) context).setVisibilityBlur(true);
            DialogFragment nice = new NiceMessageDialog();
            Bundle args = new Bundle();
            args.putString("type", "error_scan");
            args.putString("title", "Ошибка обработки состава");
            args.putString("message", "Рекомендуем Вам посмотреть основные причины по которым происходят ошибки при обработке ваших изображений.");
            nice.setArguments(args);
            nice.show(navigator.getMyFragmentManager(), "NiceMessageDialog");

        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", inspection.getId());
            List<ShortInspect> list = new ArrayList<>();
            // The detail screen gets one entry per loaded inspection, with the tapped one flagged.
            // If no fragment has this tag, the list is sent empty.
            HistoryFragment myFragment = (HistoryFragment) navigator.getMyFragmentManager().findFragmentByTag("HistoryFragment");
            if (myFragment != null) {
                for (InspectionsListResponse.Data item : myFragment.getAllData()) {
                    list.add(new ShortInspect(item.getId(), "https://mobile.app.example" + item.getProductImage().getUrl(),
                            item.getId().equals(inspection.getId())));
                }
            }
            // The cast is needed because putSerializable takes Serializable; the ArrayList built
            // above satisfies it.
            bundle.putSerializable("list", (Serializable) list);
            navigator.startActivityForResult(InspectionActivity.class, bundle, 111);
        }
    }

    @Override
    public String getUrlPhoto() {
        // Relative image paths are prefixed with the host. A missing or empty path gives null,
        // which hides the image in loadImageUrlProductImageHistory.
        if (inspection.getProductImage() != null && inspection.getProductImage().getUrl() != null &&
                !inspection.getProductImage().getUrl().isEmpty()) {
            return "https://mobile.app.example" + inspection.getProductImage().getUrl();
        }
        return null;
    }

    @Override
    public String getDate() {
        if (inspection != null && inspection.getCreatedAt() != null) {
            return TimestampToString.inspectionDate(inspection.getCreatedAt());
        } else {
            return null;
        }
    }

    @Override
    public String getName() {
        if (inspection != null) {
            return inspection.getCosmeticName();
        } else {
            return null;
        }
    }

    @Override
    public String getBrand() {
        if (inspection != null) {
            InspectionsListResponse.Brand brand = inspection.getBrand();
            if (brand != null) {
                return brand.getName();
            }
        }
        // With no brand, the brand slot shows the creation date instead, or null if that is
        // missing too.
        return getDate();
    }

    @Override
    public String getPercentSafety() {
        // A missing factor is shown as "0%"; isSafety tells whether the value is real. Example: 87
        // gives "87%".
        return (inspection.getSafetyFactor() == null ? "0" : String.valueOf(inspection.getSafetyFactor())) + "%";
    }

    @Override
    public boolean isSafety() {
        return inspection.getSafetyFactor() != null;
    }

    @Override
    public String getPercentNatur() {
        return (inspection.getNaturFactor() == null ? "0" : String.valueOf(inspection.getNaturFactor())) + "%";
    }

    @Override
    public boolean isNatur() {
        return inspection.getNaturFactor() != null;
    }

    @Override
    public boolean isError() {
        return inspection.getStatus().equals("error");
    }

    /**
     * Requires both factors present and at least one non-zero. isEmpty covers both being zero, so
     * the two never hold together. Example: natur 0, safety 45 counts as success.
     */
    @Override
    public boolean isSuccess() {
        return (inspection.getStatus().equals("success") && inspection.getNaturFactor() != null
                && inspection.getSafetyFactor() != null && (inspection.getNaturFactor().intValue() != 0
                || inspection.getSafetyFactor().intValue() != 0));
    }

    @Override
    public boolean isInProgress() {
        return inspection.getStatus().equals("in_progress");
    }

    @Override
    public boolean isEmpty() {
        return inspection.getStatus().equals("success") && inspection.getNaturFactor() != null
                && inspection.getSafetyFactor() != null && (inspection.getNaturFactor().intValue() == 0
                && inspection.getSafetyFactor().intValue() == 0);
    }

    /**
     * Hidden for a null or empty URL. Otherwise the view is made visible and Glide loads the image
     * into it.
     */
    public static void loadImageUrlProductImageHistory(RoundedImageView view, String urlStr) {
        view.setVisibility(View.GONE);
        if (urlStr != null && !urlStr.equals("")) {
            view.setVisibility(View.VISIBLE);
            Glide.with(view.getContext()).load(urlStr).into(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
