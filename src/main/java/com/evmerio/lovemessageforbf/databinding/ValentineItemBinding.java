/*
 * Exposes the title, subtitle and button of a card item whose CardView root is also published as
 * valentineLayout. inflate builds valentine_item and hands the tree to bind. bind finds beginBtn,
 * subTitle and title by id in that order and throws naming the first absent one. Only after that
 * does it take valentineLayout from the root.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class ValentineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button beginBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; no separate child is searched for it.
   */
  @NonNull
  public final CardView valentineLayout;

  private ValentineItemBinding(@NonNull CardView rootView, @NonNull Button beginBtn,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull CardView valentineLayout) {
    this.rootView = rootView;
    this.beginBtn = beginBtn;
    this.subTitle = subTitle;
    this.title = title;
    this.valentineLayout = valentineLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValentineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValentineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.valentine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValentineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the lookup that failed. For example, if beginBtn is present but
    // subTitle is absent, the message names subTitle.
    missingId: {
      id = R.id.beginBtn;
      Button beginBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root after all lookups. A root that is not a CardView therefore fails with
      // ClassCastException only once every child has been found.
      CardView valentineLayout = (CardView) rootView;

      return new ValentineItemBinding((CardView) rootView, beginBtn, subTitle, title,
          valentineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
