/*
 * Holds typed references to the views of the category_item layout, a CardView holding an image, a
 * name, a new badge and a title row. inflate inflates the layout and hands it to bind. bind takes
 * the card by cast, then finds four children in a fixed order, throwing NullPointerException that
 * names the first absent one.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the category_item layout. Every field is non-null once bind returns.
 * categoryCardView is the root CardView itself.
 */
public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView newIcon;

  @NonNull
  public final LinearLayout titleLayout;

  private CategoryItemBinding(@NonNull CardView rootView, @NonNull CardView categoryCardView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName, @NonNull TextView newIcon,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.newIcon = newIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching follows by hand and throws when parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card is the root itself. Because child lookups skip the root, it is taken by cast,
      // which throws ClassCastException for any other root type. No id is set before it because
      // this step cannot break out.
      CardView categoryCardView = (CardView) rootView;

      // From here on, id is set before each lookup so that a break leaves the missing view's id
      // behind. For example, a layout without newIcon stops at that lookup with id set to
      // R.id.newIcon.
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

      id = R.id.newIcon;
      TextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CategoryItemBinding((CardView) rootView, categoryCardView, categoryImage,
          categoryName, newIcon, titleLayout);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
