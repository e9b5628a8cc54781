/*
 * Wraps an inflated fragment_home tree whose root is a DrawerLayout. It exposes buttons, a search
 * EditText, two RecyclerViews, a ProgressBar and several LinearLayout and FrameLayout containers
 * as fields. inflate creates the tree and hands its root to bind. bind looks up thirteen children
 * in alphabetical order of field name, takes drawerLayout from the root itself, and builds the
 * instance only when every lookup succeeds. Otherwise it throws a NullPointerException carrying
 * the first missing id's resource name.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_home layout. Every field is non-null once bind returns.
 * drawerLayout is the root DrawerLayout itself.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button close;

  /**
   * The same object as rootView, so getRoot and this field return one DrawerLayout, and drawer
   * calls can go through either.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A second RecyclerView, separate from recyclerView; each is found under its own id, and a
   * missing one is reported independently.
   */
  @NonNull
  public final RecyclerView drawerRecycler;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Button loveNote;

  @NonNull
  public final Button loveNote1;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEditText;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull Button backBtn, @NonNull Button close, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView drawerRecycler, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout inputLayout, @NonNull Button loveNote, @NonNull Button loveNote1,
      @NonNull LinearLayout overlay, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Button searchBtn,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.backBtn = backBtn;
    this.close = close;
    this.drawerLayout = drawerLayout;
    this.drawerRecycler = drawerRecycler;
    this.flAdplaceholder = flAdplaceholder;
    this.inputLayout = inputLayout;
    this.loveNote = loveNote;
    this.loveNote1 = loveNote1;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the DrawerLayout root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params. addView below attaches the view and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null; with several views missing, only the earliest in this
      // alphabetical sequence is reported.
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

      // Not a lookup: the root is the drawer, and the child search would not match the root
      // itself. If the root is not a DrawerLayout, the cast throws ClassCastException here, before
      // drawerRecycler is checked.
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

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loveNote;
      Button loveNote = ViewBindings.findChildViewById(rootView, id);
      if (loveNote == null) {
        break missingId;
      }

      id = R.id.loveNote1;
      Button loveNote1 = ViewBindings.findChildViewById(rootView, id);
      if (loveNote1 == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and drawerLayout end up as the same
      // reference. Reached only when all thirteen lookups returned non-null.
      return new FragmentHomeBinding((DrawerLayout) rootView, adsLayout, backBtn, close,
          drawerLayout, drawerRecycler, flAdplaceholder, inputLayout, loveNote, loveNote1, overlay,
          progressBar, recyclerView, searchBtn, searchEditText);
    }
    // Example: if every view up to loveNote is present but loveNote1 is absent, id holds
    // R.id.loveNote1, and getResourceName supplies its package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
