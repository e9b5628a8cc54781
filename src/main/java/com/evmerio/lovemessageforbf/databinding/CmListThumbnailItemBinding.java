/*
 * Binds the cm_list_thumbnail_item layout, a RelativeLayout root, to four children: a
 * RelativeLayout, a TextView, an androidx CardView and an ImageView. inflate builds the tree
 * without attaching it and then calls bind. bind finds each child by id under the root and returns
 * the binding only when all four are present. A missing child makes bind throw
 * NullPointerException with the resource name of the first id that failed.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmListThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkRel;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final CardView imagemusicCard;

  @NonNull
  public final ImageView thumbnail;

  private CmListThumbnailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkRel, @NonNull TextView filterName,
      @NonNull CardView imagemusicCard, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.checkRel = checkRel;
    this.filterName = filterName;
    this.imagemusicCard = imagemusicCard;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmListThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmListThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root instead of parent, so the cast in
    // bind sees a RelativeLayout.
    View root = inflater.inflate(R.layout.cm_list_thumbnail_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmListThumbnailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in the order checkRel, filterName, imagemusicCard, thumbnail, and the first
    // failure stops the rest, so only one id is ever reported.
    missingId: {
      id = R.id.checkRel;
      RelativeLayout checkRel = ViewBindings.findChildViewById(rootView, id);
      if (checkRel == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The id imagemusic_card feeds the field imagemusicCard; the view must be an
      // androidx.cardview CardView, or the typed assignment throws ClassCastException.
      id = R.id.imagemusic_card;
      CardView imagemusicCard = ViewBindings.findChildViewById(rootView, id);
      if (imagemusicCard == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast throws ClassCastException if bind was
      // given a view that is not a RelativeLayout.
      return new CmListThumbnailItemBinding((RelativeLayout) rootView, checkRel, filterName,
          imagemusicCard, thumbnail);
    }
    // The full resource name is used, for example "com.evmerio.lovemessageforbf:id/thumbnail", so
    // the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
