/*
 * Binds the fragment_letter_generator_queston layout to typed fields: six EditText fields, seven
 * TextView titles, five RadioButton fields and one Button, plus three LinearLayout containers and
 * the fl_adplaceholder FrameLayout. inflate creates the tree and hands it to bind. bind resolves
 * twenty-three ids in a fixed order and builds the object only if every one is found, so callers
 * get either a complete binding or an exception naming the first id that failed.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

/**
 * Holds the views of the fragment_letter_generator_queston layout. Every field is non-null once bind
 * returns.
 */
public final class FragmentLetterGeneratorQuestonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  /**
   * First of five RadioButton fields (bfRadioBtn, gfRadioBtn, husbandRadioBtn, notRadioBtn,
   * wifeRadioBtn); the binding only holds them and sets no checked state or listener.
   */
  @NonNull
  public final RadioButton bfRadioBtn;

  /**
   * editText1 to editText6 are looked up in numeric order, so when several are missing bind fails
   * on the lowest-numbered one.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * generateBtn is the only Button in this binding, and no listener is attached to it here.
   */
  @NonNull
  public final Button generateBtn;

  @NonNull
  public final RadioButton gfRadioBtn;

  @NonNull
  public final RadioButton husbandRadioBtn;

  @NonNull
  public final RadioButton notRadioBtn;

  /**
   * questionLayout and radioLayout are found under the root like any other view, so each must
   * carry its id in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout questionLayout;

  /**
   * questionTitle1 to questionTitle6, together with radioQuestionTitle1, make up the seven
   * TextView fields.
   */
  @NonNull
  public final TextView questionTitle1;

  @NonNull
  public final TextView questionTitle2;

  @NonNull
  public final TextView questionTitle3;

  @NonNull
  public final TextView questionTitle4;

  @NonNull
  public final TextView questionTitle5;

  @NonNull
  public final TextView questionTitle6;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final TextView radioQuestionTitle1;

  @NonNull
  public final RadioButton wifeRadioBtn;

  /**
   * Takes all twenty-three views in the same order that bind looks them up, which is alphabetical
   * by field name. Adding a view means changing the fields, this signature, the assignments and
   * the constructor call in bind together.
   */
  private FragmentLetterGeneratorQuestonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull RadioButton bfRadioBtn, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull EditText editText6,
      @NonNull FrameLayout flAdplaceholder, @NonNull Button generateBtn,
      @NonNull RadioButton gfRadioBtn, @NonNull RadioButton husbandRadioBtn,
      @NonNull RadioButton notRadioBtn, @NonNull LinearLayout questionLayout,
      @NonNull TextView questionTitle1, @NonNull TextView questionTitle2,
      @NonNull TextView questionTitle3, @NonNull TextView questionTitle4,
      @NonNull TextView questionTitle5, @NonNull TextView questionTitle6,
      @NonNull LinearLayout radioLayout, @NonNull TextView radioQuestionTitle1,
      @NonNull RadioButton wifeRadioBtn) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bfRadioBtn = bfRadioBtn;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.flAdplaceholder = flAdplaceholder;
    this.generateBtn = generateBtn;
    this.gfRadioBtn = gfRadioBtn;
    this.husbandRadioBtn = husbandRadioBtn;
    this.notRadioBtn = notRadioBtn;
    this.questionLayout = questionLayout;
    this.questionTitle1 = questionTitle1;
    this.questionTitle2 = questionTitle2;
    this.questionTitle3 = questionTitle3;
    this.questionTitle4 = questionTitle4;
    this.questionTitle5 = questionTitle5;
    this.questionTitle6 = questionTitle6;
    this.radioLayout = radioLayout;
    this.radioQuestionTitle1 = radioQuestionTitle1;
    this.wifeRadioBtn = wifeRadioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetterGeneratorQuestonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with a null parent, the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetterGeneratorQuestonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants the root attached, because LayoutInflater would
    // otherwise return parent instead of the new root; parent is still given so its layout params
    // apply.
    View root = inflater.inflate(R.layout.fragment_letter_generator_queston, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView on a null parent throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws when the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLetterGeneratorQuestonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on break the variable holds exactly the id that
    // returned null; views found before it are dropped.
    missingId: {
      id = R.id.adsLayout;
      // A view whose type differs from the declared one, such as a TextView under this id, throws
      // ClassCastException at the assignment instead of breaking out.
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bfRadioBtn;
      RadioButton bfRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (bfRadioBtn == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.generateBtn;
      Button generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.gfRadioBtn;
      RadioButton gfRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (gfRadioBtn == null) {
        break missingId;
      }

      id = R.id.husbandRadioBtn;
      RadioButton husbandRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (husbandRadioBtn == null) {
        break missingId;
      }

      id = R.id.notRadioBtn;
      RadioButton notRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (notRadioBtn == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionTitle1;
      TextView questionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle1 == null) {
        break missingId;
      }

      id = R.id.questionTitle2;
      TextView questionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle2 == null) {
        break missingId;
      }

      id = R.id.questionTitle3;
      TextView questionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle3 == null) {
        break missingId;
      }

      id = R.id.questionTitle4;
      TextView questionTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle4 == null) {
        break missingId;
      }

      id = R.id.questionTitle5;
      TextView questionTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle5 == null) {
        break missingId;
      }

      id = R.id.questionTitle6;
      TextView questionTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle6 == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.radioQuestionTitle1;
      TextView radioQuestionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (radioQuestionTitle1 == null) {
        break missingId;
      }

      id = R.id.wifeRadioBtn;
      RadioButton wifeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifeRadioBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root of another type, even
      // after all twenty-three lookups succeed.
      return new FragmentLetterGeneratorQuestonBinding((RelativeLayout) rootView, adsLayout,
          bfRadioBtn, editText1, editText2, editText3, editText4, editText5, editText6,
          flAdplaceholder, generateBtn, gfRadioBtn, husbandRadioBtn, notRadioBtn, questionLayout,
          questionTitle1, questionTitle2, questionTitle3, questionTitle4, questionTitle5,
          questionTitle6, radioLayout, radioQuestionTitle1, wifeRadioBtn);
    }
    // Turns the numeric id into its package:type/name resource name; for example, a layout that
    // has every earlier view but lacks generateBtn yields a message naming generateBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
