/*
 * Wraps an inflated fragment_generated_love_letter tree and exposes five buttons and an ImageView
 * as fields, with a LinearLayout root. The inflate overloads build the tree and hand it to bind.
 * bind looks up the six children in alphabetical order of field name and constructs the instance
 * only when every one is found. On the first miss it throws a NullPointerException carrying that
 * id's resource name.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_generated_love_letter layout. Every field is non-null once bind
 * returns.
 */
public final class FragmentGeneratedLoveLetterBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button shareBtn;

  private FragmentGeneratedLoveLetterBinding(@NonNull LinearLayout rootView,
      @NonNull Button backBtn, @NonNull Button copyBtn, @NonNull ImageView imageView,
      @NonNull Button refreshBtn, @NonNull Button saveBtn, @NonNull Button shareBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.copyBtn = copyBtn;
    this.imageView = imageView;
    this.refreshBtn = refreshBtn;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratedLoveLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratedLoveLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-matched layout params without
    // adding the view. The add happens below only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_generated_love_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratedLoveLetterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reusing the single id variable lets one throw statement report whichever lookup failed.
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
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

      // Reached only after all six buttons and the image are found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentGeneratedLoveLetterBinding((LinearLayout) rootView, backBtn, copyBtn,
          imageView, refreshBtn, saveBtn, shareBtn);
    }
    // Example: if backBtn and copyBtn are found but imageView is not, id holds R.id.imageView, and
    // the message ends with that id's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
