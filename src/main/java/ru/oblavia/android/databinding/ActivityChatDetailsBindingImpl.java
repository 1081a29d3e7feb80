package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binding for the chat details screen. The layout binds no expression: the root (a
 * CoordinatorLayout without id) is found by its layout tag and the 34 views by their ids.
 */
public class ActivityChatDetailsBindingImpl extends ActivityChatDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an expression, so only the root is found by its layout tag (slot 0).
        // Every view with an id follows it, in slots 1 to 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.card_price, 2);
        sViewsWithIds.put(R.id.card_price_layout, 3);
        sViewsWithIds.put(R.id.card_price_ruble, 4);
        sViewsWithIds.put(R.id.card_price_text, 5);
        sViewsWithIds.put(R.id.card_search_barcode, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.empty_photo, 8);
        sViewsWithIds.put(R.id.icon_dislike, 9);
        sViewsWithIds.put(R.id.icon_empty_photo, 10);
        sViewsWithIds.put(R.id.icon_like, 11);
        sViewsWithIds.put(R.id.icon_view, 12);
        sViewsWithIds.put(R.id.image_basket, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_pin, 15);
        sViewsWithIds.put(R.id.ll_icons, 16);
        sViewsWithIds.put(R.id.message_input, 17);
        sViewsWithIds.put(R.id.messagesList, 18);
        sViewsWithIds.put(R.id.reply_author, 19);
        sViewsWithIds.put(R.id.reply_close, 20);
        sViewsWithIds.put(R.id.reply_icon, 21);
        sViewsWithIds.put(R.id.reply_layout, 22);
        sViewsWithIds.put(R.id.reply_text, 23);
        sViewsWithIds.put(R.id.rl_rounded_img, 24);
        sViewsWithIds.put(R.id.rounded_photo, 25);
        sViewsWithIds.put(R.id.swipeRefresh, 26);
        sViewsWithIds.put(R.id.text_chat_empty, 27);
        sViewsWithIds.put(R.id.toolbar_dark, 28);
        sViewsWithIds.put(R.id.tv_brand, 29);
        sViewsWithIds.put(R.id.tv_count_dislike, 30);
        sViewsWithIds.put(R.id.tv_count_like, 31);
        sViewsWithIds.put(R.id.tv_count_view, 32);
        sViewsWithIds.put(R.id.tv_product_type, 33);
        sViewsWithIds.put(R.id.tv_text_name, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0 and the 34 views with ids at 1 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No variable and no observable, so there are 0 observed slots. The views follow the
        // parameter order of ActivityChatDetailsBinding.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (ru.oblavia.android.ui.main.chat.details.message.MessageInput2) bindings[17]
            , (ru.oblavia.android.ui.main.chat.details.message.MessagesList) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
