/*
 * Holds the single dateTv child of the calendar_day layout, whose root is a FrameLayout. inflate
 * inflates the layout and passes it to bind, which throws NullPointerException naming dateTv when
 * that child is absent.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the calendar_day layout. Every field is non-null once bind returns.
 */
public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTv;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; attaching is done by hand, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateTv;
      // The search covers only views below the root, so a root that itself carried this id would
      // not match.
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CalendarDayBinding((FrameLayout) rootView, dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
