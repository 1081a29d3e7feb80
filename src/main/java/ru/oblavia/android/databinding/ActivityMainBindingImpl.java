/*
 * Connects the main screen layout, whose root is a DrawerLayout, to a MainMvvm.ViewModel. The vm's
 * name, photo URL and version are rebound when the vm is set, when it reports a whole-object
 * change (flag 0x1) or when everything is invalidated (flag 0x2). The thirteen click listeners are
 * attached only on full invalidation. Each one is a fixed callback object that calls
 * _internalCallbackOnClick with its own id, and the current vm is read at click time. A click
 * while vm is null does nothing.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binds activity_main: the root drawer is view 0, the other 38 views are found by id (1..38, in
 * the order of the ActivityMainBinding constructor). The drawer items, the reload buttons and the
 * FAB call vm through callbacks 1..11; the drawer header shows vm's name, photo and version.
 * Slot 0 observes vm.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements ru.oblavia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1..38. Slot 0 is the drawer root, which the constructor passes ninth as
        // bindings[0], so argument order is not slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_simple_ll_tech, 1);
        sViewsWithIds.put(R.id.activity_main_simple_nested, 2);
        sViewsWithIds.put(R.id.activity_main_simple_rl_tech, 3);
        sViewsWithIds.put(R.id.activity_main_version_textview, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.blur_view, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.formenu1, 10);
        sViewsWithIds.put(R.id.formenu2, 11);
        sViewsWithIds.put(R.id.formenu3, 12);
        sViewsWithIds.put(R.id.formenu3_0, 13);
        sViewsWithIds.put(R.id.formenu5, 14);
        sViewsWithIds.put(R.id.formenu_chat, 15);
        sViewsWithIds.put(R.id.formenu_tg, 16);
        sViewsWithIds.put(R.id.formenumydata, 17);
        sViewsWithIds.put(R.id.forpremium, 18);
        sViewsWithIds.put(R.id.image_reload, 19);
        sViewsWithIds.put(R.id.image_reload_white, 20);
        sViewsWithIds.put(R.id.menu1, 21);
        sViewsWithIds.put(R.id.menu2, 22);
        sViewsWithIds.put(R.id.menu3, 23);
        sViewsWithIds.put(R.id.menu3_0, 24);
        sViewsWithIds.put(R.id.menu5, 25);
        sViewsWithIds.put(R.id.menu_chat, 26);
        sViewsWithIds.put(R.id.menu_tg, 27);
        sViewsWithIds.put(R.id.menumydata, 28);
        sViewsWithIds.put(R.id.menupremium, 29);
        sViewsWithIds.put(R.id.progress_circular, 30);
        sViewsWithIds.put(R.id.questions, 31);
        sViewsWithIds.put(R.id.rl_btn_reload, 32);
        sViewsWithIds.put(R.id.rounded_main_photo, 33);
        sViewsWithIds.put(R.id.text_name, 34);
        sViewsWithIds.put(R.id.text_title, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.toolbar_dark, 37);
        sViewsWithIds.put(R.id.view_dropshadow, 38);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root plus the 38 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (android.widget.LinearLayout) bindings[1],
            (android.widget.ScrollView) bindings[2],
            (android.widget.RelativeLayout) bindings[3],
            (android.widget.TextView) bindings[4],
            (com.google.android.material.appbar.AppBarLayout) bindings[5],
            (com.github.mmin18.widget.RealtimeBlurView) bindings[6],
            (android.widget.FrameLayout) bindings[7],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8],
            (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9],
            (android.widget.RelativeLayout) bindings[10],
            (android.widget.RelativeLayout) bindings[11],
            (android.widget.RelativeLayout) bindings[12],
            (android.widget.RelativeLayout) bindings[13],
            (android.widget.RelativeLayout) bindings[14],
            (android.widget.RelativeLayout) bindings[15],
            (android.widget.RelativeLayout) bindings[16],
            (android.widget.RelativeLayout) bindings[17],
            (android.widget.RelativeLayout) bindings[18],
            (android.widget.ImageView) bindings[19],
            (android.widget.ImageView) bindings[20],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[22],
            (android.widget.TextView) bindings[23],
            (android.widget.TextView) bindings[24],
            (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[26],
            (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[28],
            (android.widget.TextView) bindings[29],
            (android.widget.ProgressBar) bindings[30],
            (android.widget.RelativeLayout) bindings[31],
            (android.widget.RelativeLayout) bindings[32],
            (com.makeramen.roundedimageview.RoundedImageView) bindings[33],
            (android.widget.TextView) bindings[34],
            (android.widget.TextView) bindings[35],
            (androidx.appcompat.widget.Toolbar) bindings[36],
            (androidx.appcompat.widget.Toolbar) bindings[37],
            (android.view.View) bindings[38]
            );
        // The root is reached through the drawerLayout field rather than a separate local field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.oblavia.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.oblavia.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.oblavia.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.oblavia.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ru.oblavia.android.generated.callback.OnClickListener(this, 5);
        mCallback6 = new ru.oblavia.android.generated.callback.OnClickListener(this, 6);
        mCallback7 = new ru.oblavia.android.generated.callback.OnClickListener(this, 7);
        mCallback8 = new ru.oblavia.android.generated.callback.OnClickListener(this, 8);
        mCallback9 = new ru.oblavia.android.generated.callback.OnClickListener(this, 9);
        mCallback10 = new ru.oblavia.android.generated.callback.OnClickListener(this, 10);
        mCallback11 = new ru.oblavia.android.generated.callback.OnClickListener(this, 11);
        mCallback12 = new ru.oblavia.android.generated.callback.OnClickListener(this, 12);
        mCallback13 = new ru.oblavia.android.generated.callback.OnClickListener(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is also the only flag that attaches the click listeners.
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
        // variable id 1 is "vm"
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.main.MainMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.oblavia.android.ui.main.MainMvvm.ViewModel Vm) {
        // Moves observer slot 0 to the new vm, so onFieldChange hears from this vm only.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORed in to keep a pending 0x2. A vm change alone rebinds the texts and photo but not
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.main.MainMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.main.MainMvvm.ViewModel Vm, int fieldId) {
        // Only a whole-object notification (fieldId 0) triggers a rebind. Other field ids return
        // false and leave the views as they are.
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
        // Snapshot and clear under the lock, so flags set during this pass lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmName = null;
        String vmPhotoUrl = null;
        String vmVersion = null;
        ru.oblavia.android.ui.main.MainMvvm.ViewModel vm = mVm;

        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 is nonzero, so the three values
        // are read. With a null vm they stay null and the views are bound with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.getName()
                    vmName = vm.getName();
                    // read vm.getPhotoUrl()
                    vmPhotoUrl = vm.getPhotoUrl();
                    // read vm.getVersion()
                    vmVersion = vm.getVersion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityMainVersionTextview, vmVersion);
            // Gets the photo view and the URL, which is null when vm is null.
            ru.oblavia.android.ui.main.MainViewModel.loadPhoto(this.roundedMainPhoto, vmPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmName);
        }
        // Example: after setVm alone the flags are 0x1, and 0x1 & 0x2 = 0, so this block is
        // skipped. That is enough because the callbacks never change and look up mVm only when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.formenu1.setOnClickListener(mCallback1);
            this.formenu2.setOnClickListener(mCallback2);
            // Callback 3 goes to formenu30 and callback 4 to formenu3, so the order here follows
            // the callback ids, not the view names.
            this.formenu30.setOnClickListener(mCallback3);
            this.formenu3.setOnClickListener(mCallback4);
            this.formenumydata.setOnClickListener(mCallback5);
            this.forpremium.setOnClickListener(mCallback6);
            this.questions.setOnClickListener(mCallback7);
            this.formenuTg.setOnClickListener(mCallback8);
            this.rlBtnReload.setOnClickListener(mCallback9);
            // rlBtnReload (id 9) and imageReloadWhite (id 10) both end in vm.onReloadClick.
            this.imageReloadWhite.setOnClickListener(mCallback10);
            this.fab.setOnClickListener(mCallback11);
            this.formenu5.setOnClickListener(mCallback12);
            this.formenuChat.setOnClickListener(mCallback13);
        }
    }
    /**
     * Final and created once in the constructor, so each view keeps the same listener object for
     * the life of this binding.
     */
    private final android.view.View.OnClickListener mCallback1; // vm.onMenuClick(0)
    private final android.view.View.OnClickListener mCallback2; // vm.onMenuClick(1)
    private final android.view.View.OnClickListener mCallback3; // vm.onMenuClick(2)
    private final android.view.View.OnClickListener mCallback4; // vm.onProfileClick()
    private final android.view.View.OnClickListener mCallback5; // vm.onMyDataClick()
    private final android.view.View.OnClickListener mCallback6; // vm.onPremiumClick()
    private final android.view.View.OnClickListener mCallback7; // vm.onQuestionsClick()
    private final android.view.View.OnClickListener mCallback8; // vm.onTelegramClick()
    private final android.view.View.OnClickListener mCallback9; // vm.onReloadClick()
    private final android.view.View.OnClickListener mCallback10; // vm.onReloadClick()
    private final android.view.View.OnClickListener mCallback11; // vm.onNewCheckClick()
    private final android.view.View.OnClickListener mCallback12; // vm.onScanBarcodeClick()
    private final android.view.View.OnClickListener mCallback13; // vm.onMenuClick(3)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.oblavia.android.ui.main.MainMvvm.ViewModel vm = mVm;
        // Clicks that arrive before a vm is set, or after it is set to null, are dropped here.
        if (vm == null) {
            return;
        }
        // A sourceId outside 1..13 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                vm.onMenuClick(0);
                break;
            case 2:
                vm.onMenuClick(1);
                break;
            case 3:
                vm.onMenuClick(2);
                break;
            case 4:
                vm.onProfileClick();
                break;
            case 5:
                vm.onMyDataClick();
                break;
            case 6:
                vm.onPremiumClick();
                break;
            case 7:
                vm.onQuestionsClick();
                break;
            case 8:
                vm.onTelegramClick();
                break;
            case 9:
                vm.onReloadClick();
                break;
            case 10:
                vm.onReloadClick();
                break;
            case 11:
                vm.onNewCheckClick();
                break;
            case 12:
                vm.onScanBarcodeClick();
                break;
            case 13:
                // Id 13 passes the constant MainActivity.MENU_ITEM_CHAT, while ids 1..3 pass the
                // literal indices 0..2.
                vm.onMenuClick(ru.oblavia.android.ui.main.MainActivity.MENU_ITEM_CHAT);
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
