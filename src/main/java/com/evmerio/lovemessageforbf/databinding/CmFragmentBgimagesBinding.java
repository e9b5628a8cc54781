/*
 * Binds the cm_fragment_bgimages layout, a FrameLayout root, to a RecyclerView field and a
 * HorizontalScrollView field. Each inflate overload builds the tree and delegates to bind. bind
 * resolves each required child in turn and throws if one is absent, so a binding it returns has
 * both views set.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFragmentBgimagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bgImgsReycler;

  @NonNull
  public final HorizontalScrollView bgScrollview;

  private CmFragmentBgimagesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bgImgsReycler, @NonNull HorizontalScrollView bgScrollview) {
    this.rootView = rootView;
    this.bgImgsReycler = bgImgsReycler;
    this.bgScrollview = bgScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmFragmentBgimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmFragmentBgimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; any attaching happens
    // on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.cm_fragment_bgimages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmFragmentBgimagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so if both children are missing, only bgImgsReycler is named in
    // the exception.
    missingId: {
      id = R.id.bgImgsReycler;
      RecyclerView bgImgsReycler = ViewBindings.findChildViewById(rootView, id);
      if (bgImgsReycler == null) {
        break missingId;
      }

      // The id resource is bg_Scrollview while the field is bgScrollview; the layout must keep
      // this exact id for the lookup to succeed.
      id = R.id.bg_Scrollview;
      HorizontalScrollView bgScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollview == null) {
        break missingId;
      }

      // Both lookups have passed here, so neither field of the new binding is null.
      return new CmFragmentBgimagesBinding((FrameLayout) rootView, bgImgsReycler, bgScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
