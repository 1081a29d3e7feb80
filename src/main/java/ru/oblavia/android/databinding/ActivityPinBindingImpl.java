/*
 * Connects the PIN screen's views to a PinMvvm.ViewModel. Thirteen containers get click listeners
 * that forward to the view model's handlers: ten digit tiles, a remove tile, back and send. The
 * ObservableBoolean the view model returns from isLoading switches one container between VISIBLE
 * and GONE. setVm and change callbacks only set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits and redoes just the view updates
 * they cover. Two observation slots are used: slot 1 watches the view model itself and slot 0
 * watches its isLoading observable.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

public class ActivityPinBindingImpl extends ActivityPinBinding  {

    /**
     * Stays null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get the array slots after the tagged views.
        // Tagged views take slots 0 to 14 and these take 15 to 22, which is why mapBindings is
        // asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id view_count_1 lands in bindings[15], the first of the six
        // views passed to the superclass after the tagged containers.
        sViewsWithIds.put(R.id.view_count_1, 15);
        sViewsWithIds.put(R.id.view_count_2, 16);
        sViewsWithIds.put(R.id.view_count_3, 17);
        sViewsWithIds.put(R.id.view_count_4, 18);
        sViewsWithIds.put(R.id.view_count_5, 19);
        sViewsWithIds.put(R.id.view_count_6, 20);
        sViewsWithIds.put(R.id.ll_main_digital, 21);
        sViewsWithIds.put(R.id.rl_empty, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Kept only in this class. It receives the send-PIN click listener, while mboundView1 above
     * receives the back click.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * The only view whose visibility is driven by isLoading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    // listeners
    private OnClickListenerImpl mVmOn1ClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null view model, then kept
     * and re-pointed on later binds, so changing the view model does not allocate new listeners.
     * The class number does not match the digit: for example OnClickListenerImpl1 calls on6Click,
     * so the field name is the reliable guide.
     */
    private OnClickListenerImpl1 mVmOn6ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSendPinClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOn9ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOn8ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOn3ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOn0ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmOnRemoveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mVmOn2ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mVmOn5ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mVmOn4ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mVmOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mVmOn7ClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree from root and fills a 23-entry array: tagged views by
     * their tag index and the id-listed views by the slots registered above.
     */
    public ActivityPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observation slots, 0 for isLoading and 1 for the view
     * model, matching the cases in onFieldChange. Each cast index must match the slot the layout
     * gives that view, or the cast fails at runtime.
     */
    private ActivityPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that were used only to locate views during mapping.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.rl0.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        this.rl4.setTag(null);
        this.rl5.setTag(null);
        this.rl6.setTag(null);
        this.rl7.setTag(null);
        this.rl8.setTag(null);
        this.rl9.setTag(null);
        this.rlRemove.setTag(null);
        // Records this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Schedules a first full bind. Even with no view model yet, this leaves every listener
        // null and the loading container GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-invalidation bit. Plain assignment is enough because both masks tested
        // in executeBindings, 0x7 and 0x6, include it, so every update runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The read is locked because
        // setters and change callbacks write the same field under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, telling the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is vm
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.pin.PinMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.oblavia.android.ui.pin.PinMvvm.ViewModel Vm) {
        // Moves observation slot 1 to the new view model and drops the previous one, so later
        // whole-object notifications from the old model no longer mark this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read isLoading and re-point every click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that its variable with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((ru.oblavia.android.ui.pin.PinMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks bit 0x1. Any other id returns false and causes no
     * rebind. For example, setting the observable to true with id 0 sets 0x1; the next pass then
     * finds 0x1 & 0x7 nonzero but 0x1 & 0x6 zero, so only visibility is updated.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) from the view model marks it dirty. A change
     * reported under a specific property id is ignored here, so the view model must notify with 0
     * to refresh the bindings.
     */
    private boolean onChangeVm(ru.oblavia.android.ui.pin.PinMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them under one lock. A change that arrives while views are
        // being updated sets fresh bits and is handled on the following pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGetValue = false;
        android.view.View.OnClickListener vmOn1ClickAndroidViewViewOnClickListener = null;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        ru.oblavia.android.ui.pin.PinMvvm.ViewModel vm = mVm;
        android.view.View.OnClickListener vmOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn6ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnSendPinClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn9ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn8ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn3ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn0ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnRemoveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn2ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn5ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn4ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOn7ClickAndroidViewViewOnClickListener = null;

        // 0x7 covers an isLoading change, a view model change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            // Re-registers slot 0 with whatever observable the current view model returns. With a
            // null view model this passes null, so the previously watched observable stops
            // triggering rebinds.
            updateRegistration(0, vmIsLoading);


            // A null view model or null observable leaves the value false, so the container
            // becomes GONE.
            if (vmIsLoading != null) {
                // read vm.isLoading.get()
                vmIsLoadingGetValue = vmIsLoading.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vmIsLoading.get() ? View.VISIBLE : View.GONE
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // When the view model is null, every listener local stays null. The block below
                // then removes all click listeners rather than leaving them pointed at an old
                // model.
                if (vm != null) {
                    // read (vm)::on1Click
                    vmOn1ClickAndroidViewViewOnClickListener = (((mVmOn1ClickAndroidViewViewOnClickListener == null) ? (mVmOn1ClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOn1ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on6Click
                    vmOn6ClickAndroidViewViewOnClickListener = (((mVmOn6ClickAndroidViewViewOnClickListener == null) ? (mVmOn6ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOn6ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::onSendPinClick
                    vmOnSendPinClickAndroidViewViewOnClickListener = (((mVmOnSendPinClickAndroidViewViewOnClickListener == null) ? (mVmOnSendPinClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnSendPinClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on9Click
                    vmOn9ClickAndroidViewViewOnClickListener = (((mVmOn9ClickAndroidViewViewOnClickListener == null) ? (mVmOn9ClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOn9ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on8Click
                    vmOn8ClickAndroidViewViewOnClickListener = (((mVmOn8ClickAndroidViewViewOnClickListener == null) ? (mVmOn8ClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOn8ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on3Click
                    vmOn3ClickAndroidViewViewOnClickListener = (((mVmOn3ClickAndroidViewViewOnClickListener == null) ? (mVmOn3ClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOn3ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on0Click
                    vmOn0ClickAndroidViewViewOnClickListener = (((mVmOn0ClickAndroidViewViewOnClickListener == null) ? (mVmOn0ClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOn0ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::onRemoveClick
                    vmOnRemoveClickAndroidViewViewOnClickListener = (((mVmOnRemoveClickAndroidViewViewOnClickListener == null) ? (mVmOnRemoveClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmOnRemoveClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on2Click
                    vmOn2ClickAndroidViewViewOnClickListener = (((mVmOn2ClickAndroidViewViewOnClickListener == null) ? (mVmOn2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmOn2ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on5Click
                    vmOn5ClickAndroidViewViewOnClickListener = (((mVmOn5ClickAndroidViewViewOnClickListener == null) ? (mVmOn5ClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmOn5ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on4Click
                    vmOn4ClickAndroidViewViewOnClickListener = (((mVmOn4ClickAndroidViewViewOnClickListener == null) ? (mVmOn4ClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mVmOn4ClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::onBackClick
                    vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::on7Click
                    vmOn7ClickAndroidViewViewOnClickListener = (((mVmOn7ClickAndroidViewViewOnClickListener == null) ? (mVmOn7ClickAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mVmOn7ClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4. With flags of 0x1 alone, 0x1 & 0x6 is zero, so a
            // loading change does not touch the listeners.
            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(vmOnSendPinClickAndroidViewViewOnClickListener);
            this.rl0.setOnClickListener(vmOn0ClickAndroidViewViewOnClickListener);
            this.rl1.setOnClickListener(vmOn1ClickAndroidViewViewOnClickListener);
            this.rl2.setOnClickListener(vmOn2ClickAndroidViewViewOnClickListener);
            this.rl3.setOnClickListener(vmOn3ClickAndroidViewViewOnClickListener);
            this.rl4.setOnClickListener(vmOn4ClickAndroidViewViewOnClickListener);
            this.rl5.setOnClickListener(vmOn5ClickAndroidViewViewOnClickListener);
            this.rl6.setOnClickListener(vmOn6ClickAndroidViewViewOnClickListener);
            this.rl7.setOnClickListener(vmOn7ClickAndroidViewViewOnClickListener);
            this.rl8.setOnClickListener(vmOn8ClickAndroidViewViewOnClickListener);
            this.rl9.setOnClickListener(vmOn9ClickAndroidViewViewOnClickListener);
            this.rlRemove.setOnClickListener(vmOnRemoveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Takes the value computed in the first block, which ran under the same 0x7 mask, so
            // it is never the initial 0 unless the first block left it unset.
            this.mboundView14.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each call to setValue.
         */
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener at all. Returning
         * this otherwise lets the call be used directly as the listener to set.
         */
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on1Click(arg0); 
        }
    }
    /**
     * Forwards clicks to on6Click, attached to rl6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on6Click(arg0); 
        }
    }
    /**
     * Forwards clicks to onSendPinClick, attached to the send container mboundView13.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl2 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendPinClick(arg0); 
        }
    }
    /**
     * Forwards clicks to on9Click, attached to rl9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl3 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on9Click(arg0); 
        }
    }
    /**
     * Forwards clicks to on8Click, attached to rl8.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl4 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on8Click(arg0); 
        }
    }
    /**
     * Forwards clicks to on3Click, attached to rl3.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl5 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on3Click(arg0); 
        }
    }
    /**
     * Forwards clicks to on0Click, attached to rl0.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl6 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on0Click(arg0); 
        }
    }
    /**
     * Forwards clicks to onRemoveClick, attached to rlRemove.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl7 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveClick(arg0); 
        }
    }
    /**
     * Forwards clicks to on2Click, attached to rl2.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl8 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on2Click(arg0); 
        }
    }
    /**
     * Forwards clicks to on5Click, attached to rl5.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl9 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on5Click(arg0); 
        }
    }
    /**
     * Forwards clicks to on4Click, attached to rl4.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl10 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on4Click(arg0); 
        }
    }
    /**
     * Forwards clicks to onBackClick, attached to the back container mboundView1.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl11 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks to on7Click, attached to rl7. Like the others, setValue(null) returns null
     * so no listener is set, and onClick relies on a non-null stored model.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.pin.PinMvvm.ViewModel value;
        public OnClickListenerImpl12 setValue(ru.oblavia.android.ui.pin.PinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.on7Click(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
