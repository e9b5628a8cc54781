/*
 * Gives typed access to the views of the cm_activity_customtab layout: a toolbar, a recycler, an
 * editable message field, a text label, an image and the frame and layouts around them. Either
 * inflate overload builds the tree and passes it to bind. bind resolves the eight children by id
 * in field order and wraps them with the root in a binding whose fields are final, or throws for
 * the first child not found.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmActivityCustomtabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's children, unlike the root itself, which is also a RelativeLayout
   * but is reached only through getRoot().
   */
  @NonNull
  public final RelativeLayout InnerRelative;

  @NonNull
  public final RelativeLayout MessageRelative;

  @NonNull
  public final EditText editmessagePersonalize;

  @NonNull
  public final ImageView fbimg;

  @NonNull
  public final TextView lblLetterText;

  @NonNull
  public final FrameLayout optionframe;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private CmActivityCustomtabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout InnerRelative, @NonNull RelativeLayout MessageRelative,
      @NonNull EditText editmessagePersonalize, @NonNull ImageView fbimg,
      @NonNull TextView lblLetterText, @NonNull FrameLayout optionframe,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.InnerRelative = InnerRelative;
    this.MessageRelative = MessageRelative;
    this.editmessagePersonalize = editmessagePersonalize;
    this.fbimg = fbimg;
    this.lblLetterText = lblLetterText;
    this.optionframe = optionframe;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmActivityCustomtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmActivityCustomtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; the addView below is the only
    // place it is attached, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cm_activity_customtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmActivityCustomtabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run InnerRelative, MessageRelative, editmessage_personalize, fbimg, lblLetterText,
    // optionframe, recycler, toolbar; if recycler and toolbar are both absent, the message names
    // recycler only.
    missingId: {
      id = R.id.InnerRelative;
      RelativeLayout InnerRelative = ViewBindings.findChildViewById(rootView, id);
      if (InnerRelative == null) {
        break missingId;
      }

      id = R.id.MessageRelative;
      RelativeLayout MessageRelative = ViewBindings.findChildViewById(rootView, id);
      if (MessageRelative == null) {
        break missingId;
      }

      id = R.id.editmessage_personalize;
      EditText editmessagePersonalize = ViewBindings.findChildViewById(rootView, id);
      if (editmessagePersonalize == null) {
        break missingId;
      }

      id = R.id.fbimg;
      ImageView fbimg = ViewBindings.findChildViewById(rootView, id);
      if (fbimg == null) {
        break missingId;
      }

      id = R.id.lblLetterText;
      TextView lblLetterText = ViewBindings.findChildViewById(rootView, id);
      if (lblLetterText == null) {
        break missingId;
      }

      id = R.id.optionframe;
      FrameLayout optionframe = ViewBindings.findChildViewById(rootView, id);
      if (optionframe == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the androidx Toolbar at this assignment, so a view with this id
      // of another class throws ClassCastException instead of the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only once all eight children are found; a root of another type then
      // throws ClassCastException.
      return new CmActivityCustomtabBinding((RelativeLayout) rootView, InnerRelative,
          MessageRelative, editmessagePersonalize, fbimg, lblLetterText, optionframe, recycler,
          toolbar);
    }
    // Reached only by a break, with id set to the first id that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
