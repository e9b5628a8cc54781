/*
 * Gives typed access to the views of the chat_item_category layout: six categoryLeft text views,
 * one categoryRight text view and the two message containers. Either inflate overload builds the
 * tree and passes it to bind. bind resolves each child by id in a fixed order, then either wraps
 * them all with the root in a binding whose fields are final or throws for the first one missing.
 * bind can also take a tree inflated elsewhere, as long as its root is a RelativeLayout.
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

public final class ChatItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryLeft1;

  @NonNull
  public final TextView categoryLeft2;

  @NonNull
  public final TextView categoryLeft3;

  @NonNull
  public final TextView categoryLeft4;

  @NonNull
  public final TextView categoryLeft5;

  @NonNull
  public final TextView categoryLeft6;

  @NonNull
  public final TextView categoryRight;

  @NonNull
  public final LinearLayout leftMessage;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout rightMessage;

  private ChatItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryLeft1, @NonNull TextView categoryLeft2,
      @NonNull TextView categoryLeft3, @NonNull TextView categoryLeft4,
      @NonNull TextView categoryLeft5, @NonNull TextView categoryLeft6,
      @NonNull TextView categoryRight, @NonNull LinearLayout leftMessage,
      @NonNull RelativeLayout parent, @NonNull LinearLayout rightMessage) {
    this.rootView = rootView;
    this.categoryLeft1 = categoryLeft1;
    this.categoryLeft2 = categoryLeft2;
    this.categoryLeft3 = categoryLeft3;
    this.categoryLeft4 = categoryLeft4;
    this.categoryLeft5 = categoryLeft5;
    this.categoryLeft6 = categoryLeft6;
    this.categoryRight = categoryRight;
    this.leftMessage = leftMessage;
    this.parent = parent;
    this.rightMessage = rightMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens only
    // through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_category, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups follow field order: categoryLeft1 through categoryLeft6, then categoryRight,
    // leftMessage and rightMessage. If categoryLeft3 and categoryRight are both absent, only
    // categoryLeft3 appears in the message, because the block is left at the first null.
    missingId: {
      id = R.id.categoryLeft1;
      TextView categoryLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeft1 == null) {
        break missingId;
      }

      id = R.id.categoryLeft2;
      TextView categoryLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeft2 == null) {
        break missingId;
      }

      id = R.id.categoryLeft3;
      TextView categoryLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeft3 == null) {
        break missingId;
      }

      id = R.id.categoryLeft4;
      TextView categoryLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeft4 == null) {
        break missingId;
      }

      id = R.id.categoryLeft5;
      TextView categoryLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeft5 == null) {
        break missingId;
      }

      id = R.id.categoryLeft6;
      TextView categoryLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLeft6 == null) {
        break missingId;
      }

      id = R.id.categoryRight;
      TextView categoryRight = ViewBindings.findChildViewById(rootView, id);
      if (categoryRight == null) {
        break missingId;
      }

      id = R.id.leftMessage;
      LinearLayout leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      // The root is cast only after eight lookups have succeeded, so a wrong root type surfaces as
      // ClassCastException here and not as a missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rightMessage;
      LinearLayout rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      return new ChatItemCategoryBinding((RelativeLayout) rootView, categoryLeft1, categoryLeft2,
          categoryLeft3, categoryLeft4, categoryLeft5, categoryLeft6, categoryRight, leftMessage,
          parent, rightMessage);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
