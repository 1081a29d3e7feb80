/*
 * Declares the views of the activity_inspection layout and the view model they are bound to, as
 * final fields set once by the constructor, which a subclass calls with the views it found. The
 * view model sits in the protected field mVm, which the subclass's setVm writes and getVm reads.
 * Each inflate overload passes the layout id to ViewDataBinding.inflateInternal and bind passes it
 * to ViewDataBinding.bind, and the library then builds the subclass registered for that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.inspection.details.InspectionMvvm;
import ru.oblavia.android.ui.inspection.details.view.EffectView;
import ru.oblavia.android.ui.inspection.details.view.FactorProgressView;

/**
 * Binding for R.layout.activity_inspection: every view the details screen uses, and the view
 * model in mVm (back, like, dislike, favourite, share, report and edit-components clicks, the
 * product name, brand and photo).
 */
public abstract class ActivityInspectionBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, the same order as the constructor parameters; callers match
   * views to parameters by position, so adding a view means changing both lists in step.
   */
  @NonNull
  public final TextView allIngradients;

  @NonNull
  public final RelativeLayout btReport;

  @NonNull
  public final RelativeLayout btnEditComponent;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout componentsLayout;

  @NonNull
  public final ConstraintLayout constraintCalculateEffects;

  @NonNull
  public final LinearLayout factorsLayout;

  @NonNull
  public final ImageView iconAllergen;

  @NonNull
  public final ImageView iconChatComponent;

  @NonNull
  public final ImageView iconDislike;

  @NonNull
  public final ImageView iconEditComponent;

  @NonNull
  public final ImageView iconEditHeader;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView iconNature;

  @NonNull
  public final ImageView iconReliability;

  @NonNull
  public final ImageView iconReproduction;

  @NonNull
  public final ImageView iconSafety;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFactors;

  @NonNull
  public final LinearLayout llInspectionTypeButtons;

  @NonNull
  public final TextView notFoundTextInspection;

  @NonNull
  public final TextView potentialAllerg;

  @NonNull
  public final TextView potentialComedog;

  /**
   * Custom views from the inspection details view package; this class only holds them and never
   * sets their values.
   */
  @NonNull
  public final FactorProgressView progressAllergen;

  @NonNull
  public final FactorProgressView progressNature;

  @NonNull
  public final FactorProgressView progressReliability;

  @NonNull
  public final FactorProgressView progressReproduction;

  @NonNull
  public final FactorProgressView progressSafety;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reliabilityNoPremium;

  @NonNull
  public final TextView reliabilityText;

  @NonNull
  public final RelativeLayout rlAllergen;

  @NonNull
  public final RelativeLayout rlNature;

  @NonNull
  public final RelativeLayout rlReliability;

  @NonNull
  public final RelativeLayout rlReproduction;

  @NonNull
  public final RelativeLayout rlSafety;

  @NonNull
  public final RoundedImageView roundedPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAllergenPercent;

  @NonNull
  public final TextView textComponents;

  @NonNull
  public final TextView textCountDislikes;

  @NonNull
  public final TextView textCountLikes;

  @NonNull
  public final TextView textEditComponent;

  @NonNull
  public final TextView textFactors;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textNaturePercent;

  @NonNull
  public final TextView textReliabilityPercent;

  @NonNull
  public final TextView textReproductionPercent;

  @NonNull
  public final TextView textSafetyPercent;

  @NonNull
  public final TextView tvBrand;

  /**
   * Typed as EditText, unlike tvBrand, which is a TextView.
   */
  @NonNull
  public final EditText tvTextName;

  /**
   * Custom effect views held as given; nothing in this class reads or changes them.
   */
  @NonNull
  public final EffectView viewNegative1;

  @NonNull
  public final EffectView viewNegative2;

  @NonNull
  public final EffectView viewNegative3;

  @NonNull
  public final EffectView viewNegativeEmpty;

  @NonNull
  public final EffectView viewPositive1;

  @NonNull
  public final EffectView viewPositive2;

  @NonNull
  public final EffectView viewPositive3;

  @NonNull
  public final EffectView viewPositiveEmpty;

  @Bindable
  protected InspectionMvvm.ViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass needs, handed unchanged to
   * ViewDataBinding; the view arguments follow the field order above.
   */
  protected ActivityInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allIngradients,
      RelativeLayout btReport,
      RelativeLayout btnEditComponent,
      RelativeLayout btnShare,
      LinearLayout componentsLayout,
      ConstraintLayout constraintCalculateEffects,
      LinearLayout factorsLayout,
      ImageView iconAllergen,
      ImageView iconChatComponent,
      ImageView iconDislike,
      ImageView iconEditComponent,
      ImageView iconEditHeader,
      ImageView iconFavorite,
      ImageView iconLike,
      ImageView iconNature,
      ImageView iconReliability,
      ImageView iconReproduction,
      ImageView iconSafety,
      ImageView ivBack,
      LinearLayout llFactors,
      LinearLayout llInspectionTypeButtons,
      TextView notFoundTextInspection,
      TextView potentialAllerg,
      TextView potentialComedog,
      FactorProgressView progressAllergen,
      FactorProgressView progressNature,
      FactorProgressView progressReliability,
      FactorProgressView progressReproduction,
      FactorProgressView progressSafety,
      RecyclerView recyclerView,
      TextView reliabilityNoPremium,
      TextView reliabilityText,
      RelativeLayout rlAllergen,
      RelativeLayout rlNature,
      RelativeLayout rlReliability,
      RelativeLayout rlReproduction,
      RelativeLayout rlSafety,
      RoundedImageView roundedPhoto,
      NestedScrollView scrollView,
      TextView textAllergenPercent,
      TextView textComponents,
      TextView textCountDislikes,
      TextView textCountLikes,
      TextView textEditComponent,
      TextView textFactors,
      TextView textInfo,
      TextView textNaturePercent,
      TextView textReliabilityPercent,
      TextView textReproductionPercent,
      TextView textSafetyPercent,
      TextView tvBrand,
      EditText tvTextName,
      EffectView viewNegative1,
      EffectView viewNegative2,
      EffectView viewNegative3,
      EffectView viewNegativeEmpty,
      EffectView viewPositive1,
      EffectView viewPositive2,
      EffectView viewPositive3,
      EffectView viewPositiveEmpty) {
    // Java requires the base constructor first; it receives the root view and the observed slot
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so once set here a binding never points at a different view.
    this.allIngradients = allIngradients;
    this.btReport = btReport;
    this.btnEditComponent = btnEditComponent;
    this.btnShare = btnShare;
    this.componentsLayout = componentsLayout;
    this.constraintCalculateEffects = constraintCalculateEffects;
    this.factorsLayout = factorsLayout;
    this.iconAllergen = iconAllergen;
    this.iconChatComponent = iconChatComponent;
    this.iconDislike = iconDislike;
    this.iconEditComponent = iconEditComponent;
    this.iconEditHeader = iconEditHeader;
    this.iconFavorite = iconFavorite;
    this.iconLike = iconLike;
    this.iconNature = iconNature;
    this.iconReliability = iconReliability;
    this.iconReproduction = iconReproduction;
    this.iconSafety = iconSafety;
    this.ivBack = ivBack;
    this.llFactors = llFactors;
    this.llInspectionTypeButtons = llInspectionTypeButtons;
    this.notFoundTextInspection = notFoundTextInspection;
    this.potentialAllerg = potentialAllerg;
    this.potentialComedog = potentialComedog;
    this.progressAllergen = progressAllergen;
    this.progressNature = progressNature;
    this.progressReliability = progressReliability;
    this.progressReproduction = progressReproduction;
    this.progressSafety = progressSafety;
    this.recyclerView = recyclerView;
    this.reliabilityNoPremium = reliabilityNoPremium;
    this.reliabilityText = reliabilityText;
    this.rlAllergen = rlAllergen;
    this.rlNature = rlNature;
    this.rlReliability = rlReliability;
    this.rlReproduction = rlReproduction;
    this.rlSafety = rlSafety;
    this.roundedPhoto = roundedPhoto;
    this.scrollView = scrollView;
    this.textAllergenPercent = textAllergenPercent;
    this.textComponents = textComponents;
    this.textCountDislikes = textCountDislikes;
    this.textCountLikes = textCountLikes;
    this.textEditComponent = textEditComponent;
    this.textFactors = textFactors;
    this.textInfo = textInfo;
    this.textNaturePercent = textNaturePercent;
    this.textReliabilityPercent = textReliabilityPercent;
    this.textReproductionPercent = textReproductionPercent;
    this.textSafetyPercent = textSafetyPercent;
    this.tvBrand = tvBrand;
    this.tvTextName = tvTextName;
    this.viewNegative1 = viewNegative1;
    this.viewNegative2 = viewNegative2;
    this.viewNegative3 = viewNegative3;
    this.viewNegativeEmpty = viewNegativeEmpty;
    this.viewPositive1 = viewPositive1;
    this.viewPositive2 = viewPositive2;
    this.viewPositive3 = viewPositive3;
    this.viewPositiveEmpty = viewPositiveEmpty;
  }

  /**
   * Left to the subclass, which stores the model in mVm and also registers it for change notices.
   */
  public abstract void setVm(@Nullable InspectionMvvm.ViewModel vm);

  @Nullable
  public InspectionMvvm.ViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  /**
   * Inflates activity_inspection and returns its binding; getRoot() on the result is the inflated
   * view.
   */
  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, otherwise uses root
    // only for layout parameters, then binds the result; the type argument fixes the returned
    // type.
    return ViewDataBinding.<ActivityInspectionBinding>inflateInternal(inflater, R.layout.activity_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and
    // LayoutInflater builds no layout parameters for it, so its layout_ attributes are dropped
    // until a parent supplies new ones.
    return ViewDataBinding.<ActivityInspectionBinding>inflateInternal(inflater, R.layout.activity_inspection, null, false, component);
  }

  /**
   * For a view already inflated from activity_inspection, bound with the default component.
   */
  public static ActivityInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id and returns it as a ViewDataBinding,
    // hence the cast.
    return (ActivityInspectionBinding)bind(component, view, R.layout.activity_inspection);
  }
}
