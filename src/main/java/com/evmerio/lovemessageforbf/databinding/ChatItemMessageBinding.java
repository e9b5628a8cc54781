/*
 * Gives typed access to the views of the chat_item_message layout: the message and no text views,
 * the seeMoreMessages text, two button containers and the backward, forward, copy and share
 * images. Either inflate overload builds the tree and passes it to bind. bind finds each child by
 * id in a fixed order, then either returns a binding with final fields over them and the root or
 * throws for the first one not found. bind also accepts a tree inflated elsewhere if its root is a
 * RelativeLayout.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class ChatItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout buttonLayout1;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final LinearLayout leftMessage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  /**
   * Set by bind to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView seeMoreMessages;

  @NonNull
  public final ImageView share;

  private ChatItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backward,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout buttonLayout1,
      @NonNull ImageView copy, @NonNull ImageView forward, @NonNull LinearLayout leftMessage,
      @NonNull TextView message, @NonNull TextView no, @NonNull RelativeLayout parent,
      @NonNull TextView seeMoreMessages, @NonNull ImageView share) {
    this.rootView = rootView;
    this.backward = backward;
    this.buttonLayout = buttonLayout;
    this.buttonLayout1 = buttonLayout1;
    this.copy = copy;
    this.forward = forward;
    this.leftMessage = leftMessage;
    this.message = message;
    this.no = no;
    this.parent = parent;
    this.seeMoreMessages = seeMoreMessages;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given; attaching waits for the
    // addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The order is backward, buttonLayout, buttonLayout1, copy, forward, leftMessage, message, no,
    // seeMoreMessages, share. A tree lacking both copy and share reports copy, since the block
    // ends at the first null lookup.
    missingId: {
      id = R.id.backward;
      ImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout1;
      LinearLayout buttonLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout1 == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.leftMessage;
      LinearLayout leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The cast comes after eight successful lookups; a non-RelativeLayout root missing one of
      // those eight still reports the missing id instead of a ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.seeMoreMessages;
      TextView seeMoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreMessages == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ChatItemMessageBinding((RelativeLayout) rootView, backward, buttonLayout,
          buttonLayout1, copy, forward, leftMessage, message, no, parent, seeMoreMessages, share);
    }
    // Only a break reaches here, leaving id set to the missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
