/*
 * Wraps the love_note_intro layout and exposes only its RelativeLayout root, binding no child
 * views. bind therefore makes no id lookups and only checks and casts the root.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmerio.lovemessageforbf.R;

public final class LoveNoteIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoveNoteIntroBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveNoteIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveNoteIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_note_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveNoteIntroBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null rootView is the one case reported, thrown as a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a RelativeLayout.
    return new LoveNoteIntroBinding((RelativeLayout) rootView);
  }
}
