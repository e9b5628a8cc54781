/*
 * Binds a settings row whose RelativeLayout root is itself exposed as settingLinear, alongside an
 * inner LinearLayout and a label. inflate creates setting_adapter and passes it to bind. bind
 * finds linear and setting_text by id and reuses the root for settingLinear without a lookup. It
 * throws naming the first id it cannot find.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class SettingAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Same object as rootView, so getRoot() and settingLinear can be used interchangeably; a change
   * made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout settingLinear;

  @NonNull
  public final TextView settingText;

  private SettingAdapterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull RelativeLayout settingLinear, @NonNull TextView settingText) {
    this.rootView = rootView;
    this.linear = linear;
    this.settingLinear = settingLinear;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // No id lookup is needed because the root itself is used, so id is not updated here. A root
      // that is not a RelativeLayout throws ClassCastException rather than the missing-view
      // exception.
      RelativeLayout settingLinear = (RelativeLayout) rootView;

      id = R.id.setting_text;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      return new SettingAdapterBinding((RelativeLayout) rootView, linear, settingLinear,
          settingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
