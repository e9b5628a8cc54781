/*
 * Binds the message_item_for_names layout, a LinearLayout root, to five child views: a plain View,
 * three LinearLayouts and a TextView. bind resolves them by id in a fixed order and either returns
 * a fully populated binding or throws for the first absent id. Both inflate overloads end in bind.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class MessageItemForNamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout copyText;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final LinearLayout shareText;

  private MessageItemForNamesBinding(@NonNull LinearLayout rootView, @NonNull View borderLine,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout copyText,
      @NonNull TextView msgTextView, @NonNull LinearLayout shareText) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.btnLayout = btnLayout;
    this.copyText = copyText;
    this.msgTextView = msgTextView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemForNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemForNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive LayoutParams. The view is attached by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_for_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemForNamesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it is the id of the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.borderLine;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another type would fail here with ClassCastException
      // rather than returning null.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.copyText;
      LinearLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.msg_textView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.shareText;
      LinearLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new MessageItemForNamesBinding((LinearLayout) rootView, borderLine, btnLayout,
          copyText, msgTextView, shareText);
    }
    // For example, if borderLine, btnLayout and copyText are found but msg_textView is not, id is
    // R.id.msg_textView, the message ends with id/msg_textView, and shareText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
