/*
 * Binds the grid_list layout, a RelativeLayout root, to six typed child views: four ImageViews
 * (add1, adv, gridicon, newcake) and two RelativeLayouts (locklayout, newclick). Callers get a
 * binding from inflate or, for an existing tree, from bind. Both end in the same ordered lookup,
 * which either fills every field or throws, so a returned binding never holds a null view.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class GridListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView adv;

  @NonNull
  public final ImageView gridicon;

  @NonNull
  public final RelativeLayout locklayout;

  @NonNull
  public final ImageView newcake;

  @NonNull
  public final RelativeLayout newclick;

  private GridListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add1,
      @NonNull ImageView adv, @NonNull ImageView gridicon, @NonNull RelativeLayout locklayout,
      @NonNull ImageView newcake, @NonNull RelativeLayout newclick) {
    this.rootView = rootView;
    this.add1 = add1;
    this.adv = adv;
    this.gridicon = gridicon;
    this.locklayout = locklayout;
    this.newcake = newcake;
    this.newclick = newclick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. id is updated before each one so the failure path below can
      // name exactly the view that broke the chain.
      id = R.id.add1;
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.adv;
      ImageView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.gridicon;
      ImageView gridicon = ViewBindings.findChildViewById(rootView, id);
      if (gridicon == null) {
        break missingId;
      }

      id = R.id.locklayout;
      RelativeLayout locklayout = ViewBindings.findChildViewById(rootView, id);
      if (locklayout == null) {
        break missingId;
      }

      id = R.id.newcake;
      ImageView newcake = ViewBindings.findChildViewById(rootView, id);
      if (newcake == null) {
        break missingId;
      }

      id = R.id.newclick;
      RelativeLayout newclick = ViewBindings.findChildViewById(rootView, id);
      if (newclick == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout's root element is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new GridListBinding((RelativeLayout) rootView, add1, adv, gridicon, locklayout,
          newcake, newclick);
    }
    // For example, if add1, adv and gridicon are found but locklayout is absent, id still equals
    // R.id.locklayout here, so the exception message ends with id/locklayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
