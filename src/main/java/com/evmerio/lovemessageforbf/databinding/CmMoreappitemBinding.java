/*
 * Binds the cm_moreappitem layout, whose root is a CardView, to seven fields. moreappsCard is the
 * root itself rather than a looked-up child, so it and getRoot return the same object. The other
 * six fields are found under the root by id. inflate builds the tree and calls bind, which returns
 * a binding only when all six lookups succeed and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmMoreappitemBinding implements ViewBinding {
  /**
   * The same object as moreappsCard; both are set from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMoreapp;

  @NonNull
  public final CardView moreappsCard;

  @NonNull
  public final RelativeLayout moreappsRel;

  /**
   * A second CardView nested inside the root, distinct from moreappsCard and rootView.
   */
  @NonNull
  public final CardView moreiconCard;

  @NonNull
  public final TextView textMoreappdesc;

  @NonNull
  public final TextView textMoreappname;

  @NonNull
  public final RelativeLayout textRelative;

  private CmMoreappitemBinding(@NonNull CardView rootView, @NonNull ImageView imgMoreapp,
      @NonNull CardView moreappsCard, @NonNull RelativeLayout moreappsRel,
      @NonNull CardView moreiconCard, @NonNull TextView textMoreappdesc,
      @NonNull TextView textMoreappname, @NonNull RelativeLayout textRelative) {
    this.rootView = rootView;
    this.imgMoreapp = imgMoreapp;
    this.moreappsCard = moreappsCard;
    this.moreappsRel = moreappsRel;
    this.moreiconCard = moreiconCard;
    this.textMoreappdesc = textMoreappdesc;
    this.textMoreappname = textMoreappname;
    this.textRelative = textRelative;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmMoreappitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmMoreappitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the CardView root rather than parent, which
    // the casts in bind depend on.
    View root = inflater.inflate(R.layout.cm_moreappitem, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then needs a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmMoreappitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_moreapp;
      ImageView imgMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreapp == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id cannot be found that
      // way; the root is cast and used directly. No null check is needed, but a root that is not a
      // CardView throws ClassCastException here, before the later lookups run.
      CardView moreappsCard = (CardView) rootView;

      // id is set again before each lookup, so the skipped lookup above cannot leave a stale id in
      // the exception message.
      id = R.id.moreapps_rel;
      RelativeLayout moreappsRel = ViewBindings.findChildViewById(rootView, id);
      if (moreappsRel == null) {
        break missingId;
      }

      id = R.id.moreicon_card;
      CardView moreiconCard = ViewBindings.findChildViewById(rootView, id);
      if (moreiconCard == null) {
        break missingId;
      }

      id = R.id.text_moreappdesc;
      TextView textMoreappdesc = ViewBindings.findChildViewById(rootView, id);
      if (textMoreappdesc == null) {
        break missingId;
      }

      id = R.id.text_moreappname;
      TextView textMoreappname = ViewBindings.findChildViewById(rootView, id);
      if (textMoreappname == null) {
        break missingId;
      }

      id = R.id.text_relative;
      RelativeLayout textRelative = ViewBindings.findChildViewById(rootView, id);
      if (textRelative == null) {
        break missingId;
      }

      // The root cast repeats the one above, so it cannot fail once execution reaches this point.
      return new CmMoreappitemBinding((CardView) rootView, imgMoreapp, moreappsCard, moreappsRel,
          moreiconCard, textMoreappdesc, textMoreappname, textRelative);
    }
    // The full resource name is used, for example "com.evmerio.lovemessageforbf:id/text_relative",
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
