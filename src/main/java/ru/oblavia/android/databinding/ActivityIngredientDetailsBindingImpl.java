/*
 * Connects the ingredient details layout to its view model, whose only bound use is the back
 * button's click. setVm registers the model in observed slot 0 and marks dirty bit 0x1, and a
 * change the model reports for all its fields does the same through onFieldChange and onChangeVm.
 * invalidateAll marks bit 0x2 instead. Either way requestRebind leads to executeBindings, which
 * clears the flags and hands ivBack one reused OnClickListenerImpl holding the current model, or
 * null when there is none.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binds the ingredient details screen to IngredientDetailsMvvm.ViewModel: the back button (slot 1)
 * calls vm.onBackClick. Slot 0 is the root coordinatorLayout; the detail rows follow by id.
 */
public class ActivityIngredientDetailsBindingImpl extends ActivityIngredientDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression take the slots after the tagged views 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are fixed: the constructor reads each view back from the same index,
        // so text_factors arrives as bindings[2].
        sViewsWithIds.put(R.id.text_factors, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.ru_name, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.synonyms, 7);
        sViewsWithIds.put(R.id.safety_factor, 8);
        sViewsWithIds.put(R.id.natur_factor, 9);
        sViewsWithIds.put(R.id.allergen_factor, 10);
        sViewsWithIds.put(R.id.comedog_factor, 11);
        sViewsWithIds.put(R.id.reproduction_factor, 12);
    }
    // variables
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills an array of this size, putting tagged views
     * at their tag index and id-only views at the index this table gives.
     */
    public ActivityIngredientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the tagged root (0) and back button (1), then the eleven id-only views 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIngredientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, watches vm.
        super(bindingComponent, root, 1
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[9]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[12]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[5]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (ru.oblavia.android.ui.main.ingredients.details.ComponentView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings read are cleared once the views have been found.
        this.coordinatorLayout.setTag(null);
        this.ivBack.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first executeBindings, which sets the back listener from whatever vm is
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate sets the listener again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVm, model change or invalidate until executeBindings has cleared
            // the flags.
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
            setVm((ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel) variable);
        }
        else {
            // Any other id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel Vm) {
        // Moves slot 0's observer to the new model, also when it is null, so the model's change
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1, vm, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel Vm, int fieldId) {
        // Field id 0 is the data binding library's id for a change to all properties; any other
        // field id returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives while views are
            // being set marks new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnBackClickAndroidViewViewOnClickListener = null;
        ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel vm = mVm;

        // Mask 0x3 covers bit 0x1 (vm) and bit 0x2 (invalidate). Example: setVm(model) leaves
        // flags at 0x1, 0x1 & 0x3 is nonzero, so the listener is rebuilt and set; with flags at 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the listener stays null and the back button's click is cleared.
                if (vm != null) {
                    // read vm::onBackClick
                    vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to the held model; the binding keeps one instance and only swaps its
         * model between passes.
         */
        private ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener, which then clears the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, ivBack, on to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
