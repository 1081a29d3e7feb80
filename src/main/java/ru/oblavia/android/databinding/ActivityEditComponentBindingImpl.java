package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binding for the component editor. No expression is bound: the root (a RelativeLayout
 * without id) comes from its layout tag and the fourteen views from their ids.
 */
public class ActivityEditComponentBindingImpl extends ActivityEditComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an expression, so only the root is found by its layout tag (slot 0).
        // Every view with an id follows it, in slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_search_add_ingredient, 1);
        sViewsWithIds.put(R.id.edit_search_component, 2);
        sViewsWithIds.put(R.id.empty_photo, 3);
        sViewsWithIds.put(R.id.icon_empty_photo, 4);
        sViewsWithIds.put(R.id.ingredient_updated, 5);
        sViewsWithIds.put(R.id.iv_add_component, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.recycler_view_componets, 9);
        sViewsWithIds.put(R.id.recycler_view_search_components, 10);
        sViewsWithIds.put(R.id.rl_rounded_img, 11);
        sViewsWithIds.put(R.id.rounded_photo, 12);
        sViewsWithIds.put(R.id.tv_brand, 13);
        sViewsWithIds.put(R.id.tv_text_name, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the 14 views with ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No variable and no observable, so there are 0 observed slots. The views follow the
        // parameter order of ActivityEditComponentBinding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable: nothing is stored, and the answer is true for any id,
        // as the generated code of a layout without variables gives it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression to apply.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
