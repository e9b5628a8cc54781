/*
 * Gives typed access to the views of the chat_item layout. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by id and fails on the first one
 * it cannot find; otherwise it wraps the root and the children in a binding whose fields are
 * final. bind can also be called on a tree inflated elsewhere.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftChatTextView;

  @NonNull
  public final LinearLayout leftMessage;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView rightChatTextView;

  @NonNull
  public final LinearLayout rightMessage;

  private ChatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftChatTextView, @NonNull LinearLayout leftMessage,
      @NonNull RelativeLayout parent, @NonNull TextView rightChatTextView,
      @NonNull LinearLayout rightMessage) {
    this.rootView = rootView;
    this.leftChatTextView = leftChatTextView;
    this.leftMessage = leftMessage;
    this.parent = parent;
    this.rightChatTextView = rightChatTextView;
    this.rightMessage = rightMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false leaves attaching to the
    // addView below; with a null parent those params are not set.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.left_chat_text_view;
      TextView leftChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftChatTextView == null) {
        break missingId;
      }

      id = R.id.leftMessage;
      LinearLayout leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      // The root is cast here, after two lookups, so a root that is not a RelativeLayout and lacks
      // left_chat_text_view reports the missing view rather than a ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.right_chat_text_view;
      TextView rightChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightChatTextView == null) {
        break missingId;
      }

      id = R.id.rightMessage;
      LinearLayout rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      return new ChatItemBinding((RelativeLayout) rootView, leftChatTextView, leftMessage, parent,
          rightChatTextView, rightMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
