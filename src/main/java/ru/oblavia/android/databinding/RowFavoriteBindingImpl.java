/*
 * Binds one favourites row to its row view model: the constructor collects ten tagged views, setVm
 * stores and observes the model, and executeBindings copies the model's values into the views. Two
 * bits in mDirtyFlags drive the work: 0x1 when the model is replaced or reports a whole-object
 * change, and 0x2 for a full invalidation. Either bit makes the next pass rewrite every view. Data
 * flows only from the model to the views, apart from the two click listeners, which call back into
 * the model.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds row_favorite by its binding tags: root 0 (click), photo 1, name 2, brand 3, the two
 * factors 4 and 5 (finished inspections), and the in-progress, error and empty labels 6 to 8, and the remove button 9.
 * Slot 0 observes vm, whose notifyChange after update rebinds the whole row.
 */
public class RowFavoriteBindingImpl extends RowFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every view is found by its binding tag, not by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private OnClickListenerImpl mVmOnItemClickAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created lazily on the first pass that has a non-null model, and
     * are then reused with only their target model swapped.
     */
    private OnClickListenerImpl1 mVmOnRemoveClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots, one for each tagged view from the root (0) to the remove button (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, local field 0, which setVm registers for the model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag was needed only to find its view during mapping, so it is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; assigning it drops any earlier bits, and 0x2 alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, onChangeVm or invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "vm"
        if (1 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 1.
            setVm((ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel Vm) {
        // Moves the observer from the previous model to this one, so later notifications from the
        // old model no longer reach slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets the model bit; for example, flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so
            // the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is vm, as the check in setVariable shows, so listeners on this binding
        // hear about the swap.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel Vm, int fieldId) {
        // Field id 0 is the all-properties id that notifyChange sends; a change to any single
        // property id returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setVm that arrives during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every value in this pass comes from the same model.
        ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel vm = mVm;
        String vmUrlPhoto = null;
        String vmName = null;
        String vmBrand = null;
        String vmPercentSafety = null;
        String vmPercentNatur = null;
        boolean vmSafety = false;
        boolean vmNatur = false;
        boolean vmSuccess = false;
        boolean vmInProgress = false;
        boolean vmError = false;
        boolean vmEmpty = false;
        android.view.View.OnClickListener vmOnItemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnRemoveClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: both listeners stay null and
                // every flag is false, so the factor and status views end up GONE.
                if (vm != null) {
                    vmUrlPhoto = vm.getUrlPhoto();
                    vmName = vm.getName();
                    vmBrand = vm.getBrand();
                    vmPercentSafety = vm.getPercentSafety();
                    vmPercentNatur = vm.getPercentNatur();
                    vmSafety = vm.isSafety();
                    vmNatur = vm.isNatur();
                    vmSuccess = vm.isSuccess();
                    vmInProgress = vm.isInProgress();
                    vmError = vm.isError();
                    vmEmpty = vm.isEmpty();
                    // read vm::onItemClick
                    vmOnItemClickAndroidViewViewOnClickListener = (((mVmOnItemClickAndroidViewViewOnClickListener == null) ? (mVmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnItemClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onRemoveClick
                    vmOnRemoveClickAndroidViewViewOnClickListener = (((mVmOnRemoveClickAndroidViewViewOnClickListener == null) ? (mVmOnRemoveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnRemoveClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears the click handler, and a null model always gives a null
            // listener.
            this.mboundView0.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            // Loads the photo through the static adapter in ListFavoritesViewModel, and passes
            // null when there is no model.
            ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesViewModel.loadImageUrlProductImageHistory(this.mboundView1, vmUrlPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBrand);
            // The text is a fixed prefix, a space and the percent string; for example, a percent
            // of "80" ends up after that space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "Безопасность " + vmPercentSafety);
            // A false factor dims the label to 0.4 alpha instead of hiding it; whether the label
            // shows at all depends on isSuccess.
            this.mboundView4.setAlpha(vmSafety ? 1f : 0.4f);
            // Both factor labels show only when isSuccess is true, so any other state hides them
            // together.
            this.mboundView4.setVisibility(vmSuccess ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "Натуральность " + vmPercentNatur);
            this.mboundView5.setAlpha(vmNatur ? 1f : 0.4f);
            this.mboundView5.setVisibility(vmSuccess ? android.view.View.VISIBLE : android.view.View.GONE);
            // The in-progress, error and empty labels each follow their own flag; nothing here
            // keeps them exclusive, so that is up to the model.
            this.mboundView6.setVisibility(vmInProgress ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView7.setVisibility(vmError ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView8.setVisibility(vmEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            // The remove button gets its own listener holder, which points at onRemoveClick of the
            // same model.
            this.mboundView9.setOnClickListener(vmOnRemoveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the click handler instead of
            // attaching a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model captured at the last pass.
            value.onItemClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm.ViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue, but the click goes to onRemoveClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRemoveClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
