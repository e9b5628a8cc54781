/*
 * Binds the views of the cm_activity_demo layout to typed, final fields so callers can reach each
 * view without their own findViewById calls and casts. An instance comes from inflate, when the
 * layout still has to be built, or from bind, when a view tree already exists. Every inflate call
 * ends in bind, which looks up each required child by id, casts the root to CoordinatorLayout and
 * then calls the private constructor. If any id is absent, bind throws NullPointerException naming
 * that id, so no instance is built with a null field. Beyond these view references the class holds
 * no state.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Final and built only through the static factories below, because the constructor is private and
 * is called only from bind.
 */
public final class CmActivityDemoBinding implements ViewBinding {
  /**
   * The object returned by getRoot. bind passes it in as the same object that also fills the
   * public coordinatorLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set exactly once in the constructor, so a binding keeps
   * pointing at the views of the tree it was built from, even if that tree is later detached or
   * replaced.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final ImageView bold;

  /**
   * The button fields run btn1, btn10 to btn19, btn2, btn20 and so on because they sort by text,
   * not by number. The constructor parameters, the assignments and the bind lookups all follow
   * this same order.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn16;

  @NonNull
  public final Button btn17;

  @NonNull
  public final Button btn18;

  @NonNull
  public final Button btn19;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn20;

  @NonNull
  public final Button btn21;

  @NonNull
  public final Button btn22;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btn24;

  @NonNull
  public final Button btn25;

  @NonNull
  public final Button btn26;

  @NonNull
  public final Button btn27;

  @NonNull
  public final Button btn28;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final ImageView centeralign;

  /**
   * Holds the very same object as rootView. bind casts the root once for this field and again for
   * the constructor's first argument, so the two fields are always identical references.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView desc4;

  @NonNull
  public final TextView desc5;

  @NonNull
  public final TextView desc6;

  @NonNull
  public final TextView desc7;

  /**
   * Typed as EditText rather than TextView, so callers get the editable text (getText returns an
   * Editable) without casting.
   */
  @NonNull
  public final EditText editmsg;

  @NonNull
  public final RelativeLayout editoptions;

  @NonNull
  public final ImageView edittxt;

  @NonNull
  public final LinearLayout firstrow;

  @NonNull
  public final LinearLayout firstrowsub;

  @NonNull
  public final LinearLayout fourthrow;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView leftalign;

  @NonNull
  public final ImageView movableimg1;

  @NonNull
  public final ImageView movableimg2;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final ImageView rightalign;

  @NonNull
  public final LinearLayout secondrow;

  /**
   * Typed as SeekBar so callers can read progress or attach a change listener directly. bind
   * throws ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout thirdrow;

  /**
   * As with the buttons, txt10 to txt18 come before txt2 because the fields sort by text, not by
   * number.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtmsg;

  @NonNull
  public final TextView txtview;

  @NonNull
  public final TextView txtviewy;

  @NonNull
  public final ImageView underline;

  @NonNull
  public final ImageView uploadbtn;

  /**
   * Takes one argument per field in field order. Many neighbouring parameters share a type, such
   * as the 28 Buttons and the TextViews, so swapping two of them still compiles but silently binds
   * the wrong view. The call in bind must therefore keep exactly this order.
   */
  private CmActivityDemoBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bgimg, @NonNull ImageView bold, @NonNull Button btn1,
      @NonNull Button btn10, @NonNull Button btn11, @NonNull Button btn12, @NonNull Button btn13,
      @NonNull Button btn14, @NonNull Button btn15, @NonNull Button btn16, @NonNull Button btn17,
      @NonNull Button btn18, @NonNull Button btn19, @NonNull Button btn2, @NonNull Button btn20,
      @NonNull Button btn21, @NonNull Button btn22, @NonNull Button btn23, @NonNull Button btn24,
      @NonNull Button btn25, @NonNull Button btn26, @NonNull Button btn27, @NonNull Button btn28,
      @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6,
      @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9,
      @NonNull ImageView centeralign, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull TextView desc3,
      @NonNull TextView desc4, @NonNull TextView desc5, @NonNull TextView desc6,
      @NonNull TextView desc7, @NonNull EditText editmsg, @NonNull RelativeLayout editoptions,
      @NonNull ImageView edittxt, @NonNull LinearLayout firstrow,
      @NonNull LinearLayout firstrowsub, @NonNull LinearLayout fourthrow, @NonNull ImageView italic,
      @NonNull ImageView leftalign, @NonNull ImageView movableimg1,
      @NonNull ImageView movableimg2, @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1,
      @NonNull ImageView rightalign, @NonNull LinearLayout secondrow, @NonNull SeekBar seekbar,
      @NonNull LinearLayout thirdrow, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt13,
      @NonNull TextView txt14, @NonNull TextView txt15, @NonNull TextView txt16,
      @NonNull TextView txt17, @NonNull TextView txt18, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txt9, @NonNull TextView txtmsg, @NonNull TextView txtview,
      @NonNull TextView txtviewy, @NonNull ImageView underline, @NonNull ImageView uploadbtn) {
    // These plain assignments do no null checks of their own. They rely on bind having rejected
    // every missing view before the constructor was reached.
    this.rootView = rootView;
    this.bg = bg;
    this.bgimg = bgimg;
    this.bold = bold;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.centeralign = centeralign;
    // Receives the same cast root that was just stored in rootView.
    this.coordinatorLayout = coordinatorLayout;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.desc5 = desc5;
    this.desc6 = desc6;
    this.desc7 = desc7;
    this.editmsg = editmsg;
    this.editoptions = editoptions;
    this.edittxt = edittxt;
    this.firstrow = firstrow;
    this.firstrowsub = firstrowsub;
    this.fourthrow = fourthrow;
    this.italic = italic;
    this.leftalign = leftalign;
    this.movableimg1 = movableimg1;
    this.movableimg2 = movableimg2;
    this.rel = rel;
    this.rel1 = rel1;
    this.rightalign = rightalign;
    this.secondrow = secondrow;
    this.seekbar = seekbar;
    this.thirdrow = thirdrow;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtmsg = txtmsg;
    this.txtview = txtview;
    this.txtviewy = txtviewy;
    this.underline = underline;
    this.uploadbtn = uploadbtn;
  }

  /**
   * Satisfies ViewBinding. It returns the stored root typed as CoordinatorLayout, which is
   * narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater produces no
   * layout params for the root, so the layout_* attributes on the root element do not take effect
   * until the view is added somewhere.
   */
  @NonNull
  public static CmActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it. When attachToParent is false, parent may be null and serves only to build
   * layout params.
   */
  @NonNull
  public static CmActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the inflated
    // CoordinatorLayout itself. The parent is still passed so that the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.cm_activity_demo, parent, false);
    // Attaching by hand after inflation gives the same visible result as inflating with
    // attachToRoot true, but it keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated tree whether or not it was attached, so attaching does not
    // change which views bind finds. bind throws if the layout resource lacks any of the required
    // ids.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: a CoordinatorLayout whose descendants carry every
   * required id. On failure it throws NullPointerException for a missing id, or ClassCastException
   * if an id belongs to a view of another type or the root is not a CoordinatorLayout. For
   * example, if every lookup succeeds but the root is a FrameLayout, the cast after the
   * centeralign lookup throws.
   */
  @NonNull
  public static CmActivityDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The block is labelled so that any failed lookup can leave it with a single break. That skips
    // the constructor call and lands on the throw after the block, while id still holds the lookup
    // that failed.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its generic result is cast to the declared type on assignment, which is where a type
      // mismatch would fail.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        // Checks run in field order, and the first failure leaves at once. If both bg and btn5
        // were missing, only bg would be reported, and later views are never looked up.
        break missingId;
      }

      // Setting id before each lookup matters for the error report. If id were left at an earlier
      // value, a failure here would name the wrong view.
      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageView bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Button btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Button btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Button btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Button btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      Button btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      Button btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      Button btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      Button btn19 = ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn20;
      Button btn20 = ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn21;
      Button btn21 = ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      Button btn22 = ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn23;
      Button btn23 = ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn24;
      Button btn24 = ViewBindings.findChildViewById(rootView, id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn25;
      Button btn25 = ViewBindings.findChildViewById(rootView, id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn26;
      Button btn26 = ViewBindings.findChildViewById(rootView, id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn27;
      Button btn27 = ViewBindings.findChildViewById(rootView, id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn28;
      Button btn28 = ViewBindings.findChildViewById(rootView, id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // centeralign is the last lookup before the root cast, so every id up to this one must
      // already resolve before a wrong root type can surface as ClassCastException.
      id = R.id.centeralign;
      ImageView centeralign = ViewBindings.findChildViewById(rootView, id);
      if (centeralign == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast directly and fills the coordinatorLayout
      // field, so that field can never be missing, only of the wrong type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc4;
      TextView desc4 = ViewBindings.findChildViewById(rootView, id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.desc5;
      TextView desc5 = ViewBindings.findChildViewById(rootView, id);
      if (desc5 == null) {
        break missingId;
      }

      id = R.id.desc6;
      TextView desc6 = ViewBindings.findChildViewById(rootView, id);
      if (desc6 == null) {
        break missingId;
      }

      id = R.id.desc7;
      TextView desc7 = ViewBindings.findChildViewById(rootView, id);
      if (desc7 == null) {
        break missingId;
      }

      // editmsg must be an EditText. A plain TextView with this id would pass the null check but
      // throw ClassCastException on this assignment.
      id = R.id.editmsg;
      EditText editmsg = ViewBindings.findChildViewById(rootView, id);
      if (editmsg == null) {
        break missingId;
      }

      id = R.id.editoptions;
      RelativeLayout editoptions = ViewBindings.findChildViewById(rootView, id);
      if (editoptions == null) {
        break missingId;
      }

      id = R.id.edittxt;
      ImageView edittxt = ViewBindings.findChildViewById(rootView, id);
      if (edittxt == null) {
        break missingId;
      }

      id = R.id.firstrow;
      LinearLayout firstrow = ViewBindings.findChildViewById(rootView, id);
      if (firstrow == null) {
        break missingId;
      }

      id = R.id.firstrowsub;
      LinearLayout firstrowsub = ViewBindings.findChildViewById(rootView, id);
      if (firstrowsub == null) {
        break missingId;
      }

      id = R.id.fourthrow;
      LinearLayout fourthrow = ViewBindings.findChildViewById(rootView, id);
      if (fourthrow == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.leftalign;
      ImageView leftalign = ViewBindings.findChildViewById(rootView, id);
      if (leftalign == null) {
        break missingId;
      }

      id = R.id.movableimg1;
      ImageView movableimg1 = ViewBindings.findChildViewById(rootView, id);
      if (movableimg1 == null) {
        break missingId;
      }

      id = R.id.movableimg2;
      ImageView movableimg2 = ViewBindings.findChildViewById(rootView, id);
      if (movableimg2 == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rightalign;
      ImageView rightalign = ViewBindings.findChildViewById(rootView, id);
      if (rightalign == null) {
        break missingId;
      }

      id = R.id.secondrow;
      LinearLayout secondrow = ViewBindings.findChildViewById(rootView, id);
      if (secondrow == null) {
        break missingId;
      }

      // The seekbar lookup, like the others, fails on null. A SeekBar that exists but is hidden
      // still binds, because only absence is checked.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.thirdrow;
      LinearLayout thirdrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdrow == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt14;
      TextView txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt16;
      TextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.txt18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txtmsg;
      TextView txtmsg = ViewBindings.findChildViewById(rootView, id);
      if (txtmsg == null) {
        break missingId;
      }

      id = R.id.txtview;
      TextView txtview = ViewBindings.findChildViewById(rootView, id);
      if (txtview == null) {
        break missingId;
      }

      id = R.id.txtviewy;
      TextView txtviewy = ViewBindings.findChildViewById(rootView, id);
      if (txtviewy == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // uploadbtn is the final check. Passing it means every required view was found and the
      // constructor can be called.
      id = R.id.uploadbtn;
      ImageView uploadbtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadbtn == null) {
        break missingId;
      }

      // The root is cast a second time here for the first argument, while coordinatorLayout
      // carries the earlier cast, so both fields receive one object. The argument order must match
      // the constructor's parameter order exactly.
      return new CmActivityDemoBinding((CoordinatorLayout) rootView, bg, bgimg, bold, btn1, btn10,
          btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn2, btn20, btn21, btn22,
          btn23, btn24, btn25, btn26, btn27, btn28, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
          centeralign, coordinatorLayout, desc1, desc2, desc3, desc4, desc5, desc6, desc7, editmsg,
          editoptions, edittxt, firstrow, firstrowsub, fourthrow, italic, leftalign, movableimg1,
          movableimg2, rel, rel1, rightalign, secondrow, seekbar, thirdrow, txt1, txt10, txt11,
          txt12, txt13, txt14, txt15, txt16, txt17, txt18, txt2, txt3, txt4, txt5, txt6, txt7, txt8,
          txt9, txtmsg, txtview, txtviewy, underline, uploadbtn);
    }
    // Only reached by a break out of the labeled block, with id still holding the lookup that
    // failed. getResourceName gives the full "package:type/entry" form, so a missing bg is
    // reported as something like com.evmerio.lovemessageforbf:id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The local variable missingId and the block label missingId share a name without clashing,
    // because Java keeps labels and variables in separate namespaces. NullPointerException is
    // thrown rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
