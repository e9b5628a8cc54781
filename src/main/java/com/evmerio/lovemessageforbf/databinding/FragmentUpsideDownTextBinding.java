/*
 * Binds the views of the upside-down text fragment layout to typed fields, including a row of two
 * check boxes beside the input and output areas. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves fourteen required children by id in a fixed order, stopping
 * at the first one that is missing. On success it hands them all to the private constructor
 * together with the root cast to RelativeLayout, and getRoot returns that root. The instance only
 * keeps references: it reads no text and sets no state on any view.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class FragmentUpsideDownTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a differently
   * rooted layout fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button btGenerate;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * checkBoxInvert and checkBoxReverse are two separate CheckBox references; this class records no
   * link between their states, so any rule about combining them lives in the code that reads them.
   */
  @NonNull
  public final CheckBox checkBoxInvert;

  @NonNull
  public final CheckBox checkBoxReverse;

  @NonNull
  public final LinearLayout copyText;

  /**
   * Typed as a TextView, unlike etText, which is an EditText.
   */
  @NonNull
  public final TextView etSize;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout outputBox;

  @NonNull
  public final TextView outputTv;

  @NonNull
  public final LinearLayout shareText;

  /**
   * Private; instances come only from bind, after every argument has been checked against null.
   */
  private FragmentUpsideDownTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ads, @NonNull LinearLayout adsLayout, @NonNull Button btGenerate,
      @NonNull LinearLayout btnLayout, @NonNull CheckBox checkBoxInvert,
      @NonNull CheckBox checkBoxReverse, @NonNull LinearLayout copyText, @NonNull TextView etSize,
      @NonNull EditText etText, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout inputLayout, @NonNull RelativeLayout outputBox,
      @NonNull TextView outputTv, @NonNull LinearLayout shareText) {
    this.rootView = rootView;
    this.ads = ads;
    this.adsLayout = adsLayout;
    this.btGenerate = btGenerate;
    this.btnLayout = btnLayout;
    this.checkBoxInvert = checkBoxInvert;
    this.checkBoxReverse = checkBoxReverse;
    this.copyText = copyText;
    this.etSize = etSize;
    this.etText = etText;
    this.flAdplaceholder = flAdplaceholder;
    this.inputLayout = inputLayout;
    this.outputBox = outputBox;
    this.outputTv = outputTv;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root is free-standing and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentUpsideDownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsideDownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, which bind needs;
    // attaching, when asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_upside_down_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches this call on null, so the two arguments
      // must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view is passed in as is, so this also works on a tree inflated outside this class.
   */
  @NonNull
  public static FragmentUpsideDownTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, which makes the value left after a break identify the
    // failing view; e.g. if checkBoxInvert is absent, the exception names checkBoxInvert, even if
    // later views such as shareText are also missing.
    missingId: {
      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bt_generate;
      Button btGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btGenerate == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxInvert;
      CheckBox checkBoxInvert = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInvert == null) {
        break missingId;
      }

      id = R.id.checkBoxReverse;
      CheckBox checkBoxReverse = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReverse == null) {
        break missingId;
      }

      id = R.id.copyText;
      LinearLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.etSize;
      TextView etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.outputBox;
      RelativeLayout outputBox = ViewBindings.findChildViewById(rootView, id);
      if (outputBox == null) {
        break missingId;
      }

      id = R.id.outputTv;
      TextView outputTv = ViewBindings.findChildViewById(rootView, id);
      if (outputTv == null) {
        break missingId;
      }

      id = R.id.shareText;
      LinearLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only after all fourteen views resolved; argument order must match the
      // constructor's parameter order, which is not the same as the lookup order for nothing here,
      // so both lists change together when a view is added.
      return new FragmentUpsideDownTextBinding((RelativeLayout) rootView, ads, adsLayout, btGenerate,
          btnLayout, checkBoxInvert, checkBoxReverse, copyText, etSize, etText, flAdplaceholder,
          inputLayout, outputBox, outputTv, shareText);
    }
    // Converts the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever sees a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
