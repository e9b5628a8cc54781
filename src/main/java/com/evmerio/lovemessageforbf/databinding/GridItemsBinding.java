/*
 * Binds the grid_items layout, whose root is a CardView, to typed fields for three ImageViews and
 * a title TextView. bind checks four child ids in order and throws on the first one absent.
 * gridCard is not looked up: it is the root itself, so gridCard and getRoot() return the same
 * object.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class GridItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView gridCard;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView newicon;

  @NonNull
  public final TextView txttitle;

  private GridItemsBinding(@NonNull CardView rootView, @NonNull CardView gridCard,
      @NonNull ImageView image1, @NonNull ImageView imageLock, @NonNull ImageView newicon,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.gridCard = gridCard;
    this.image1 = image1;
    this.imageLock = imageLock;
    this.newicon = newicon;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent, and adding it afterwards keeps one code path. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.grid_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root view is the card. The cast throws
      // ClassCastException if the layout's top element is not a CardView.
      CardView gridCard = (CardView) rootView;

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.newicon;
      ImageView newicon = ViewBindings.findChildViewById(rootView, id);
      if (newicon == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      return new GridItemsBinding((CardView) rootView, gridCard, image1, imageLock, newicon,
          txttitle);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
