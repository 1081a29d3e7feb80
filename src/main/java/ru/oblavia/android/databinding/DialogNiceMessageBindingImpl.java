/*
 * Finds the dialog's views and hands them to DialogNiceMessageBinding. The constructor maps eight
 * slots, clears the root's tag and calls invalidateAll. invalidateAll sets flag 0x1, which
 * hasPendingBindings reports until executeBindings clears it. There is no variable and no
 * observable.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root is bound by its layout tag (slot 0); the seven views with ids come from sViewsWithIds.
 * Nothing is read from a variable, so executeBindings only clears the flags.
 */
public class DialogNiceMessageBindingImpl extends DialogNiceMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the views with ids, after the tagged root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.oblavia.android.R.id.text_title, 1);
        sViewsWithIds.put(ru.oblavia.android.R.id.text_message, 2);
        sViewsWithIds.put(ru.oblavia.android.R.id.text_description, 3);
        sViewsWithIds.put(ru.oblavia.android.R.id.rl_btn_ok, 4);
        sViewsWithIds.put(ru.oblavia.android.R.id.text_btn, 5);
        sViewsWithIds.put(ru.oblavia.android.R.id.rl_btn_cancel, 6);
        sViewsWithIds.put(ru.oblavia.android.R.id.text_btn_cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots. The slots map to the parameters as 6 cancel button, 4 ok button, 5
        // button text, 7 cancel text, 3 description, 2 message and 1 title.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout. Its tag is dropped once it is found, and setRootTag
        // then ties the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until the first executeBindings, mDirtyFlags is nonzero, so hasPendingBindings answers
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Any id is rejected and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable is ever registered, so no field change reaches this method with work to do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings uses makes it answer false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
