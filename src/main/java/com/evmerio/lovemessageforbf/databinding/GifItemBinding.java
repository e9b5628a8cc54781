/*
 * Holds typed references to the six child views of the gif_item layout, so callers reach them
 * without repeated lookups. Both inflate paths build the view tree and pass it to bind. bind finds
 * the views by id in a fixed order and either fills every field or throws for the first id it
 * cannot find. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evmerio.lovemessageforbf.R;

public final class GifItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favBt;

  @NonNull
  public final ShapeableImageView gifImageView;

  @NonNull
  public final RelativeLayout lockImage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout saveGif;

  @NonNull
  public final LinearLayout shareGif;

  private GifItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView favBt,
      @NonNull ShapeableImageView gifImageView, @NonNull RelativeLayout lockImage,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout saveGif,
      @NonNull LinearLayout shareGif) {
    this.rootView = rootView;
    this.favBt = favBt;
    this.gifImageView = gifImageView;
    this.lockImage = lockImage;
    this.mainLayout = mainLayout;
    this.saveGif = saveGif;
    this.shareGif = shareGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container; inside a list or ViewGroup, use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. attachToRoot stays
    // false, and the attaching is done just below when asked for, so one path serves both cases.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.gif_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view not found.
    // For example, if fav_bt is present but gif_imageView is absent, the message ends with
    // id/gif_imageView and later ids are never checked.
    missingId: {
      id = R.id.fav_bt;
      ImageView favBt = ViewBindings.findChildViewById(rootView, id);
      if (favBt == null) {
        break missingId;
      }

      id = R.id.gif_imageView;
      ShapeableImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.lockImage;
      RelativeLayout lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.saveGif;
      LinearLayout saveGif = ViewBindings.findChildViewById(rootView, id);
      if (saveGif == null) {
        break missingId;
      }

      id = R.id.shareGif;
      LinearLayout shareGif = ViewBindings.findChildViewById(rootView, id);
      if (shareGif == null) {
        break missingId;
      }

      return new GifItemBinding((LinearLayout) rootView, favBt, gifImageView, lockImage, mainLayout,
          saveGif, shareGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
