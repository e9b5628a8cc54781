/*
 * Binds the cm_tabitem layout, a RelativeLayout root holding an ImageView and a TextView, to final
 * fields. tabRelative is the root view itself, not a looked-up child, so it and getRoot share one
 * object. inflate builds the tree and calls bind, which finds the icon and the text by id and
 * throws NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmTabitemBinding implements ViewBinding {
  /**
   * The same object as tabRelative; both come from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RelativeLayout tabRelative;

  @NonNull
  public final TextView tabText;

  private CmTabitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabIcon,
      @NonNull RelativeLayout tabRelative, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabRelative = tabRelative;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root itself, which bind casts and
    // also stores as tabRelative.
    View root = inflater.inflate(R.layout.cm_tabitem, parent, false);
    if (attachToParent) {
      // Only for attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmTabitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only at descendants, so it is
      // cast directly. This throws ClassCastException if the root is not a RelativeLayout; no null
      // check applies.
      RelativeLayout tabRelative = (RelativeLayout) rootView;

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Both lookups succeeded; the second cast repeats the one above and so cannot fail here.
      return new CmTabitemBinding((RelativeLayout) rootView, tabIcon, tabRelative, tabText);
    }
    // The message gets the full resource name, for example
    // "com.evmerio.lovemessageforbf:id/tab_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
