/*
 * Binds the consent_dialog layout, a RelativeLayout root, to an AppCompatButton and four
 * TextViews. The one-argument inflate gives a detached root that the caller can then place, for
 * example as dialog content. The three-argument inflate can also add the root to a parent. Both
 * paths call bind, which resolves the five children in order and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class ConsentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView privacyMsg;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView tosTv;

  private ConsentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TextView privacyMsg,
      @NonNull TextView privacyTitle, @NonNull TextView privacyTv, @NonNull TextView tosTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.privacyMsg = privacyMsg;
    this.privacyTitle = privacyTitle;
    this.privacyTv = privacyTv;
    this.tosTv = tosTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root get no parent to build layout
    // parameters from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the layout root, so bind receives the RelativeLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.consent_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The view under btn_confirm must be an AppCompatButton at runtime; otherwise this typed
      // assignment throws ClassCastException instead of taking the missing-view path.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.privacyMsg;
      TextView privacyMsg = ViewBindings.findChildViewById(rootView, id);
      if (privacyMsg == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // privacyTv and tosTv are separate ids from privacyTitle and privacyMsg; all four must exist
      // for the binding to be built.
      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.tosTv;
      TextView tosTv = ViewBindings.findChildViewById(rootView, id);
      if (tosTv == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded, so the binding never holds a null
      // field.
      return new ConsentDialogBinding((RelativeLayout) rootView, btnConfirm, privacyMsg,
          privacyTitle, privacyTv, tosTv);
    }
    // The full name is used, for example "com.evmerio.lovemessageforbf:id/tosTv", so the missing
    // view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
