/*
 * Binds the views of the text repeater fragment layout to typed public fields, so callers can
 * reach them without looking each one up. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * Every field is set once in the constructor and never reassigned, and getRoot returns the
 * RelativeLayout at the top of the inflated tree.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentTextRepeaterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot; bind casts the
   * incoming view to RelativeLayout, so a layout with another root type fails with a
   * ClassCastException before any instance exists.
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
  public final LinearLayout copyText;

  /**
   * Declared as a TextView, while etText and etTimes are EditText, so callers can only use the
   * TextView API on it through this field.
   */
  @NonNull
  public final TextView etSize;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTimes;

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
   * Private, so the only way to get an instance is through inflate or bind, which pass views that
   * have each been checked for null first.
   */
  private FragmentTextRepeaterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ads,
      @NonNull LinearLayout adsLayout, @NonNull Button btGenerate, @NonNull LinearLayout copyText,
      @NonNull TextView etSize, @NonNull EditText etText, @NonNull EditText etTimes,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout outputBox, @NonNull TextView outputTv,
      @NonNull LinearLayout shareText) {
    this.rootView = rootView;
    this.ads = ads;
    this.adsLayout = adsLayout;
    this.btGenerate = btGenerate;
    this.copyText = copyText;
    this.etSize = etSize;
    this.etText = etText;
    this.etTimes = etTimes;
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
   * Calls the three-argument overload with no parent and attachToParent false, so the root gets no
   * layout parameters from a container, and the caller must add it to one.
   */
  @NonNull
  public static FragmentTextRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot stays false and attaching is done by hand below; this way the call returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_text_repeater, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that already holds this layout, not only one inflated by the methods
   * above.
   */
  @NonNull
  public static FragmentTextRepeaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id holding the one that
    // was not found; if ads and adsLayout resolve but bt_generate does not, the message names
    // bt_generate and the nine ids after it are never checked.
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

      id = R.id.et_times;
      EditText etTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTimes == null) {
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

      // Reached only when all twelve lookups returned a view; the root itself is cast, not looked
      // up.
      return new FragmentTextRepeaterBinding((RelativeLayout) rootView, ads, adsLayout, btGenerate,
          copyText, etSize, etText, etTimes, flAdplaceholder, inputLayout, outputBox, outputTv,
          shareText);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning null, so a caller never receives a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
