/*
 * Maps Android layout resource ids to data-binding objects for the app's 39 layouts, and also
 * answers the reverse and naming queries. getDataBinder first turns a resource id into a small
 * local id from 1 to 39 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view
 * carries the expected tag string and constructs the matching BindingImpl with the given component
 * and view. getLayoutId goes the other way, from tag string to resource id, through the
 * InnerLayoutIdLookup table, and convertBrIdToString turns a binding-variable id into its name
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards; collectDependencies reports one further mapper from the androidx base adapters
 * library.
 */
package ru.oblavia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.oblavia.android.databinding.ActivityAuthBindingImpl;
import ru.oblavia.android.databinding.ActivityCameraCheckBindingImpl;
import ru.oblavia.android.databinding.ActivityChatDetailsBindingImpl;
import ru.oblavia.android.databinding.ActivityCreateTextInspectionBindingImpl;
import ru.oblavia.android.databinding.ActivityCropPhotoBindingImpl;
import ru.oblavia.android.databinding.ActivityEditComponentBindingImpl;
import ru.oblavia.android.databinding.ActivityEditHeaderBindingImpl;
import ru.oblavia.android.databinding.ActivityIngredientDetailsBindingImpl;
import ru.oblavia.android.databinding.ActivityInspectionBindingImpl;
import ru.oblavia.android.databinding.ActivityIntroBindingImpl;
import ru.oblavia.android.databinding.ActivityLawInfoBindingImpl;
import ru.oblavia.android.databinding.ActivityMainBindingImpl;
import ru.oblavia.android.databinding.ActivityPhotoProductBindingImpl;
import ru.oblavia.android.databinding.ActivityPinBindingImpl;
import ru.oblavia.android.databinding.ActivityPremiumBindingImpl;
import ru.oblavia.android.databinding.ActivityProfileBindingImpl;
import ru.oblavia.android.databinding.ActivityRecoveryBindingImpl;
import ru.oblavia.android.databinding.ActivityReferalBindingImpl;
import ru.oblavia.android.databinding.ActivityRegBindingImpl;
import ru.oblavia.android.databinding.ActivityScanBarcodeBindingImpl;
import ru.oblavia.android.databinding.ActivitySearchIngredientsBindingImpl;
import ru.oblavia.android.databinding.ActivitySkinBindingImpl;
import ru.oblavia.android.databinding.ActivitySplashBindingImpl;
import ru.oblavia.android.databinding.ActivityWebInfoBindingImpl;
import ru.oblavia.android.databinding.DialogNiceMessageBindingImpl;
import ru.oblavia.android.databinding.DialogPhotoViewBindingImpl;
import ru.oblavia.android.databinding.FragmentBottomSheetAddBrandBindingImpl;
import ru.oblavia.android.databinding.FragmentBottomSheetSearchBindingImpl;
import ru.oblavia.android.databinding.FragmentChatListBindingImpl;
import ru.oblavia.android.databinding.FragmentFavoritesBindingImpl;
import ru.oblavia.android.databinding.FragmentHistoryBindingImpl;
import ru.oblavia.android.databinding.FragmentPremiumBindingImpl;
import ru.oblavia.android.databinding.FragmentSkinBottomSheetBindingImpl;
import ru.oblavia.android.databinding.FragmentTopInspectionsBindingImpl;
import ru.oblavia.android.databinding.RowComponentBindingImpl;
import ru.oblavia.android.databinding.RowFavoriteBindingImpl;
import ru.oblavia.android.databinding.RowInspectionBindingImpl;
import ru.oblavia.android.databinding.RowTopInspectionBindingImpl;
import ru.oblavia.android.databinding.SkinBottomSheetDialogBindingImpl;

/**
 * Each layout is known under three keys that must stay in step: its R.layout resource id, a local
 * constant below, and the tag string "layout/<name>_0" expected on its root view. Adding or
 * renaming a layout means touching the constant, the INTERNAL_LAYOUT_ID_LOOKUP entry, the switch
 * case in getDataBinder and the InnerLayoutIdLookup entry. Missing one of these makes that layout
 * return null or 0, or throw, depending on which piece is out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 39 and none is 0. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats a value above 0 as the sign that the resource id is known. Two
   * layouts sharing one number would not compile, since the switch needs distinct case labels.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCAMERACHECK = 2;

  private static final int LAYOUT_ACTIVITYCHATDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCREATETEXTINSPECTION = 4;

  private static final int LAYOUT_ACTIVITYCROPPHOTO = 5;

  private static final int LAYOUT_ACTIVITYEDITCOMPONENT = 6;

  private static final int LAYOUT_ACTIVITYEDITHEADER = 7;

  private static final int LAYOUT_ACTIVITYINGREDIENTDETAILS = 8;

  private static final int LAYOUT_ACTIVITYINSPECTION = 9;

  private static final int LAYOUT_ACTIVITYINTRO = 10;

  private static final int LAYOUT_ACTIVITYLAWINFO = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYPHOTOPRODUCT = 13;

  private static final int LAYOUT_ACTIVITYPIN = 14;

  private static final int LAYOUT_ACTIVITYPREMIUM = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYRECOVERY = 17;

  private static final int LAYOUT_ACTIVITYREFERAL = 18;

  private static final int LAYOUT_ACTIVITYREG = 19;

  private static final int LAYOUT_ACTIVITYSCANBARCODE = 20;

  private static final int LAYOUT_ACTIVITYSEARCHINGREDIENTS = 21;

  private static final int LAYOUT_ACTIVITYSKIN = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYWEBINFO = 24;

  private static final int LAYOUT_DIALOGNICEMESSAGE = 25;

  private static final int LAYOUT_DIALOGPHOTOVIEW = 26;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETADDBRAND = 27;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSEARCH = 28;

  private static final int LAYOUT_FRAGMENTCHATLIST = 29;

  private static final int LAYOUT_FRAGMENTFAVORITES = 30;

  private static final int LAYOUT_FRAGMENTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTPREMIUM = 32;

  private static final int LAYOUT_FRAGMENTSKINBOTTOMSHEET = 33;

  private static final int LAYOUT_FRAGMENTTOPINSPECTIONS = 34;

  private static final int LAYOUT_ROWCOMPONENT = 35;

  private static final int LAYOUT_ROWFAVORITE = 36;

  private static final int LAYOUT_ROWINSPECTION = 37;

  private static final int LAYOUT_ROWTOPINSPECTION = 38;

  private static final int LAYOUT_SKINBOTTOMSHEETDIALOG = 39;

  /**
   * Keyed by R.layout resource id and valued by the local constants above, with an initial
   * capacity sized for the 39 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call reads it. Resource ids are large, scattered integers, which is why a sparse array is
    // used rather than a plain array indexed by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_check, LAYOUT_ACTIVITYCAMERACHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_details, LAYOUT_ACTIVITYCHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_text_inspection, LAYOUT_ACTIVITYCREATETEXTINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_photo, LAYOUT_ACTIVITYCROPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_component, LAYOUT_ACTIVITYEDITCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_header, LAYOUT_ACTIVITYEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ingredient_details, LAYOUT_ACTIVITYINGREDIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection, LAYOUT_ACTIVITYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_info, LAYOUT_ACTIVITYLAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_product, LAYOUT_ACTIVITYPHOTOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery, LAYOUT_ACTIVITYRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referal, LAYOUT_ACTIVITYREFERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_barcode, LAYOUT_ACTIVITYSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_ingredients, LAYOUT_ACTIVITYSEARCHINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_info, LAYOUT_ACTIVITYWEBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nice_message, LAYOUT_DIALOGNICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_view, LAYOUT_DIALOGPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_add_brand, LAYOUT_FRAGMENTBOTTOMSHEETADDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_search, LAYOUT_FRAGMENTBOTTOMSHEETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skin_bottom_sheet, LAYOUT_FRAGMENTSKINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_inspections, LAYOUT_FRAGMENTTOPINSPECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_component, LAYOUT_ROWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite, LAYOUT_ROWFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inspection, LAYOUT_ROWINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_top_inspection, LAYOUT_ROWTOPINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_bottom_sheet_dialog, LAYOUT_SKINBOTTOMSHEETDIALOG);
  }

  /**
   * Builds the binding for a single root view. The result is non-null only when layoutId is one of
   * the 39 known resource ids and the view's tag equals that layout's expected string. An unknown
   * id yields null, while a known id with a missing or wrong tag throws. Example:
   * R.layout.activity_main maps to 12, the case LAYOUT_ACTIVITYMAIN is taken, and a tag of
   * "layout/activity_main_0" produces a new ActivityMainBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids absent from the table come back as 0, the SparseIntArray default for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so views from other layouts are never inspected and
    // go straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and compared with String.equals in each case, so a non-String
      // tag never matches and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag counts as an error rather than as an unknown
      // layout, and it throws before the switch is entered.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with the one string for that layout,
      // construct the binding on a match, otherwise throw. No case falls through to the next,
      // because every branch ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // Only the "_0" form of each tag is accepted here. The same strings are the keys of
          // InnerLayoutIdLookup, so getLayoutId and this check agree on which tag belongs to which
          // layout.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which shows when a view
          // from one layout was passed together with the resource id of another.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERACHECK: {
          if ("layout/activity_camera_check_0".equals(tag)) {
            return new ActivityCameraCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATDETAILS: {
          if ("layout/activity_chat_details_0".equals(tag)) {
            return new ActivityChatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEXTINSPECTION: {
          if ("layout/activity_create_text_inspection_0".equals(tag)) {
            return new ActivityCreateTextInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_text_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPHOTO: {
          if ("layout/activity_crop_photo_0".equals(tag)) {
            return new ActivityCropPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOMPONENT: {
          if ("layout/activity_edit_component_0".equals(tag)) {
            return new ActivityEditComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITHEADER: {
          if ("layout/activity_edit_header_0".equals(tag)) {
            return new ActivityEditHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINGREDIENTDETAILS: {
          if ("layout/activity_ingredient_details_0".equals(tag)) {
            return new ActivityIngredientDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ingredient_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTION: {
          if ("layout/activity_inspection_0".equals(tag)) {
            return new ActivityInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWINFO: {
          if ("layout/activity_law_info_0".equals(tag)) {
            return new ActivityLawInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_law_info is invalid. Received: " + tag);
        }
        // Same path as the example in the method comment: local id 12 leads here, and only the
        // exact activity_main tag yields a binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPRODUCT: {
          if ("layout/activity_photo_product_0".equals(tag)) {
            return new ActivityPhotoProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERY: {
          if ("layout/activity_recovery_0".equals(tag)) {
            return new ActivityRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERAL: {
          if ("layout/activity_referal_0".equals(tag)) {
            return new ActivityReferalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG: {
          if ("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANBARCODE: {
          if ("layout/activity_scan_barcode_0".equals(tag)) {
            return new ActivityScanBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINGREDIENTS: {
          if ("layout/activity_search_ingredients_0".equals(tag)) {
            return new ActivitySearchIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIN: {
          if ("layout/activity_skin_0".equals(tag)) {
            return new ActivitySkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBINFO: {
          if ("layout/activity_web_info_0".equals(tag)) {
            return new ActivityWebInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_info is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as activities. The binding built depends only on the
        // resource id and the tag, not on what kind of screen inflated the view.
        case  LAYOUT_DIALOGNICEMESSAGE: {
          if ("layout/dialog_nice_message_0".equals(tag)) {
            return new DialogNiceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOVIEW: {
          if ("layout/dialog_photo_view_0".equals(tag)) {
            return new DialogPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETADDBRAND: {
          if ("layout/fragment_bottom_sheet_add_brand_0".equals(tag)) {
            return new FragmentBottomSheetAddBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_add_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSEARCH: {
          if ("layout/fragment_bottom_sheet_search_0".equals(tag)) {
            return new FragmentBottomSheetSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKINBOTTOMSHEET: {
          if ("layout/fragment_skin_bottom_sheet_0".equals(tag)) {
            return new FragmentSkinBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skin_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPINSPECTIONS: {
          if ("layout/fragment_top_inspections_0".equals(tag)) {
            return new FragmentTopInspectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_inspections is invalid. Received: " + tag);
        }
        // The row_ layouts go through the same tag check. Each call constructs a new binding
        // object, and nothing is cached in this mapper.
        case  LAYOUT_ROWCOMPONENT: {
          if ("layout/row_component_0".equals(tag)) {
            return new RowComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITE: {
          if ("layout/row_favorite_0".equals(tag)) {
            return new RowFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINSPECTION: {
          if ("layout/row_inspection_0".equals(tag)) {
            return new RowInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOPINSPECTION: {
          if ("layout/row_top_inspection_0".equals(tag)) {
            return new RowTopInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_inspection is invalid. Received: " + tag);
        }
        // This is the last of the 39 cases. Because every local id stored in the table has a case,
        // a known id never leaves the switch without returning or throwing.
        case  LAYOUT_SKINBOTTOMSHEETDIALOG: {
          if ("layout/skin_bottom_sheet_dialog_0".equals(tag)) {
            return new SkinBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skin_bottom_sheet_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table; null tells the caller that this mapper has
    // no binding for that id.
    return null;
  }

  /**
   * Array overload. It returns null for a null or empty array and for an unknown id. For a known
   * id it only checks that the first view has a tag, and then also returns null, so none of the 39
   * layouts gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would throw NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the resource id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag into its R.layout resource id. Example:
   * "layout/row_favorite_0" returns R.layout.row_favorite. A null tag, a tag with another suffix,
   * or any string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so it never triggers that nested
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which fills its
    // map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a missing entry would throw
    // NullPointerException. 0 serves as "not found", matching the 0 default of
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names binding-variable ids: 0 gives "_all" and 1 gives "vm". Any other id, negative ones
   * included, gives null, the SparseArray result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The stored String is returned as is, and a null for an unlisted id is passed through to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding exactly one newly created mapper from the androidx base
   * adapters library; the list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table used only by convertBrIdToString. As a nested class, its static
   * block runs on the first use of sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are the ids passed to convertBrIdToString; only these two ids have a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag-to-resource-id table used only by getLayoutId. Like InnerBrLookup it is filled on first
   * use, so code that never calls getLayoutId with a non-null tag never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 39 becomes 64 buckets
     * with a resize threshold of 48, so the 39 puts below never resize the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match, character for character, the string that the corresponding case in
      // getDataBinder compares against; otherwise getLayoutId and getDataBinder disagree about
      // that layout. The fully qualified R here is the same class that the plain R in the outer
      // static block refers to, since both live in this package.
      sKeys.put("layout/activity_auth_0", ru.oblavia.android.R.layout.activity_auth);
      sKeys.put("layout/activity_camera_check_0", ru.oblavia.android.R.layout.activity_camera_check);
      sKeys.put("layout/activity_chat_details_0", ru.oblavia.android.R.layout.activity_chat_details);
      sKeys.put("layout/activity_create_text_inspection_0", ru.oblavia.android.R.layout.activity_create_text_inspection);
      sKeys.put("layout/activity_crop_photo_0", ru.oblavia.android.R.layout.activity_crop_photo);
      sKeys.put("layout/activity_edit_component_0", ru.oblavia.android.R.layout.activity_edit_component);
      sKeys.put("layout/activity_edit_header_0", ru.oblavia.android.R.layout.activity_edit_header);
      sKeys.put("layout/activity_ingredient_details_0", ru.oblavia.android.R.layout.activity_ingredient_details);
      sKeys.put("layout/activity_inspection_0", ru.oblavia.android.R.layout.activity_inspection);
      sKeys.put("layout/activity_intro_0", ru.oblavia.android.R.layout.activity_intro);
      sKeys.put("layout/activity_law_info_0", ru.oblavia.android.R.layout.activity_law_info);
      sKeys.put("layout/activity_main_0", ru.oblavia.android.R.layout.activity_main);
      sKeys.put("layout/activity_photo_product_0", ru.oblavia.android.R.layout.activity_photo_product);
      sKeys.put("layout/activity_pin_0", ru.oblavia.android.R.layout.activity_pin);
      sKeys.put("layout/activity_premium_0", ru.oblavia.android.R.layout.activity_premium);
      sKeys.put("layout/activity_profile_0", ru.oblavia.android.R.layout.activity_profile);
      sKeys.put("layout/activity_recovery_0", ru.oblavia.android.R.layout.activity_recovery);
      sKeys.put("layout/activity_referal_0", ru.oblavia.android.R.layout.activity_referal);
      sKeys.put("layout/activity_reg_0", ru.oblavia.android.R.layout.activity_reg);
      sKeys.put("layout/activity_scan_barcode_0", ru.oblavia.android.R.layout.activity_scan_barcode);
      sKeys.put("layout/activity_search_ingredients_0", ru.oblavia.android.R.layout.activity_search_ingredients);
      sKeys.put("layout/activity_skin_0", ru.oblavia.android.R.layout.activity_skin);
      sKeys.put("layout/activity_splash_0", ru.oblavia.android.R.layout.activity_splash);
      sKeys.put("layout/activity_web_info_0", ru.oblavia.android.R.layout.activity_web_info);
      sKeys.put("layout/dialog_nice_message_0", ru.oblavia.android.R.layout.dialog_nice_message);
      sKeys.put("layout/dialog_photo_view_0", ru.oblavia.android.R.layout.dialog_photo_view);
      sKeys.put("layout/fragment_bottom_sheet_add_brand_0", ru.oblavia.android.R.layout.fragment_bottom_sheet_add_brand);
      sKeys.put("layout/fragment_bottom_sheet_search_0", ru.oblavia.android.R.layout.fragment_bottom_sheet_search);
      sKeys.put("layout/fragment_chat_list_0", ru.oblavia.android.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_favorites_0", ru.oblavia.android.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_history_0", ru.oblavia.android.R.layout.fragment_history);
      sKeys.put("layout/fragment_premium_0", ru.oblavia.android.R.layout.fragment_premium);
      sKeys.put("layout/fragment_skin_bottom_sheet_0", ru.oblavia.android.R.layout.fragment_skin_bottom_sheet);
      sKeys.put("layout/fragment_top_inspections_0", ru.oblavia.android.R.layout.fragment_top_inspections);
      sKeys.put("layout/row_component_0", ru.oblavia.android.R.layout.row_component);
      sKeys.put("layout/row_favorite_0", ru.oblavia.android.R.layout.row_favorite);
      sKeys.put("layout/row_inspection_0", ru.oblavia.android.R.layout.row_inspection);
      sKeys.put("layout/row_top_inspection_0", ru.oblavia.android.R.layout.row_top_inspection);
      // Last of the 39 entries, one for each local id constant. Duplicate keys would silently
      // overwrite earlier ones, so each tag string appears exactly once.
      sKeys.put("layout/skin_bottom_sheet_dialog_0", ru.oblavia.android.R.layout.skin_bottom_sheet_dialog);
    }
  }
}
