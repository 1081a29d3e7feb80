/*
 * Holds typed references to the views of the activity_photo_product layout and creates instances
 * either by inflating that layout or by binding to a view that already contains it. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching overload that takes one. That overload calls the ViewDataBinding base
 * with the fixed layout id and casts the result to this type. The view fields are final and set
 * once in the constructor, so they refer to the same views for the life of the instance.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import ru.oblavia.android.R;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods, which
 * cast whatever the base class returns for this layout id.
 */
public abstract class ActivityPhotoProductBinding extends ViewDataBinding {


    public final RealtimeBlurView blurViewBottom;

    public final ImageView btnClose;

    public final AppCompatImageView cropView;

    public final ImageView iconPhotoProduct;

    public final ImageView ivCapture;

    public final LinearLayout llTitleBlock;

    public final PreviewView previewView;

    public final RelativeLayout progressBar;

    public final RelativeLayout rlBlurView;

    public final RelativeLayout rlBtnCapture;

    public final TextView textTitle;

    /**
     * Receives the root and each view already located in the layout. _localFieldCount is handed to
     * ViewDataBinding unchanged, and the views are stored as given, with no null checks here.
     */
    protected ActivityPhotoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RealtimeBlurView blurViewBottom, ImageView btnClose, AppCompatImageView cropView,
            ImageView iconPhotoProduct, ImageView ivCapture, LinearLayout llTitleBlock,
            PreviewView previewView, RelativeLayout progressBar, RelativeLayout rlBlurView,
            RelativeLayout rlBtnCapture, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurViewBottom = blurViewBottom;
        this.btnClose = btnClose;
        this.cropView = cropView;
        this.iconPhotoProduct = iconPhotoProduct;
        this.ivCapture = ivCapture;
        this.llTitleBlock = llTitleBlock;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.rlBlurView = rlBlurView;
        this.rlBtnCapture = rlBtnCapture;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ActivityPhotoProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through to the inflater. When root is null,
        // attachToRoot has no effect and the new tree is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use @{@link
     * androidx.databinding.DataBindingUtil} if you only use the support library or
     *
     * @deprecated use
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
     * boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivityPhotoProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the base class maps R.layout.activity_photo_product to this
        // binding type. Any other mapping fails here with a ClassCastException.
        return (ActivityPhotoProductBinding)inflateInternal(inflater, R.layout.activity_photo_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use @{@link
     * androidx.databinding.DataBindingUtil} if you only use the support library or
     *
     * @deprecated use
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
     * boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivityPhotoProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false. Layout attributes on the layout's
        // root element therefore are not resolved against any parent, and the caller must add
        // getRoot() to the view tree itself.
        return (ActivityPhotoProductBinding)inflateInternal(inflater, R.layout.activity_photo_product, null, false, bindingComponent);
    }

    public static ActivityPhotoProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use @{@link
     * androidx.databinding.DataBindingUtil} if you only use the support library or
     *
     * @deprecated use
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
     * boolean, DataBindingComponent)}
     */
    @Deprecated
    public static ActivityPhotoProductBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds to an existing view instead of inflating. The layout id is passed so the base
        // class can match that view's layout to this binding.
        return (ActivityPhotoProductBinding)bind(bindingComponent, view, R.layout.activity_photo_product);
    }
}
