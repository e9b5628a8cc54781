/*
 * Gives typed access to the rate dialog's two buttons and its message text under a LinearLayout
 * root. Callers either inflate rateus_dialog, which routes through bind, or bind an existing view.
 * bind resolves btn_later, btn_yes and ratedailog_text in that order and returns an instance only
 * when all three are found.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class RateusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView ratedailogText;

  private RateusDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnYes, @NonNull TextView ratedailogText) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnYes = btnYes;
    this.ratedailogText = ratedailogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean nothing is attached, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rateus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, so if both buttons are absent the exception names
    // btn_later, the first one checked. Each break leaves id at the lookup that failed.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ratedailog_text;
      TextView ratedailogText = ViewBindings.findChildViewById(rootView, id);
      if (ratedailogText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the return type of getRoot.
      return new RateusDialogBinding((LinearLayout) rootView, btnLater, btnYes, ratedailogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
