/*
 * Binds the cm_fragment_fontcolor layout, a FrameLayout that wraps one RecyclerView, into
 * fontColorReycler. Callers either inflate a new tree, optionally adding it to a parent, or pass
 * an existing root to bind. Both paths end in bind, which throws NullPointerException naming the
 * id if the RecyclerView is absent.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFragmentFontcolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fontColorReycler;

  private CmFragmentFontcolorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fontColorReycler) {
    this.rootView = rootView;
    this.fontColorReycler = fontColorReycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmFragmentFontcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmFragmentFontcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens separately, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.cm_fragment_fontcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmFragmentFontcolorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fontColorReycler;
      // findChildViewById searches only the descendants of rootView, so the RecyclerView must sit
      // below the root and cannot be the root itself.
      RecyclerView fontColorReycler = ViewBindings.findChildViewById(rootView, id);
      if (fontColorReycler == null) {
        break missingId;
      }

      // If bind is called with a root of another type, this cast throws ClassCastException.
      return new CmFragmentFontcolorBinding((FrameLayout) rootView, fontColorReycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
