/*
 * Wraps an inflated fragment_day_reminder tree and exposes its views as fields: a title and date
 * text, a time text with a setTime button, four radio buttons and a radio group, a done button, an
 * image and two containers. The inflate overloads build the tree and hand it to bind. bind looks
 * up thirteen children one after another and constructs the instance only once all of them are
 * found. Callers that already hold the inflated root call bind directly, and getRoot returns that
 * root as a RelativeLayout.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_day_reminder layout. Every field is non-null once bind returns.
 */
public final class FragmentDayReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton aDayBefore;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton onDate;

  /**
   * Found by its own id, like the four RadioButton fields; bind does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button setTime;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioButton twoDaysBefore;

  @NonNull
  public final RadioButton weekBefore;

  private FragmentDayReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton aDayBefore, @NonNull LinearLayout adsLayout, @NonNull TextView dateTv,
      @NonNull Button done, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imageView,
      @NonNull RadioButton onDate, @NonNull RadioGroup radioGroup, @NonNull Button setTime,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull RadioButton twoDaysBefore,
      @NonNull RadioButton weekBefore) {
    this.rootView = rootView;
    this.aDayBefore = aDayBefore;
    this.adsLayout = adsLayout;
    this.dateTv = dateTv;
    this.done = done;
    this.flAdplaceholder = flAdplaceholder;
    this.imageView = imageView;
    this.onDate = onDate;
    this.radioGroup = radioGroup;
    this.setTime = setTime;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.twoDaysBefore = twoDaysBefore;
    this.weekBefore = weekBefore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated standalone, so its layout_ attributes are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_day_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. The first one that returns null skips all
      // the rest, so a call reports at most one missing id even when several are absent.
      id = R.id.aDayBefore;
      RadioButton aDayBefore = ViewBindings.findChildViewById(rootView, id);
      if (aDayBefore == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The resource id is fl_adplaceholder while the field is flAdplaceholder; renaming the id in
      // the layout means changing this reference as well.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.onDate;
      RadioButton onDate = ViewBindings.findChildViewById(rootView, id);
      if (onDate == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.setTime;
      Button setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.twoDaysBefore;
      RadioButton twoDaysBefore = ViewBindings.findChildViewById(rootView, id);
      if (twoDaysBefore == null) {
        break missingId;
      }

      id = R.id.weekBefore;
      RadioButton weekBefore = ViewBindings.findChildViewById(rootView, id);
      if (weekBefore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. If the layout root is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new FragmentDayReminderBinding((RelativeLayout) rootView, aDayBefore, adsLayout,
          dateTv, done, flAdplaceholder, imageView, onDate, radioGroup, setTime, timeTv, titleTv,
          twoDaysBefore, weekBefore);
    }
    // Example: with aDayBefore through done present but fl_adplaceholder absent, id holds
    // R.id.fl_adplaceholder. getResourceName turns it into the package:id/name string that ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
