/*
 * Wraps the refresh popup: an OK button, a refresh layout and a text view inside a RelativeLayout
 * root. inflate creates refresh_popup and delegates to bind. bind looks up btnok, refreshBtn and
 * text by id and throws NullPointerException naming the first absent id. Otherwise it returns an
 * object whose final fields point into the root's tree.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class RefreshPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnok;

  /**
   * Typed as a RelativeLayout, so listeners or changes set here act on the whole layout rather
   * than on a Button.
   */
  @NonNull
  public final RelativeLayout refreshBtn;

  @NonNull
  public final TextView text;

  private RefreshPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnok,
      @NonNull RelativeLayout refreshBtn, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.refreshBtn = refreshBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with that flag fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      RelativeLayout refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RefreshPopupBinding((RelativeLayout) rootView, btnok, refreshBtn, text);
    }
    // Turns the numeric id kept from the failed lookup into its resource name. For example, if
    // text is missing the message is "Missing required view with ID: " followed by the
    // package-qualified name of text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
