/*
 * Binds the cm_greetcatitem layout, a FrameLayout root holding two ImageViews and a
 * RelativeLayout, to final fields. Both inflate overloads inflate the layout and call bind. bind
 * resolves add1, categoryimage and locklayout in that order and throws NullPointerException naming
 * the first id it cannot find. The binding keeps only these references into the inflated tree.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmGreetcatitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView categoryimage;

  @NonNull
  public final RelativeLayout locklayout;

  private CmGreetcatitemBinding(@NonNull FrameLayout rootView, @NonNull ImageView add1,
      @NonNull ImageView categoryimage, @NonNull RelativeLayout locklayout) {
    this.rootView = rootView;
    this.add1 = add1;
    this.categoryimage = categoryimage;
    this.locklayout = locklayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmGreetcatitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmGreetcatitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's FrameLayout itself, which is what bind
    // expects; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.cm_greetcatitem, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmGreetcatitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block exits through break on the first failed lookup, skipping the constructor
    // and falling through to the throw below.
    missingId: {
      id = R.id.add1;
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.categoryimage;
      ImageView categoryimage = ViewBindings.findChildViewById(rootView, id);
      if (categoryimage == null) {
        break missingId;
      }

      id = R.id.locklayout;
      // locklayout must be a RelativeLayout in the layout; a view of another class under this id
      // fails the assignment with ClassCastException rather than being reported as missing.
      RelativeLayout locklayout = ViewBindings.findChildViewById(rootView, id);
      if (locklayout == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast then needs the layout root
      // to be a FrameLayout.
      return new CmGreetcatitemBinding((FrameLayout) rootView, add1, categoryimage, locklayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "com.evmerio.lovemessageforbf:id/locklayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
