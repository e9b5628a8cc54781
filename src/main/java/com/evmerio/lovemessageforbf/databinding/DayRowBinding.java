/*
 * Wraps an inflated day_row card so callers reach its date, title and image views through fields.
 * The inflate overloads build the tree and pass it to bind. bind looks up three children in order
 * and reuses the root as roseDay. It throws, naming the first id it cannot find.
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
 * Holds the views of the day_row layout. Every field is non-null once bind returns.
 * roseDay is the root CardView itself.
 */
public final class DayRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView roseDay;

  @NonNull
  public final ImageView roseIv;

  @NonNull
  public final TextView title;

  private DayRowBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull CardView roseDay, @NonNull ImageView roseIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.roseDay = roseDay;
    this.roseIv = roseIv;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false.
    // When asked, attaching is done by addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.day_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // roseDay is the root itself, so it is cast rather than looked up, because the child search
      // would not match the root. A root that is not a CardView throws ClassCastException here,
      // before roseIv is checked.
      CardView roseDay = (CardView) rootView;

      id = R.id.roseIv;
      ImageView roseIv = ViewBindings.findChildViewById(rootView, id);
      if (roseIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and roseDay hold the same
      // reference.
      return new DayRowBinding((CardView) rootView, date, roseDay, roseIv, title);
    }
    // Example: if date and roseIv are found but title is not, id still holds R.id.title, and
    // getResourceName turns it into the full package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
