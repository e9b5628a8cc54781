/*
 * Wraps an inflated fragment_gif_category tree and exposes its RecyclerView and two containers as
 * fields. The inflate overloads build the tree and pass it to bind. bind finds the three children
 * in order and returns a new instance. If any of them is absent, it throws with that id's resource
 * name.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_gif_category layout. Every field is non-null once bind returns.
 */
public final class FragmentGifCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGifCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull FrameLayout flAdplaceholder,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view is inflated standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the parent only supplies layout params. addView attaches the
    // view afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gif_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup breaks out with id still set to that view's id; later lookups are
      // skipped.
      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views are non-null here; if the root is not a RelativeLayout, the cast throws
      // ClassCastException.
      return new FragmentGifCategoryBinding((RelativeLayout) rootView, adsLayout, flAdplaceholder,
          recyclerView);
    }
    // Example: adsLayout and fl_adplaceholder found, recyclerView missing, so the message names
    // recyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
