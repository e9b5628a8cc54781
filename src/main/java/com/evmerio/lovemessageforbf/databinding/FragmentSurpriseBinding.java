/*
 * Gives typed access to the ten child views of fragment_surprise plus its RelativeLayout root.
 * Callers get an instance through inflate, which inflates the layout and hands the root to bind,
 * or through bind directly on an existing view. bind looks up every child by id and builds the
 * binding only when all of them are found; otherwise it throws.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_surprise layout. Every field is non-null once bind returns.
 */
public final class FragmentSurpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button shareBtn;

  /**
   * Private, so an instance exists only after bind has located every view.
   */
  private FragmentSurpriseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull Button copyBtn, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView msgTextView,
      @NonNull RelativeLayout rel2, @NonNull Button saveBtn, @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.copyBtn = copyBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.msgTextView = msgTextView;
    this.rel2 = rel2;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the addView below; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurpriseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming exactly the view that was missing; lookups run in field order and stop at
    // the first failure.
    missingId: {
      id = R.id.adsLayout;
      // findChildViewById searches under rootView and returns null instead of throwing when no
      // view has the id.
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentSurpriseBinding((RelativeLayout) rootView, adsLayout, copyBtn,
          flAdplaceholder, image1, image2, image3, msgTextView, rel2, saveBtn, shareBtn);
    }
    // For example, if copyBtn is absent, id still holds R.id.copyBtn and the resource name of that
    // id goes into the message; image1 through shareBtn are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
