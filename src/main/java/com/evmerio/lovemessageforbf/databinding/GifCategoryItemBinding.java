/*
 * Binds the GIF category item layout, a CardView holding an image and a label. inflate inflates
 * the layout and passes the root to bind. bind takes the card straight from the root and looks up
 * the two children by id, throwing at the first one missing. getRoot and the cardView field end up
 * holding the same object.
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

public final class GifCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is kept as a public field so callers can reach the card without
   * calling getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView gifTextView;

  private GifCategoryItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView gifImageView, @NonNull TextView gifTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gifImageView = gifImageView;
    this.gifTextView = gifTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static GifCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gif_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, because it is cast on the first line, before any lookup runs.
   */
  @NonNull
  public static GifCategoryItemBinding bind(@NonNull View rootView) {
    // The card is the root itself, so it is taken by a cast instead of by an id lookup.
    CardView cardView = (CardView) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id currently being looked up, so a break reports gifImageView or gifTextView,
    // whichever fails first.
    missingId: {
      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.gifTextView;
      TextView gifTextView = ViewBindings.findChildViewById(rootView, id);
      if (gifTextView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cardView.
      return new GifCategoryItemBinding((CardView) rootView, cardView, gifImageView, gifTextView);
    }
    // Turns the stored id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
