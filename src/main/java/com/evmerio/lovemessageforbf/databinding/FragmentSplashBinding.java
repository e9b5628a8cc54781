/*
 * Binds the fragment_splash layout to typed fields: six ImageView and six TextView fields numbered
 * 1 to 6, five Button fields, a ProgressBar, the exitLayout and moreappsview LinearLayout
 * containers, and mainLayout, a RelativeLayout found beneath the root. inflate builds the tree and
 * calls bind. bind checks twenty-one ids in alphabetical order of field name and builds the object
 * only if all of them are found; otherwise it throws with the first missing id.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_splash layout. Every field is non-null once bind returns.
 */
public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as RelativeLayout, so bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is named simply button, after the id R.id.button; it is one of the five Button
   * fields and the first id bind checks.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout exitLayout;

  /**
   * img1 to img6 are six separate ImageView fields, each with its own id; if any one is absent,
   * bind stops.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout moreappsview;

  /**
   * noBtn and yesBtn are independent Button fields; the binding neither links them to exitLayout
   * nor sets any listener.
   */
  @NonNull
  public final Button noBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final Button yesBtn;

  /**
   * The parameter order matches both the field order and the order in which bind resolves ids, so
   * adding a view needs a matching change in all three and in the constructor call.
   */
  private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull LinearLayout exitLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout moreappsview, @NonNull Button noBtn, @NonNull ProgressBar progressBar,
      @NonNull Button rateBtn, @NonNull Button settingBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.button = button;
    this.exitLayout = exitLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.mainLayout = mainLayout;
    this.moreappsview = moreappsview;
    this.noBtn = noBtn;
    this.progressBar = progressBar;
    this.rateBtn = rateBtn;
    this.settingBtn = settingBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left detached and its layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because if LayoutInflater attached the root itself it
    // would return parent, not the root that bind requires.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that was not found;
    // views already resolved are discarded.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.exitLayout;
      LinearLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The RelativeLayout type only constrains the view with the mainLayout id; a view of another
      // type there throws ClassCastException instead of breaking out.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.moreappsview;
      LinearLayout moreappsview = ViewBindings.findChildViewById(rootView, id);
      if (moreappsview == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      Button rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed; casting the root throws ClassCastException
      // if it is not a RelativeLayout.
      return new FragmentSplashBinding((RelativeLayout) rootView, button, exitLayout, img1, img2,
          img3, img4, img5, img6, mainLayout, moreappsview, noBtn, progressBar, rateBtn, settingBtn,
          text1, text2, text3, text4, text5, text6, yesBtn);
    }
    // getResourceName yields a package:type/name string; for example, if every view except yesBtn
    // is present, the message ends in id/yesBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
