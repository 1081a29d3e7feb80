/*
 * Connects the inspection details layout to an InspectionMvvm.ViewModel. The constructor maps 61
 * view slots, passes 60 of them to the base binding and marks everything dirty. setVm and
 * whole-object notifications from the vm set the 0x1 flag and ask for a rebind. executeBindings
 * later snapshots the flags under the lock, reads the name, brand and photo URL from the vm, and
 * points one reusable listener object per click target at that vm. Each listener forwards its
 * click to the matching vm method, and a null vm clears both the texts and the listeners.
 */
package ru.oblavia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.inspection.details.InspectionViewModel;

/**
 * Wires InspectionMvvm.ViewModel to the details screen: seven clicks go to vm handlers, and the
 * name, brand and photo follow vm (rebound when the vm notifies a change). The root is slot 0,
 * every other view is found by its id.
 */
public class ActivityInspectionBindingImpl extends ActivityInspectionBinding  {

    /**
     * No included sub-layouts, so mapBindings only has to resolve the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 1..60 line up with the
        // argument order of the base constructor call, so a new view needs both an entry here and
        // an argument there at the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_ingradients, 1);
        sViewsWithIds.put(R.id.btReport, 2);
        sViewsWithIds.put(R.id.btn_edit_component, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.components_layout, 5);
        sViewsWithIds.put(R.id.constraint_calculate_effects, 6);
        sViewsWithIds.put(R.id.factors_layout, 7);
        sViewsWithIds.put(R.id.icon_allergen, 8);
        sViewsWithIds.put(R.id.icon_chat_component, 9);
        sViewsWithIds.put(R.id.icon_dislike, 10);
        sViewsWithIds.put(R.id.icon_edit_component, 11);
        sViewsWithIds.put(R.id.icon_edit_header, 12);
        sViewsWithIds.put(R.id.icon_favorite, 13);
        sViewsWithIds.put(R.id.icon_like, 14);
        sViewsWithIds.put(R.id.icon_nature, 15);
        sViewsWithIds.put(R.id.icon_reliability, 16);
        sViewsWithIds.put(R.id.icon_reproduction, 17);
        sViewsWithIds.put(R.id.icon_safety, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.ll_factors, 20);
        sViewsWithIds.put(R.id.ll_inspection_type_buttons, 21);
        sViewsWithIds.put(R.id.not_found_text_inspection, 22);
        sViewsWithIds.put(R.id.potential_allerg, 23);
        sViewsWithIds.put(R.id.potential_comedog, 24);
        sViewsWithIds.put(R.id.progress_allergen, 25);
        sViewsWithIds.put(R.id.progress_nature, 26);
        sViewsWithIds.put(R.id.progress_reliability, 27);
        sViewsWithIds.put(R.id.progress_reproduction, 28);
        sViewsWithIds.put(R.id.progress_safety, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
        sViewsWithIds.put(R.id.reliability_no_premium, 31);
        sViewsWithIds.put(R.id.reliability_text, 32);
        sViewsWithIds.put(R.id.rl_allergen, 33);
        sViewsWithIds.put(R.id.rl_nature, 34);
        sViewsWithIds.put(R.id.rl_reliability, 35);
        sViewsWithIds.put(R.id.rl_reproduction, 36);
        sViewsWithIds.put(R.id.rl_safety, 37);
        sViewsWithIds.put(R.id.rounded_photo, 38);
        sViewsWithIds.put(R.id.scroll_view, 39);
        sViewsWithIds.put(R.id.text_allergen_percent, 40);
        sViewsWithIds.put(R.id.text_components, 41);
        sViewsWithIds.put(R.id.text_count_dislikes, 42);
        sViewsWithIds.put(R.id.text_count_likes, 43);
        sViewsWithIds.put(R.id.text_edit_component, 44);
        sViewsWithIds.put(R.id.text_factors, 45);
        sViewsWithIds.put(R.id.text_info, 46);
        sViewsWithIds.put(R.id.text_nature_percent, 47);
        sViewsWithIds.put(R.id.text_reliability_percent, 48);
        sViewsWithIds.put(R.id.text_reproduction_percent, 49);
        sViewsWithIds.put(R.id.text_safety_percent, 50);
        sViewsWithIds.put(R.id.tv_brand, 51);
        sViewsWithIds.put(R.id.tv_text_name, 52);
        sViewsWithIds.put(R.id.view_negative1, 53);
        sViewsWithIds.put(R.id.view_negative2, 54);
        sViewsWithIds.put(R.id.view_negative3, 55);
        sViewsWithIds.put(R.id.view_negative_empty, 56);
        sViewsWithIds.put(R.id.view_positive1, 57);
        sViewsWithIds.put(R.id.view_positive2, 58);
        sViewsWithIds.put(R.id.view_positive3, 59);
        sViewsWithIds.put(R.id.view_positive_empty, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;
    /**
     * These fields are created lazily in executeBindings the first time vm is non-null and are
     * then reused on every later pass, with setValue only swapping the vm they forward to.
     */
    private OnClickListenerImpl1 mVmOnLikeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnDislikeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnFavoriteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnReportClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOnEditComponentClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills an array of 61 slots: the root at index
     * 0 plus the 60 ids registered in the static block.
     */
    public ActivityInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares. If the layout and this list drift
     * apart, construction fails with a ClassCastException.
     */
    private ActivityInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 watches vm.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (ru.oblavia.android.ui.inspection.details.view.FactorProgressView) bindings[25]
            , (ru.oblavia.android.ui.inspection.details.view.FactorProgressView) bindings[26]
            , (ru.oblavia.android.ui.inspection.details.view.FactorProgressView) bindings[27]
            , (ru.oblavia.android.ui.inspection.details.view.FactorProgressView) bindings[28]
            , (ru.oblavia.android.ui.inspection.details.view.FactorProgressView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[52]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[53]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[54]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[55]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[56]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[57]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[58]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[59]
            , (ru.oblavia.android.ui.inspection.details.view.EffectView) bindings[60]
            );
        // The root stays in slot 0 and is kept here rather than in the base class. Clearing its
        // tag and then calling setRootTag stores this binding on the root, so later lookups from
        // that view find this instance.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first bind runs only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing them. executeBindings tests the
                // mask 0x3, so a full invalidation rebinds the same views as a vm change does.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that only knows variable ids set the vm. Returning false tells the caller that the
     * id does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "vm"
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel Vm) {
        // Moves observer slot 0 from the previous vm to the new one, so the old vm's notifications
        // stop reaching onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 (vm) to listeners of this binding, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the vm dirty. A notification for one specific property id returns false
     * and leaves the flags untouched, so the views keep their values until the next whole-object
     * notification or setVm.
     */
    private boolean onChangeVm(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel Vm, int fieldId) {
        // A whole-object notification (0) re-reads the name, brand and photo.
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
        // Copy-and-clear happens under the lock. If setVm runs during this pass, it sets fresh
        // flags and schedules another pass rather than having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same vm object.
        ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel vm = mVm;
        // These start as null and stay null when vm is null, so the texts and photo are then bound
        // with null and every listener is removed.
        java.lang.String vmCosmeticName = null;
        java.lang.String vmBrand = null;
        java.lang.String vmUrlPhoto = null;
        OnClickListenerImpl vmOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnLikeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnDislikeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnFavoriteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnReportClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 vmOnEditComponentClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch
        // runs. After setVm the flags hold 0x1, and 0x1 & 0x3 = 0x1 runs it as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a non-null vm, the three strings are read and each of the seven listener
                // objects is created on first use, kept in its field and pointed at this vm by
                // setValue, which returns the listener itself.
                if (vm != null) {
                    // read vm.getCosmeticName(), vm.getBrand(), vm.getUrlPhoto()
                    vmCosmeticName = vm.getCosmeticName();
                    vmBrand = vm.getBrand();
                    vmUrlPhoto = vm.getUrlPhoto();
                    // read vm::onBackClick
                    vmOnBackClickAndroidViewViewOnClickListener = ((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::onLikeClick
                    vmOnLikeClickAndroidViewViewOnClickListener = ((mVmOnLikeClickAndroidViewViewOnClickListener == null) ? (mVmOnLikeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnLikeClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::onDislikeClick
                    vmOnDislikeClickAndroidViewViewOnClickListener = ((mVmOnDislikeClickAndroidViewViewOnClickListener == null) ? (mVmOnDislikeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnDislikeClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::onFavoriteClick
                    vmOnFavoriteClickAndroidViewViewOnClickListener = ((mVmOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mVmOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnFavoriteClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::onShareClick
                    vmOnShareClickAndroidViewViewOnClickListener = ((mVmOnShareClickAndroidViewViewOnClickListener == null) ? (mVmOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnShareClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::onReportClick
                    vmOnReportClickAndroidViewViewOnClickListener = ((mVmOnReportClickAndroidViewViewOnClickListener == null) ? (mVmOnReportClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnReportClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::onEditComponentClick
                    vmOnEditComponentClickAndroidViewViewOnClickListener = ((mVmOnEditComponentClickAndroidViewViewOnClickListener == null) ? (mVmOnEditComponentClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOnEditComponentClickAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        // Same mask as above, so all seven click targets and the three content views are always
        // updated together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.iconLike.setOnClickListener(vmOnLikeClickAndroidViewViewOnClickListener);
            this.iconDislike.setOnClickListener(vmOnDislikeClickAndroidViewViewOnClickListener);
            this.iconFavorite.setOnClickListener(vmOnFavoriteClickAndroidViewViewOnClickListener);
            this.btnShare.setOnClickListener(vmOnShareClickAndroidViewViewOnClickListener);
            this.btReport.setOnClickListener(vmOnReportClickAndroidViewViewOnClickListener);
            this.btnEditComponent.setOnClickListener(vmOnEditComponentClickAndroidViewViewOnClickListener);
            // setText skips an unchanged text, so the cursor stays while the name is edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextName, vmCosmeticName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, vmBrand);
            // Receives the photo view and the URL, which is null whenever vm is null.
            InspectionViewModel.loadImageUrl(this.roundedPhoto, vmUrlPhoto);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm this listener calls; replaced by setValue on each bind.
         */
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        /**
         * Returning null for a null vm makes executeBindings pass null to setOnClickListener,
         * detaching the listener from its view instead of leaving one whose value is null.
         */
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the vm handler.
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onLikeClick; executeBindings installs it
     * on iconLike.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onDislikeClick; installed on iconDislike.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        public OnClickListenerImpl2 setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDislikeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onFavoriteClick; installed on iconFavorite.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        public OnClickListenerImpl3 setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onShareClick; installed on btnShare.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        public OnClickListenerImpl4 setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onReportClick; installed on btReport.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        public OnClickListenerImpl5 setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onEditComponentClick; installed on btnEditComponent.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value;
        public OnClickListenerImpl6 setValue(ru.oblavia.android.ui.inspection.details.InspectionMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditComponentClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
