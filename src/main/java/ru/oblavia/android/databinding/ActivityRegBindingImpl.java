/*
 * Wires the registration screen's next button to a RegMvvm.ViewModel, the only value this binding
 * writes to a view. setVm and whole-object changes on the view model set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings rebuilds the click listener whenever either bit is
 * present.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binds the registration screen: slot 1, the next button, calls vm::onNextClick. The e-mail field
 * and the agreement text are reached by id.
 */
public class ActivityRegBindingImpl extends ActivityRegBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the bindings array: 2 the e-mail field and 3 the agreement
        // text.
        sViewsWithIds.put(R.id.edit_text_email, 2);
        sViewsWithIds.put(R.id.text_description, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmOnNextClickAndroidViewViewOnClickListener;

    public ActivityRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: indexes 0 and 1 come from binding tags, and 2 and 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, for the vm.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the single mask 0x3, so the first pass runs the listener step even
                // before setVm and leaves the button with no handler while the view model is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.reg.RegMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.reg.RegMvvm.ViewModel Vm) {
        // Slot 0 is the view model itself; its whole-object notifications come back through
        // onFieldChange as bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.reg.RegMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.reg.RegMvvm.ViewModel Vm, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the view model dirty; any other id returns
        // false.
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
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.oblavia.android.ui.reg.RegMvvm.ViewModel vm = mVm;
        android.view.View.OnClickListener vmOnNextClickAndroidViewViewOnClickListener = null;

        // Example: setVm(model) sets 0x1, and 0x1 & 0x3 is nonzero, so the cached listener is
        // pointed at the model and installed again; setVm(null) leaves it null and clears the
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::onNextClick
                    vmOnNextClickAndroidViewViewOnClickListener = (((mVmOnNextClickAndroidViewViewOnClickListener == null) ? (mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNextClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.reg.RegMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.reg.RegMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since a null setValue returns null and the listener is never
            // installed.
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
