/*
 * Binds the valentine message fragment layout: an ad area made of a RelativeLayout, a LinearLayout
 * and a FrameLayout, plus a RecyclerView for content. inflate inflates the layout and calls bind,
 * which requires all four children by id and builds the instance around the RelativeLayout root.
 * The binding sets no adapter and no state; callers fill the list and the ad placeholder through
 * these fields.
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

public final class FragmentValentineMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final LinearLayout adsLayout;

  /**
   * FrameLayout placeholder inside the ad area, exposed so callers can add or swap child views at
   * run time.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Required by bind like the ad views, so a layout without it fails at binding time rather than
   * when a caller first touches it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentValentineMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ads, @NonNull LinearLayout adsLayout,
      @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ads = ads;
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
  public static FragmentValentineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call and attaching is done by addView afterwards, so
   * the value passed to bind is always the layout root.
   */
  @NonNull
  public static FragmentValentineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_valentine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ads, adsLayout, fl_adplaceholder, recyclerView, and stop at the first
   * missing one.
   */
  @NonNull
  public static FragmentValentineMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, the break leaves it naming the failing view; e.g. a
    // layout lacking only recyclerView passes three checks and then reports recyclerView.
    missingId: {
      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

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

      // Only reached when all four views were found.
      return new FragmentValentineMessageBinding((RelativeLayout) rootView, ads, adsLayout,
          flAdplaceholder, recyclerView);
    }
    // Resolves the stored id to a resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
