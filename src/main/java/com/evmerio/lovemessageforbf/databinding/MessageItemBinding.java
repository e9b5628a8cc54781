/*
 * Binds the message_item layout, a LinearLayout root, to thirteen typed child views: three
 * ImageViews, six LinearLayouts, two RelativeLayouts, a CardView and a TextView. Either inflate
 * overload inflates the layout and passes the tree to bind. bind fetches each child by id in field
 * order and stops at the first one not found. A returned binding therefore has all thirteen final
 * fields set and keeps pointing at the same views for its lifetime.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btFontChange;

  @NonNull
  public final ImageView btImgChange;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout copyText;

  @NonNull
  public final ImageView favBt;

  @NonNull
  public final RelativeLayout lockImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView messageViewLayout;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final LinearLayout personalizeBt;

  @NonNull
  public final LinearLayout saveImage;

  @NonNull
  public final LinearLayout shareImage;

  @NonNull
  public final LinearLayout shareWhatsApp;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btFontChange,
      @NonNull ImageView btImgChange, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout copyText, @NonNull ImageView favBt, @NonNull RelativeLayout lockImage,
      @NonNull RelativeLayout mainLayout, @NonNull CardView messageViewLayout,
      @NonNull TextView msgTextView, @NonNull LinearLayout personalizeBt,
      @NonNull LinearLayout saveImage, @NonNull LinearLayout shareImage,
      @NonNull LinearLayout shareWhatsApp) {
    this.rootView = rootView;
    this.btFontChange = btFontChange;
    this.btImgChange = btImgChange;
    this.buttonLayout = buttonLayout;
    this.copyText = copyText;
    this.favBt = favBt;
    this.lockImage = lockImage;
    this.mainLayout = mainLayout;
    this.messageViewLayout = messageViewLayout;
    this.msgTextView = msgTextView;
    this.personalizeBt = personalizeBt;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
    this.shareWhatsApp = shareWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root's layout_*
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build LayoutParams
    // for it, and the optional addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before every lookup so that, on a break, it identifies the failing
      // view. Lookups search the descendants of rootView, so a view at any depth under the root is
      // found.
      id = R.id.bt_font_change;
      ImageView btFontChange = ViewBindings.findChildViewById(rootView, id);
      if (btFontChange == null) {
        break missingId;
      }

      id = R.id.bt_img_change;
      ImageView btImgChange = ViewBindings.findChildViewById(rootView, id);
      if (btImgChange == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.copyText;
      LinearLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.fav_bt;
      ImageView favBt = ViewBindings.findChildViewById(rootView, id);
      if (favBt == null) {
        break missingId;
      }

      id = R.id.lockImage;
      RelativeLayout lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The card is required like the rest: if message_view_layout is removed or renamed in the
      // layout, bind throws here, before msg_textView is checked.
      id = R.id.message_view_layout;
      CardView messageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageViewLayout == null) {
        break missingId;
      }

      id = R.id.msg_textView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.personalize_bt;
      LinearLayout personalizeBt = ViewBindings.findChildViewById(rootView, id);
      if (personalizeBt == null) {
        break missingId;
      }

      id = R.id.saveImage;
      LinearLayout saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.shareImage;
      LinearLayout shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareWhatsApp;
      LinearLayout shareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or a
      // ClassCastException is thrown.
      return new MessageItemBinding((LinearLayout) rootView, btFontChange, btImgChange,
          buttonLayout, copyText, favBt, lockImage, mainLayout, messageViewLayout, msgTextView,
          personalizeBt, saveImage, shareImage, shareWhatsApp);
    }
    // Only the first missing view is reported. For example, with both saveImage and shareWhatsApp
    // absent, the break at saveImage leaves id = R.id.saveImage, and the message ends in
    // id/saveImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
