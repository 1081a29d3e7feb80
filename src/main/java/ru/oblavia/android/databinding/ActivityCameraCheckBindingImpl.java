/*
 * Implements the camera-check binding: it finds the layout's views, records in the bit set
 * mDirtyFlags what has changed, and updates the views from CameraCheckMvvm.ViewModel during the
 * binding pass. setVm, or setVariable with id 1, stores the model, listens to it and requests a
 * rebind. executeBindings then reads vm.isLoading and listens to that ObservableBoolean as well.
 * From its value it shows or hides blurView and cameraLoading, and it routes clicks on mboundView1
 * to the model's onCancelClick. Later notifications from either observable return through
 * onFieldChange, which sets the matching bit so the next pass recomputes only the affected views.
 */
package ru.oblavia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

public class ActivityCameraCheckBindingImpl extends ActivityCameraCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the 29-entry array that mapBindings fills. Slots 0 to 3 are
   * not listed: they are the views that receive bound values, and the constructor clears their
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_root, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.rl_top_scan_barcode, 6);
    sViewsWithIds.put(R.id.icon_step_barcode, 7);
    sViewsWithIds.put(R.id.rl_top_capture_composition, 8);
    sViewsWithIds.put(R.id.icon_capture_composition, 9);
    sViewsWithIds.put(R.id.rl_top_crop_composition, 10);
    sViewsWithIds.put(R.id.icon_crop_composition, 11);
    sViewsWithIds.put(R.id.rl_top_capture_product, 12);
    sViewsWithIds.put(R.id.icon_capture_product, 13);
    sViewsWithIds.put(R.id.rl_top_photo_product, 14);
    sViewsWithIds.put(R.id.icon_photo_product, 15);
    sViewsWithIds.put(R.id.rl_container, 16);
    sViewsWithIds.put(R.id.preview_view, 17);
    sViewsWithIds.put(R.id.icon_focus, 18);
    sViewsWithIds.put(R.id.image_capture, 19);
    sViewsWithIds.put(R.id.cropView, 20);
    sViewsWithIds.put(R.id.rl_blur_view, 21);
    sViewsWithIds.put(R.id.blur_view_bottom, 22);
    sViewsWithIds.put(R.id.rl_btn_capture, 23);
    sViewsWithIds.put(R.id.text_capture_done, 24);
    sViewsWithIds.put(R.id.rl_btn_retake, 25);
    sViewsWithIds.put(R.id.progress_circular, 26);
    sViewsWithIds.put(R.id.text_seconds, 27);
    sViewsWithIds.put(R.id.text_analyzes, 28);
  }
  /**
   * The ImageView in slot 1 has no id and no public field; in this class it serves only as the
   * target of the cancel click listener.
   */
  @NonNull
  private final ImageView mboundView1;
  @Nullable
  private OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;

  public ActivityCameraCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityCameraCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots: 0 for vm.isLoading and 1 for the model, the same
    // numbers onFieldChange switches on.
    super(bindingComponent, root, 2
        , (com.github.mmin18.widget.RealtimeBlurView) bindings[2]
        , (com.github.mmin18.widget.RealtimeBlurView) bindings[22]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.theartofdev.edmodo.cropper.CropImageView) bindings[20]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[19]
        , (androidx.camera.view.PreviewView) bindings[17]
        , (android.widget.ProgressBar) bindings[26]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[5]
        );
    this.blurView.setTag(null);
    this.cameraLoading.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with the invalidate-all bit set, so even with no model the first pass hides both
    // overlays and clears the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks tested in executeBindings, 0x7 and 0x6, so every binding is
        // recomputed.
        mDirtyFlags = 0x4L;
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
    // 1 is the id of the "vm" variable
    if (1 == variableId) {
      setVm((ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel Vm) {
    // Moves the slot-1 listener from the previous model to this one, so only the current model's
    // notifications reach onChangeVm.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVm((ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
    // Field id 0 means the whole ObservableBoolean changed, which is how its value changes are
    // reported; any other id returns false and marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel Vm, int fieldId) {
    // Only a whole-object notification from the model marks it dirty; a change reported for one
    // property id returns false and causes no rebind.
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
    synchronized(this) {
      // Copying and clearing under the lock means a notification arriving mid-pass sets a fresh
      // bit for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int vmIsLoadingViewVISIBLEViewGONE = 0;
    ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel vm = mVm;
    androidx.databinding.ObservableBoolean vmIsLoading = null;
    boolean vmIsLoadingGet = false;
    OnClickListenerImpl vmOnCancelClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
            // read vm.isLoading
            vmIsLoading = (vm != null) ? vm.isLoading() : null;
            // Registering slot 0 on each pass points the listener at the current model's
            // observable, or at nothing when it is null, so a later set on it reaches
            // onChangeVmIsLoading.
            updateRegistration(0, vmIsLoading);
            // read vm.isLoading.get()
            vmIsLoadingGet = (vmIsLoading != null) ? vmIsLoading.get() : false;
        if((dirtyFlags & 0x7L) != 0) {
            if(vmIsLoadingGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // read vm.isLoading.get() ? View.VISIBLE : View.GONE
            vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // 0x6 leaves out the loading bit, so a change to isLoading alone keeps the existing
        // listener.
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            if (mVmOnCancelClickAndroidViewViewOnClickListener == null) {
                mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            vmOnCancelClickListener = mVmOnCancelClickAndroidViewViewOnClickListener.setValue(vm);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: if isLoading is true, both views become VISIBLE. A false flag, a null flag or a
        // null model leaves vmIsLoadingGet false, and both become GONE.
        this.blurView.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        this.cameraLoading.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null model the listener block is skipped and null is set here, removing any
        // earlier click listener.
        this.mboundView1.setOnClickListener(vmOnCancelClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model held in value.
            this.value.onCancelClick(arg0);
        }
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener rather than one that
            // would call through a null value.
            return value == null ? null : this;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.isLoading
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): vm.isLoading.get() is false
      flag 4 (0x10L): vm.isLoading.get() is true
    flag mapping end*/
}
