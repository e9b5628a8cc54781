/*
 * Binds the moreapps_unit layout, a LinearLayout root, to three ImageViews, two TextViews and a
 * Button, plus adUnit, which is the root itself. bind takes adUnit from the root, then looks up
 * the other six ids in order and throws for the first one missing. Both inflate overloads finish
 * by calling bind.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class MoreappsUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView and as getRoot(); bind assigns it from the root rather
   * than from an id lookup.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final ImageView moreAppsAdImg;

  @NonNull
  public final ImageView moreAppsIcon;

  @NonNull
  public final TextView moreAppsName;

  @NonNull
  public final TextView moreAppsShortDesc;

  @NonNull
  public final Button moreappsBtn;

  @NonNull
  public final ImageView moreappsImage;

  private MoreappsUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit,
      @NonNull ImageView moreAppsAdImg, @NonNull ImageView moreAppsIcon,
      @NonNull TextView moreAppsName, @NonNull TextView moreAppsShortDesc,
      @NonNull Button moreappsBtn, @NonNull ImageView moreappsImage) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.moreAppsAdImg = moreAppsAdImg;
    this.moreAppsIcon = moreAppsIcon;
    this.moreAppsName = moreAppsName;
    this.moreAppsShortDesc = moreAppsShortDesc;
    this.moreappsBtn = moreappsBtn;
    this.moreappsImage = moreappsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent; use the three-argument overload when the view must
    // carry a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.moreapps_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappsUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is the adUnit, so no lookup or null check is made. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.moreAppsAdImg;
      ImageView moreAppsAdImg = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsAdImg == null) {
        break missingId;
      }

      id = R.id.moreAppsIcon;
      ImageView moreAppsIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsIcon == null) {
        break missingId;
      }

      id = R.id.moreAppsName;
      TextView moreAppsName = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsName == null) {
        break missingId;
      }

      id = R.id.moreAppsShortDesc;
      TextView moreAppsShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsShortDesc == null) {
        break missingId;
      }

      id = R.id.moreappsBtn;
      // Declared as Button, so the view with this id must be a Button or a subclass; the generic
      // lookup casts at this assignment.
      Button moreappsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreappsBtn == null) {
        break missingId;
      }

      id = R.id.moreappsImage;
      ImageView moreappsImage = ViewBindings.findChildViewById(rootView, id);
      if (moreappsImage == null) {
        break missingId;
      }

      return new MoreappsUnitBinding((LinearLayout) rootView, adUnit, moreAppsAdImg, moreAppsIcon,
          moreAppsName, moreAppsShortDesc, moreappsBtn, moreappsImage);
    }
    // Example: if every view through moreAppsShortDesc is found but moreappsBtn is not, id equals
    // R.id.moreappsBtn, the message ends with id/moreappsBtn, and moreappsImage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
