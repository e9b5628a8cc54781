/*
 * Binds the retry dialog layout, a RelativeLayout root holding one button, to a typed object.
 * inflate builds no_internet_dialog and hands it to bind. bind finds the button by id and throws
 * if it is absent; otherwise the returned object exposes that button and the root.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button retryBtn;

  private NoInternetDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    // When attaching, parent must be non-null. The view is added only after inflation, so the root
    // that is returned is the dialog view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.retryBtn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout. Any other view type raises
      // ClassCastException here, after the button lookup has already succeeded.
      return new NoInternetDialogBinding((RelativeLayout) rootView, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
