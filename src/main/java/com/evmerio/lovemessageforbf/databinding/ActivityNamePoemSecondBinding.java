/*
 * Binds R.layout.activity_name_poem_second to its RelativeLayout root and ten children, including
 * a GridView, an EditText, a Button and a Toolbar. Either inflate overload builds the tree and
 * hands it to bind. bind looks up the ten ids in a fixed order and builds the binding only when
 * every one is found. The first absent id ends the search and is reported in the exception.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class ActivityNamePoemSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adds is a RelativeLayout under R.id.adds. The ads field below is a separate LinearLayout under
   * R.id.ads, and the two lookups are independent.
   */
  @NonNull
  public final RelativeLayout adds;

  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final GridView bggrid;

  @NonNull
  public final EditText editname;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final Button resultbtn;

  @NonNull
  public final TextView selectbg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtname;

  private ActivityNamePoemSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adds, @NonNull LinearLayout ads, @NonNull LinearLayout adsLayout,
      @NonNull GridView bggrid, @NonNull EditText editname, @NonNull FrameLayout flAdplaceholder,
      @NonNull Button resultbtn, @NonNull TextView selectbg, @NonNull Toolbar toolbar,
      @NonNull TextView txtname) {
    this.rootView = rootView;
    this.adds = adds;
    this.ads = ads;
    this.adsLayout = adsLayout;
    this.bggrid = bggrid;
    this.editname = editname;
    this.flAdplaceholder = flAdplaceholder;
    this.resultbtn = resultbtn;
    this.selectbg = selectbg;
    this.toolbar = toolbar;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamePoemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamePoemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for it, and attachToRoot stays
    // false. Adding the root happens below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_name_poem_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamePoemSecondBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each null lookup breaks to the exception code with id still set. For example, if adds, ads,
    // adsLayout and bggrid are found but editname is not, id equals R.id.editname, and the last
    // five ids are never searched.
    missingId: {
      id = R.id.adds;
      RelativeLayout adds = ViewBindings.findChildViewById(rootView, id);
      if (adds == null) {
        break missingId;
      }

      id = R.id.ads;
      LinearLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bggrid;
      GridView bggrid = ViewBindings.findChildViewById(rootView, id);
      if (bggrid == null) {
        break missingId;
      }

      id = R.id.editname;
      EditText editname = ViewBindings.findChildViewById(rootView, id);
      if (editname == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.resultbtn;
      Button resultbtn = ViewBindings.findChildViewById(rootView, id);
      if (resultbtn == null) {
        break missingId;
      }

      id = R.id.selectbg;
      TextView selectbg = ViewBindings.findChildViewById(rootView, id);
      if (selectbg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. ads and adsLayout are both
      // LinearLayout, and selectbg and txtname are both TextView, so swapping either pair would
      // still compile but bind the wrong view.
      return new ActivityNamePoemSecondBinding((RelativeLayout) rootView, adds, ads, adsLayout,
          bggrid, editname, flAdplaceholder, resultbtn, selectbg, toolbar, txtname);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
