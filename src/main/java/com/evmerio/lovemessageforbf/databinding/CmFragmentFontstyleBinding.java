/*
 * Binds the cm_fragment_fontstyle layout, a RelativeLayout root, to ten child views: a
 * RecyclerView and a RelativeLayout, a HorizontalScrollView, a LinearLayout and six Buttons. Each
 * inflate overload builds the tree and hands its root to bind. bind resolves the children one at a
 * time in alphabetical order of field name. It builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFragmentFontstyleBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind searched beneath it, so every other field is one of
   * its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button boldItalicText;

  @NonNull
  public final Button boldText;

  @NonNull
  public final Button checkText;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final Button editmessage;

  @NonNull
  public final RecyclerView fontStyleReycler;

  @NonNull
  public final Button italicText;

  @NonNull
  public final Button regularText;

  @NonNull
  public final RelativeLayout relativeRecyler;

  @NonNull
  public final HorizontalScrollView textstylelinear;

  private CmFragmentFontstyleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button boldItalicText, @NonNull Button boldText, @NonNull Button checkText,
      @NonNull LinearLayout editLayout, @NonNull Button editmessage,
      @NonNull RecyclerView fontStyleReycler, @NonNull Button italicText,
      @NonNull Button regularText, @NonNull RelativeLayout relativeRecyler,
      @NonNull HorizontalScrollView textstylelinear) {
    this.rootView = rootView;
    this.boldItalicText = boldItalicText;
    this.boldText = boldText;
    this.checkText = checkText;
    this.editLayout = editLayout;
    this.editmessage = editmessage;
    this.fontStyleReycler = fontStyleReycler;
    this.italicText = italicText;
    this.regularText = regularText;
    this.relativeRecyler = relativeRecyler;
    this.textstylelinear = textstylelinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmFragmentFontstyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmFragmentFontstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, reaches bind; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.cm_fragment_fontstyle, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, after the whole tree is inflated; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmFragmentFontstyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves id set to the lookup that failed, so the exception names the first missing
    // view. For example, with bold_text absent the message ends in "id/bold_text" even if later
    // views are missing too.
    missingId: {
      id = R.id.bold_italic_text;
      // Each lookup is typed by its local variable. If the layout gives this id to a view of
      // another class, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      Button boldItalicText = ViewBindings.findChildViewById(rootView, id);
      if (boldItalicText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      Button boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.check_text;
      Button checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      // editLayout is a LinearLayout and editmessage a Button; these are separate ids that must
      // keep these classes in the layout.
      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editmessage;
      Button editmessage = ViewBindings.findChildViewById(rootView, id);
      if (editmessage == null) {
        break missingId;
      }

      id = R.id.fontStyleReycler;
      RecyclerView fontStyleReycler = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleReycler == null) {
        break missingId;
      }

      id = R.id.italic_text;
      Button italicText = ViewBindings.findChildViewById(rootView, id);
      if (italicText == null) {
        break missingId;
      }

      id = R.id.regular_text;
      Button regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      // The relative_recyler id binds a RelativeLayout; the RecyclerView itself comes from
      // fontStyleReycler above.
      id = R.id.relative_recyler;
      RelativeLayout relativeRecyler = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecyler == null) {
        break missingId;
      }

      id = R.id.textstylelinear;
      HorizontalScrollView textstylelinear = ViewBindings.findChildViewById(rootView, id);
      if (textstylelinear == null) {
        break missingId;
      }

      // The casts and the constructor run only after all ten lookups succeed, so a binding never
      // holds a null field.
      return new CmFragmentFontstyleBinding((RelativeLayout) rootView, boldItalicText, boldText,
          checkText, editLayout, editmessage, fontStyleReycler, italicText, regularText,
          relativeRecyler, textstylelinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
