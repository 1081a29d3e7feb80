/*
 * Gives typed access to the views of the activity_chat_details layout. Among them are an
 * AppBarLayout and Toolbar, two CardViews, RoundedImageViews, a SwipeRefreshLayout, and the app's
 * own MessagesList and MessageInput2. Unlike the auth and camera-check bindings, it declares no
 * bound variable and no setVm. It therefore carries view references only, and the layout's
 * contents are set by code that reads these fields. Instances come from the static inflate and
 * bind methods, which pass the layout id to the data binding library so it creates the concrete
 * subclass that fills the fields through the protected constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.main.chat.details.message.MessageInput2;
import ru.oblavia.android.ui.main.chat.details.message.MessagesList;

public abstract class ActivityChatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final ConstraintLayout cardPriceLayout;

  @NonNull
  public final ImageView cardPriceRuble;

  @NonNull
  public final TextView cardPriceText;

  @NonNull
  public final CardView cardSearchBarcode;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView emptyPhoto;

  @NonNull
  public final ImageView iconDislike;

  @NonNull
  public final ImageView iconEmptyPhoto;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageBasket;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * messageInput and messagesList use the app's own view classes from the chat details message
   * package, so their behaviour is defined there rather than by this binding.
   */
  @NonNull
  public final MessageInput2 messageInput;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final TextView replyAuthor;

  @NonNull
  public final ImageView replyClose;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout rlRoundedImg;

  @NonNull
  public final RoundedImageView roundedPhoto;

  /**
   * With no bound variable in this layout, refresh listeners and the refreshing state have to be
   * set on this field by the code holding the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textChatEmpty;

  @NonNull
  public final Toolbar toolbarDark;

  @NonNull
  public final TextView tvBrand;

  /**
   * The three counters are AppCompatTextView, which extends TextView, so TextView calls work on
   * them as well.
   */
  @NonNull
  public final AppCompatTextView tvCountDislike;

  @NonNull
  public final AppCompatTextView tvCountLike;

  @NonNull
  public final AppCompatTextView tvCountView;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvTextName;

  /**
   * Takes the local field count and then each view in alphabetical field order. Several
   * neighbouring parameters share a type, such as the ImageView run from iconDislike to ivPin, so
   * a mismatched order would still compile yet store the wrong view in a field.
   */
  protected ActivityChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardPrice, ConstraintLayout cardPriceLayout,
      ImageView cardPriceRuble, TextView cardPriceText, CardView cardSearchBarcode, View divider,
      RoundedImageView emptyPhoto, ImageView iconDislike, ImageView iconEmptyPhoto,
      ImageView iconLike, ImageView iconView, ImageView imageBasket, ImageView ivBack,
      ImageView ivPin, LinearLayout llIcons, MessageInput2 messageInput, MessagesList messagesList,
      TextView replyAuthor, ImageView replyClose, ImageView replyIcon,
      ConstraintLayout replyLayout, TextView replyText, RelativeLayout rlRoundedImg,
      RoundedImageView roundedPhoto, SwipeRefreshLayout swipeRefresh, TextView textChatEmpty,
      Toolbar toolbarDark, TextView tvBrand, AppCompatTextView tvCountDislike,
      AppCompatTextView tvCountLike, AppCompatTextView tvCountView, TextView tvProductType,
      TextView tvTextName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardPrice = cardPrice;
    this.cardPriceLayout = cardPriceLayout;
    this.cardPriceRuble = cardPriceRuble;
    this.cardPriceText = cardPriceText;
    this.cardSearchBarcode = cardSearchBarcode;
    this.divider = divider;
    this.emptyPhoto = emptyPhoto;
    this.iconDislike = iconDislike;
    this.iconEmptyPhoto = iconEmptyPhoto;
    this.iconLike = iconLike;
    this.iconView = iconView;
    this.imageBasket = imageBasket;
    this.ivBack = ivBack;
    this.ivPin = ivPin;
    this.llIcons = llIcons;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.replyAuthor = replyAuthor;
    this.replyClose = replyClose;
    this.replyIcon = replyIcon;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.rlRoundedImg = rlRoundedImg;
    this.roundedPhoto = roundedPhoto;
    this.swipeRefresh = swipeRefresh;
    this.textChatEmpty = textChatEmpty;
    this.toolbarDark = toolbarDark;
    this.tvBrand = tvBrand;
    this.tvCountDislike = tvCountDislike;
    this.tvCountLike = tvCountLike;
    this.tvCountView = tvCountView;
    this.tvProductType = tvProductType;
    this.tvTextName = tvTextName;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout's root is added to the
   * given parent, otherwise the parent only provides layout params.
   */
  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_details, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_chat_details; the view passed must be its
   * root.
   */
  public static ActivityChatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatDetailsBinding)bind(component, view, R.layout.activity_chat_details);
  }
}
