/*
 * Binds the fragment_love_note layout to typed fields: a RecyclerView, an EditText, the send
 * ImageView, the bottom and adsLayout LinearLayout containers, and the fl_adplaceholder
 * FrameLayout. inflate creates the tree and calls bind, which resolves all six ids in order and
 * either returns a complete instance or throws for the first one that is absent.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_love_note layout. Every field is non-null once bind returns.
 */
public final class FragmentLoveNoteBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; the six public fields are views somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * send is held as an ImageView, so if the layout declares it as another View type, bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView send;

  private FragmentLoveNoteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull LinearLayout bottom, @NonNull EditText editText,
      @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView recyclerView,
      @NonNull ImageView send) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bottom = bottom;
    this.editText = editText;
    this.flAdplaceholder = flAdplaceholder;
    this.recyclerView = recyclerView;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because inflating with true would make LayoutInflater
    // return parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_love_note, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one combined with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentLoveNoteBinding((RelativeLayout) rootView, adsLayout, bottom, editText,
          flAdplaceholder, recyclerView, send);
    }
    // If only send is missing, id is still R.id.send when control lands here, so the message names
    // send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
