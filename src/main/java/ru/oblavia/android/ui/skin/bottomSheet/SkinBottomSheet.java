/*
 * Injects the skin picker's view model, inflates and binds the sheet's layout, and closes the
 * sheet when its close button is tapped.
 */
package ru.oblavia.android.ui.skin.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.FragmentSkinBottomSheetBinding;
import ru.oblavia.android.ui.base.BaseBottomSheetDialog;

/**
 * Bottom sheet with the six skin types; opened from the skin screen, which refreshes on dismissal.
 */
public class SkinBottomSheet extends BaseBottomSheetDialog<FragmentSkinBottomSheetBinding, SkinBottomSheetMvvm.ViewModel>
        implements SkinBottomSheetMvvm.MView {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before binding, so the view model is in place before the layout is set
        // up.
        fragmentComponent().inject(this);
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_skin_bottom_sheet);
        // binding is usable only after setAndBindContentView has filled it; closing does nothing
        // more than dismiss, because the view model saves a type as soon as it is tapped.
        binding.skinBtnClose.setOnClickListener(v -> dismiss());
        return view;
    }
}
