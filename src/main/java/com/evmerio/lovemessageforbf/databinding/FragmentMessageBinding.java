/*
 * Binds the fragment_message layout, whose root is a DrawerLayout, to typed fields: two
 * RecyclerView lists, a CardView, two Button fields, a TextView, adsLayout and fl_adplaceholder.
 * inflate builds the tree and calls bind. bind resolves eight ids under the root and takes
 * drawerLayout from the root itself, returning an instance only when every id is found.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_message layout. Every field is non-null once bind returns.
 * drawerLayout is the root DrawerLayout itself.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button close;

  @NonNull
  public final CardView cvDrawer;

  /**
   * Refers to the same object as rootView, so drawerLayout and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * drawerRecycler and recyclerView are two separate RecyclerView instances with distinct ids; the
   * binding sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView drawerRecycler;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * noMsgFoundTv is looked up like any other view; the binding never changes its visibility or
   * text.
   */
  @NonNull
  public final TextView noMsgFoundTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMessageBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull Button backBtn, @NonNull Button close, @NonNull CardView cvDrawer,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView drawerRecycler,
      @NonNull FrameLayout flAdplaceholder, @NonNull TextView noMsgFoundTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.backBtn = backBtn;
    this.close = close;
    this.cvDrawer = cvDrawer;
    this.drawerLayout = drawerLayout;
    this.drawerRecycler = drawerRecycler;
    this.flAdplaceholder = flAdplaceholder;
    this.noMsgFoundTv = noMsgFoundTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the DrawerLayout root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that LayoutInflater returns the new DrawerLayout root
    // rather than parent; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cvDrawer;
      CardView cvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cvDrawer == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never break out; id keeps cvDrawer's id only
      // until the next line reassigns it. The cast throws ClassCastException if the root is not a
      // DrawerLayout, and it does so before any later lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerRecycler;
      RecyclerView drawerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecycler == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.noMsgFoundTv;
      TextView noMsgFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noMsgFoundTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMessageBinding((DrawerLayout) rootView, adsLayout, backBtn, close,
          cvDrawer, drawerLayout, drawerRecycler, flAdplaceholder, noMsgFoundTv, recyclerView);
    }
    // id names the first failed lookup in order; for example, a layout with adsLayout and backBtn
    // but without close produces a message naming close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
