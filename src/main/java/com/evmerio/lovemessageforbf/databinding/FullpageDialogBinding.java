/*
 * Binds the full-page dialog layout, whose LinearLayout root holds a close image, a button, an
 * image and a text view. inflate inflates it and passes the root to bind. bind requires all four
 * children in a fixed order and throws, naming the first one absent. The instance only stores the
 * references; content and click handling are left to the caller.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class FullpageDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout; unlike the fragment bindings this one is a LinearLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * closebtn is an ImageView, not a Button, so it acts on clicks only if a caller sets a listener
   * on it.
   */
  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final Button displayadsBtn;

  @NonNull
  public final ImageView displayadsImg;

  @NonNull
  public final TextView displayadsText;

  private FullpageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closebtn,
      @NonNull Button displayadsBtn, @NonNull ImageView displayadsImg,
      @NonNull TextView displayadsText) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.displayadsBtn = displayadsBtn;
    this.displayadsImg = displayadsImg;
    this.displayadsText = displayadsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static FullpageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullpageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself; attaching, if requested,
    // follows by addView.
    View root = inflater.inflate(R.layout.fullpage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks closebtn, displayads_btn, displayads_img and displayads_text in that order.
   */
  @NonNull
  public static FullpageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the break report the exact missing view; e.g. a layout
    // lacking displayads_img passes two checks and fails with that name.
    missingId: {
      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.displayads_btn;
      Button displayadsBtn = ViewBindings.findChildViewById(rootView, id);
      if (displayadsBtn == null) {
        break missingId;
      }

      id = R.id.displayads_img;
      ImageView displayadsImg = ViewBindings.findChildViewById(rootView, id);
      if (displayadsImg == null) {
        break missingId;
      }

      id = R.id.displayads_text;
      TextView displayadsText = ViewBindings.findChildViewById(rootView, id);
      if (displayadsText == null) {
        break missingId;
      }

      return new FullpageDialogBinding((LinearLayout) rootView, closebtn, displayadsBtn,
          displayadsImg, displayadsText);
    }
    // Converts the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
