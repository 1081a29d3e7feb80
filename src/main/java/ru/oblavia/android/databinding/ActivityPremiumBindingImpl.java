/*
 * Binds the premium screen's views to a PremiumMvvm.ViewModel and keeps them current. The
 * constructor takes 61 mapped views, clears their tags, builds seven click callbacks and marks
 * everything dirty. setVm and changes to the view model or its isLoading observable OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and reapplies
 * only the affected groups: colors and the offerta listener for the vm bit, the visibility of the
 * loading view for vm or isLoading, and the seven plashka click listeners on a full invalidation.
 * Plashka clicks come back through _internalCallbackOnClick and go to vm.onPremiumSelectorClick
 * with indices 0 to 6.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.BR;
import ru.oblavia.android.R;

/**
 * Implements the callback Listener so that each click callback built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityPremiumBindingImpl extends ActivityPremiumBinding implements ru.oblavia.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array.
     * backBtn goes to slot 59 and prem_is_active_till to slot 60, which the constructor reads as
     * bindings[59] (RelativeLayout) and bindings[60] (TextView).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 59);
        sViewsWithIds.put(R.id.prem_is_active_till, 60);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Each mboundViewN field, like mboundView10 above, holds bindings[N]. In executeBindings the
     * ImageViews get an image tint and the TextViews a text color. The exceptions are
     * mboundView57, which gets the offerta click listener, and mboundView58, whose visibility
     * follows isLoading.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.ImageView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.ImageView mboundView55;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.RelativeLayout mboundView58;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each callback wraps this binding with a fixed source id, and the number in the field name is
     * not that id: mCallback7 carries id 1, mCallback8 id 2, and so on up to mCallback13 with id
     * 7. They are installed on plashka1 to plashka7 in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private OnClickListenerImpl mVmOnOffertaClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills an array of 61 slots, placing tagged views
     * by their index and untagged ones through sViewsWithIds, before handing the array to the
     * private constructor.
     */
    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the count of observable slots: slot 0 watches the view model and slot 1 its
     * isLoading observable, which is the numbering onFieldChange switches on. The remaining
     * arguments are the views the base class exposes as public fields.
     */
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            );
        // Clears the tag that marked each bound view for mapBindings, now that the view is held in
        // a field.
        this.coordinatorLayout.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView47 = (android.widget.ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView50 = (android.widget.ImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView55 = (android.widget.ImageView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.RelativeLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.plashka1.setTag(null);
        this.plashka1T1.setTag(null);
        this.plashka1T2.setTag(null);
        this.plashka1T3.setTag(null);
        this.plashka2.setTag(null);
        this.plashka2T1.setTag(null);
        this.plashka2T2.setTag(null);
        this.plashka2T3.setTag(null);
        this.plashka3.setTag(null);
        this.plashka3T1.setTag(null);
        this.plashka3T2.setTag(null);
        this.plashka3T3.setTag(null);
        this.plashka4.setTag(null);
        this.plashka4T1.setTag(null);
        this.plashka4T2.setTag(null);
        this.plashka4T3.setTag(null);
        this.plashka5.setTag(null);
        this.plashka5T1.setTag(null);
        this.plashka5T2.setTag(null);
        this.plashka5T3.setTag(null);
        this.plashka6.setTag(null);
        this.plashka6T1.setTag(null);
        this.plashka6T2.setTag(null);
        this.plashka6T3.setTag(null);
        this.plashka7.setTag(null);
        this.plashka7T1.setTag(null);
        this.plashka7T2.setTag(null);
        this.plashka7T3.setTag(null);
        // Records this binding on the root view so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.oblavia.android.generated.callback.OnClickListener(this, 5);
        mCallback12 = new ru.oblavia.android.generated.callback.OnClickListener(this, 6);
        mCallback9 = new ru.oblavia.android.generated.callback.OnClickListener(this, 3);
        mCallback13 = new ru.oblavia.android.generated.callback.OnClickListener(this, 7);
        mCallback8 = new ru.oblavia.android.generated.callback.OnClickListener(this, 2);
        mCallback10 = new ru.oblavia.android.generated.callback.OnClickListener(this, 4);
        mCallback7 = new ru.oblavia.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets mDirtyFlags to exactly 0x4. That bit passes every mask in
        // executeBindings (0x4 & 0x5, 0x4 & 0x7 and 0x4 & 0x4 are all nonzero), so the first pass
        // sets colors, visibility and all click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any bits already pending are replaced by 0x4. This loses
     * nothing, because 0x4 alone makes executeBindings run every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings to run. This binding holds no
     * child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is handed to setVm. Any other id returns false and
     * leaves the binding unchanged. A value of another type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in observable slot 0, so its change events arrive in onFieldChange
     * with localFieldId 0. It then stores the view model, sets bit 0x1, notifies property 1 and
     * schedules a rebind. Setting the bit before the rebind makes executeBindings reread colors,
     * the listener and isLoading for the new view model.
     */
    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change event by observable slot: 0 is the view model and 1 its isLoading. A
     * slot outside these returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the view model dirty. An event for any single
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeVm(ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the isLoading observable, which sets bit 0x2 so that only the visibility block
     * reruns.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works from the local copy. A change that
     * arrives during the pass sets fresh bits and leads to another pass instead of being cleared
     * by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
        // These locals start null or 0. When vm is null, the views therefore get null tint lists,
        // text color 0 and no offerta listener.
        java.lang.Integer vmGetColorInt0Int0 = null;
        java.lang.Integer vmGetColorInt1Int0 = null;
        java.lang.Integer vmGetColorInt2Int0 = null;
        java.lang.Integer vmGetColorInt0Int1 = null;
        java.lang.Integer vmGetColorInt1Int1 = null;
        java.lang.Integer vmGetColorInt2Int1 = null;
        java.lang.Integer vmGetColorInt0Int2 = null;
        java.lang.Integer vmGetColorInt1Int2 = null;
        java.lang.Integer vmGetColorInt2Int2 = null;
        int safeUnboxVmGetColorInt0Int1 = 0;
        int safeUnboxVmGetColorInt1Int1 = 0;
        int safeUnboxVmGetColorInt2Int1 = 0;
        int safeUnboxVmGetColorInt0Int2 = 0;
        int safeUnboxVmGetColorInt1Int2 = 0;
        int safeUnboxVmGetColorInt2Int2 = 0;
        OnClickListenerImpl vmOnOffertaClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;

        // Mask 0x5 means the view model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // Nine color reads, getColor(a, b) with a and b each from 0 to 2. As used below, b
                // = 0 colors plashka backgrounds, b = 1 colors icons and most text, and b = 2
                // colors the middle text of each plashka. The a value cycles 0, 1, 2 across the
                // plashkas.
                if (vm != null) {
                    // read vm.getColor(0, 0)
                    vmGetColorInt0Int0 = vm.getColor(0, 0);
                    // read vm.getColor(1, 0)
                    vmGetColorInt1Int0 = vm.getColor(1, 0);
                    // read vm.getColor(2, 1)
                    vmGetColorInt2Int1 = vm.getColor(2, 1);
                    // read vm.getColor(0, 2)
                    vmGetColorInt0Int2 = vm.getColor(0, 2);
                    // read vm.getColor(2, 2)
                    vmGetColorInt2Int2 = vm.getColor(2, 2);
                    // read vm.getColor(1, 2)
                    vmGetColorInt1Int2 = vm.getColor(1, 2);
                    // read vm.getColor(2, 0)
                    vmGetColorInt2Int0 = vm.getColor(2, 0);
                    // read vm.getColor(0, 1)
                    vmGetColorInt0Int1 = vm.getColor(0, 1);
                    // read vm.getColor(1, 1)
                    vmGetColorInt1Int1 = vm.getColor(1, 1);

                    // Reuses a single listener object across passes and only repoints it at the
                    // current view model, instead of allocating one on every rebind.
                    if(mVmOnOffertaClickAndroidViewViewOnClickListener == null) {
                        mVmOnOffertaClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnOffertaClickAndroidViewViewOnClickListener = mVmOnOffertaClickAndroidViewViewOnClickListener.setValue(vm);
                }

            // safeUnbox turns a null Integer into 0 so that setTextColor gets a primitive int. The
            // b = 0 colors are not unboxed because they only feed tint lists, which take the
            // Integer directly.
            safeUnboxVmGetColorInt2Int1 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetColorInt2Int1);
            safeUnboxVmGetColorInt0Int2 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetColorInt0Int2);
            safeUnboxVmGetColorInt2Int2 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetColorInt2Int2);
            safeUnboxVmGetColorInt1Int2 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetColorInt1Int2);
            safeUnboxVmGetColorInt0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetColorInt0Int1);
            safeUnboxVmGetColorInt1Int1 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetColorInt1Int1);
        }
        // Mask 0x7 adds the isLoading bit (0x2), so visibility is recomputed when the view model
        // changes, when its observable fires, or on full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading()
                    vmIsLoading = vm.isLoading();
                }
                // Points observable slot 1 at the current isLoading observable. Events from a new
                // view model's observable then reach onFieldChange, and an earlier view model's
                // observable no longer does.
                updateRegistration(1, vmIsLoading);


                // If either the view model or its observable is null, vmIsLoadingGet stays false
                // and the loading view resolves to GONE.
                if (vmIsLoading != null) {
                    // read vm.isLoading().get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
            // These bits go only into the local dirtyFlags copy, never into mDirtyFlags. They
            // record which branch the ternary takes, as the flag mapping at the end names.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.isLoading().get() ? View.VISIBLE : View.GONE
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies the values read in the first 0x5 block, under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {

                // Image and background tint lists can only be set from API 21 (LOLLIPOP). On older
                // devices the icons and plashka backgrounds keep their layout tint, while the text
                // colors below still apply.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // api target 21

                    this.mboundView10.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt1Int1));
                    this.mboundView15.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt1Int1));
                    this.mboundView18.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt2Int1));
                    this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int1));
                    this.mboundView23.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt2Int1));
                    this.mboundView26.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int1));
                    this.mboundView31.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int1));
                    this.mboundView34.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt1Int1));
                    this.mboundView39.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt1Int1));
                    this.mboundView42.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt2Int1));
                    this.mboundView47.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt2Int1));
                    this.mboundView50.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int1));
                    this.mboundView55.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int1));
                    this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int1));
                    // Plashka n takes its background from getColor((n - 1) mod 3, 0). For example,
                    // plashka4 gives (4 - 1) mod 3 = 0 and uses getColor(0, 0), the same as
                    // plashka1 and plashka7.
                    this.plashka1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int0));
                    this.plashka2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt1Int0));
                    this.plashka3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt2Int0));
                    this.plashka4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int0));
                    this.plashka5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt1Int0));
                    this.plashka6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt2Int0));
                    this.plashka7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmGetColorInt0Int0));
                }
                // Text colors follow the same a-cycle. In each plashka, T1 and T3 use b = 1 and T2
                // uses b = 2, so plashka5T2 gets getColor(1, 2).
                this.mboundView11.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.mboundView16.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.mboundView19.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.mboundView24.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.mboundView27.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.mboundView3.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.mboundView32.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.mboundView35.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.mboundView40.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.mboundView43.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.mboundView48.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.mboundView51.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.mboundView56.setTextColor(safeUnboxVmGetColorInt0Int1);
                // When vm is null this listener is null, which removes any listener set in an
                // earlier pass.
                this.mboundView57.setOnClickListener(vmOnOffertaClickAndroidViewViewOnClickListener);
                this.mboundView8.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.plashka1T1.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.plashka1T2.setTextColor(safeUnboxVmGetColorInt0Int2);
                this.plashka1T3.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.plashka2T1.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.plashka2T2.setTextColor(safeUnboxVmGetColorInt1Int2);
                this.plashka2T3.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.plashka3T1.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.plashka3T2.setTextColor(safeUnboxVmGetColorInt2Int2);
                this.plashka3T3.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.plashka4T1.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.plashka4T2.setTextColor(safeUnboxVmGetColorInt0Int2);
                this.plashka4T3.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.plashka5T1.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.plashka5T2.setTextColor(safeUnboxVmGetColorInt1Int2);
                this.plashka5T3.setTextColor(safeUnboxVmGetColorInt1Int1);
                this.plashka6T1.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.plashka6T2.setTextColor(safeUnboxVmGetColorInt2Int2);
                this.plashka6T3.setTextColor(safeUnboxVmGetColorInt2Int1);
                this.plashka7T1.setTextColor(safeUnboxVmGetColorInt0Int1);
                this.plashka7T2.setTextColor(safeUnboxVmGetColorInt0Int2);
                this.plashka7T3.setTextColor(safeUnboxVmGetColorInt0Int1);
        }
        // Shows mboundView58 only while vm.isLoading() holds true.
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView58.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        // Bit 0x4 comes only from invalidateAll, so these listeners are installed on a full
        // invalidation. They wrap this binding rather than the view model, so switching view
        // models needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            this.plashka1.setOnClickListener(mCallback7);
            this.plashka2.setOnClickListener(mCallback8);
            this.plashka3.setOnClickListener(mCallback9);
            this.plashka4.setOnClickListener(mCallback10);
            this.plashka5.setOnClickListener(mCallback11);
            this.plashka6.setOnClickListener(mCallback12);
            this.plashka7.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 7 map to selector index sourceId - 1. For example, plashka4 carries
        // mCallback10 with id 4 and calls onPremiumSelectorClick(view, 3). The view model is read
        // into a local once, so the null check and the call see the same object, and a click with
        // no view model set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel vm = mVm;
                if (vm != null) {
                    vm.onPremiumSelectorClick(callbackArg_0, 6);
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to, and is replaced on every pass in which
         * the view model is dirty.
         */
        private ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel value;
        /**
         * Returns null for a null value, so executeBindings passes null to setOnClickListener and
         * no listener is attached.
         */
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.premium.PremiumMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click on the offerta view to the held view model's onOffertaClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOffertaClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isLoading()
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isLoading().get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.isLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
