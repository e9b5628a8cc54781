/*
 * Holds typed references to the views of the calendar_date layout, whose root is a FrameLayout.
 * inflate inflates the layout and hands the result to bind. bind finds five children by id in a
 * fixed order and throws NullPointerException naming the first absent one, so every returned
 * instance is complete.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the calendar_date layout. Every field is non-null once bind returns.
 */
public final class CalendarDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final FrameLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final FrameLayout textLayout;

  private CalendarDateBinding(@NonNull FrameLayout rootView, @NonNull ImageView dateIv,
      @NonNull FrameLayout dateLayout, @NonNull TextView dateTv, @NonNull FrameLayout imageLayout,
      @NonNull FrameLayout textLayout) {
    this.rootView = rootView;
    this.dateIv = dateIv;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.imageLayout = imageLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by hand, and a null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the latest lookup, which is the missing one when a break happens.
    missingId: {
      id = R.id.dateIv;
      ImageView dateIv = ViewBindings.findChildViewById(rootView, id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      // The lookup skips the root, so dateLayout, imageLayout and textLayout are descendants of
      // the root FrameLayout and never the root itself.
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      FrameLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CalendarDateBinding((FrameLayout) rootView, dateIv, dateLayout, dateTv,
          imageLayout, textLayout);
    }
    // The message gives the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
