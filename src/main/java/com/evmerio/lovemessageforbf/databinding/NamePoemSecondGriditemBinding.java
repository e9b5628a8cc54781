/*
 * Holds typed references to the views of one grid item: two images and a nested lock layout inside
 * a RelativeLayout root. Instances come either from inflate, which builds the tree from
 * name_poem_second_griditem and passes it to bind, or from bind directly on an existing tree. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. As a
 * result, every field of a returned instance is non-null and lives under getRoot.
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

public final class NamePoemSecondGriditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView categoryimg;

  @NonNull
  public final RelativeLayout locklayout;

  private NamePoemSecondGriditemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView add1, @NonNull ImageView categoryimg,
      @NonNull RelativeLayout locklayout) {
    this.rootView = rootView;
    this.add1 = add1;
    this.categoryimg = categoryimg;
    this.locklayout = locklayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamePoemSecondGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamePoemSecondGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. The
    // parent still supplies layout params. addView below attaches the root only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.name_poem_second_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamePoemSecondGriditemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block. id still holds the id just tried, so the
    // exception below names the first missing view; for example, it names add1 when nothing
    // matches.
    missingId: {
      id = R.id.add1;
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.categoryimg;
      ImageView categoryimg = ViewBindings.findChildViewById(rootView, id);
      if (categoryimg == null) {
        break missingId;
      }

      id = R.id.locklayout;
      RelativeLayout locklayout = ViewBindings.findChildViewById(rootView, id);
      if (locklayout == null) {
        break missingId;
      }

      return new NamePoemSecondGriditemBinding((RelativeLayout) rootView, add1, categoryimg,
          locklayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
