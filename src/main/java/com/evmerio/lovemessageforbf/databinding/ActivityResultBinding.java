/*
 * Binds R.layout.activity_result to its RelativeLayout root and nine children. The field names,
 * types and lookup order are the same as in ActivityBottomResultBinding, but the layout is
 * different. inflate builds the tree and calls bind. bind checks the ids one by one and returns a
 * binding only when all nine are present; otherwise it throws, naming the first missing id.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same View object that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adds;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final LinearLayout savenshare;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. The final fields fix the views for the life of the binding.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adds,
      @NonNull LinearLayout adsLayout, @NonNull ImageView bgimg, @NonNull LinearLayout copyBtn,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout saveBtn,
      @NonNull LinearLayout savenshare, @NonNull LinearLayout shareBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adds = adds;
    this.adsLayout = adsLayout;
    this.bgimg = bgimg;
    this.copyBtn = copyBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.saveBtn = saveBtn;
    this.savenshare = savenshare;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params
    // without attaching it. The manual add below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Breaking out of this labelled block skips the remaining lookups and the constructor. For
    // example, if the first seven ids are found but shareBtn is not, id equals R.id.shareBtn, and
    // toolbar is never searched.
    missingId: {
      id = R.id.adds;
      RelativeLayout adds = ViewBindings.findChildViewById(rootView, id);
      if (adds == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      LinearLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.savenshare;
      LinearLayout savenshare = ViewBindings.findChildViewById(rootView, id);
      if (savenshare == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // copyBtn, saveBtn, savenshare and shareBtn are all LinearLayout, as is adsLayout. An
      // argument out of the constructor's order would still compile but bind the wrong view. The
      // cast requires a RelativeLayout root.
      return new ActivityResultBinding((RelativeLayout) rootView, adds, adsLayout, bgimg, copyBtn,
          flAdplaceholder, saveBtn, savenshare, shareBtn, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
