/*
 * Wraps an inflated fragment_favorite_gif tree, giving field access to a RecyclerView, a TextView
 * named noFavTV and two containers. The inflate overloads create the tree and pass it to bind.
 * bind searches for the four children in turn and either returns a new instance or throws on the
 * first one that is absent.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_favorite_gif layout. Every field is non-null once bind returns.
 */
public final class FragmentFavoriteGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView noFavTV;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoriteGifBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull FrameLayout flAdplaceholder,
      @NonNull TextView noFavTV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.noFavTV = noFavTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root keeps no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params because attachToRoot is false; the following
    // addView attaches it, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteGifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is fixed, so when several views are missing the reported one is the earliest
      // in this sequence.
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

      id = R.id.noFavTV;
      TextView noFavTV = ViewBindings.findChildViewById(rootView, id);
      if (noFavTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Constructed only after every lookup passes; if the root is not a RelativeLayout, the cast
      // throws ClassCastException.
      return new FragmentFavoriteGifBinding((RelativeLayout) rootView, adsLayout, flAdplaceholder,
          noFavTV, recyclerView);
    }
    // Example: if adsLayout is found but fl_adplaceholder is not, id equals R.id.fl_adplaceholder,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
