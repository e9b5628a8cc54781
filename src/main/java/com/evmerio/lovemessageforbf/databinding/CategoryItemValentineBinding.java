/*
 * Holds typed references to the views of the category_item_valentine layout: a CardView root with
 * an image, a name and a date text. inflate inflates the layout and passes it to bind. bind casts
 * the root to the card and looks up three children in order, failing with NullPointerException on
 * the first one absent.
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

/**
 * Holds the views of the category_item_valentine layout. Every field is non-null once bind returns.
 * categoryCardView is the root CardView itself.
 */
public final class CategoryItemValentineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView date;

  private CategoryItemValentineBinding(@NonNull CardView rootView,
      @NonNull CardView categoryCardView, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName, @NonNull TextView date) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.date = date;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemValentineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemValentineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView runs just when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_item_valentine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemValentineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById never returns the root. A root of
      // another type throws ClassCastException before any lookup.
      CardView categoryCardView = (CardView) rootView;

      // id tracks the lookup in progress, so the exception names the view that broke out, for
      // example R.id.date when only the date text is missing.
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // rootView and categoryCardView are the same object, so getRoot and the field return the
      // same card.
      return new CategoryItemValentineBinding((CardView) rootView, categoryCardView, categoryImage,
          categoryName, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
