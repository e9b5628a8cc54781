/*
 * Gives typed access to the views of the cm_activity_final layout: a final image and text, save
 * and share image buttons, a toolbar, an options layout, a more-apps recycler with its label and
 * several container layouts. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the thirteen children by id in field order, then either wraps them with the root in a
 * binding whose fields are final or throws for the first one missing. bind can also be called on a
 * tree inflated elsewhere if its root is a RelativeLayout.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmActivityFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq2;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView finalText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout imagesOptions;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final LinearLayout layoutadd;

  @NonNull
  public final RecyclerView moreappsRecycler;

  @NonNull
  public final TextView moreappsText;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final Toolbar toobar;

  private CmActivityFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayoutq2,
      @NonNull ImageView finalImage, @NonNull TextView finalText,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout imagesOptions,
      @NonNull LinearLayout layoutNative, @NonNull LinearLayout layoutadd,
      @NonNull RecyclerView moreappsRecycler, @NonNull TextView moreappsText,
      @NonNull ImageView saveBtn, @NonNull ImageView shareBtn, @NonNull Toolbar toobar) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq2 = adslayoutq2;
    this.finalImage = finalImage;
    this.finalText = finalText;
    this.flAdplaceholder = flAdplaceholder;
    this.imagesOptions = imagesOptions;
    this.layoutNative = layoutNative;
    this.layoutadd = layoutadd;
    this.moreappsRecycler = moreappsRecycler;
    this.moreappsText = moreappsText;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, narrowing the interface's View type, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static CmActivityFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmActivityFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params; the root is attached only by the
    // addView below, so inflating never attaches it on its own.
    View root = inflater.inflate(R.layout.cm_activity_final, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmActivityFinalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups follow field order from addlayout to toobar. If both saveBtn and toobar are missing,
    // only saveBtn is named, because the block is left at the first null.
    missingId: {
      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.adslayoutq2;
      LinearLayout adslayoutq2 = ViewBindings.findChildViewById(rootView, id);
      if (adslayoutq2 == null) {
        break missingId;
      }

      id = R.id.finalImage;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.finalText;
      TextView finalText = ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      // The id is fl_adplaceholder while the field is flAdplaceholder; the layout must keep that
      // id for this lookup to succeed.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imagesOptions;
      RelativeLayout imagesOptions = ViewBindings.findChildViewById(rootView, id);
      if (imagesOptions == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.layoutadd;
      LinearLayout layoutadd = ViewBindings.findChildViewById(rootView, id);
      if (layoutadd == null) {
        break missingId;
      }

      id = R.id.moreappsRecycler;
      RecyclerView moreappsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreappsRecycler == null) {
        break missingId;
      }

      id = R.id.moreappsText;
      TextView moreappsText = ViewBindings.findChildViewById(rootView, id);
      if (moreappsText == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toobar;
      // The result is cast to the androidx Toolbar at this assignment, so a view with this id of
      // another class fails with ClassCastException, not the missing-view error.
      Toolbar toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      // This is the only cast of the root, reached after all thirteen lookups; a root that is not
      // a RelativeLayout fails here.
      return new CmActivityFinalBinding((RelativeLayout) rootView, addlayout, adslayoutq2,
          finalImage, finalText, flAdplaceholder, imagesOptions, layoutNative, layoutadd,
          moreappsRecycler, moreappsText, saveBtn, shareBtn, toobar);
    }
    // Reached only by a break, so id names the first view not found; getResourceName expands it
    // into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
