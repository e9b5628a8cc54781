/*
 * Binds the week fragment layout, which has two RecyclerViews and two TextViews under a
 * RelativeLayout root. inflate inflates the layout and passes the root to bind. bind checks
 * recyclerView, recyclerView1, textView and titleYear in that order and throws at the first one
 * missing. The fields only hold references; the caller sets up the adapters and text.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * recyclerView and recyclerView1 are separate lists with separate ids; this class sets neither
   * adapter nor layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleYear;

  /**
   * Private, reached only from bind with all four views already checked against null.
   */
  private FragmentWeekBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull TextView textView,
      @NonNull TextView titleYear) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.textView = textView;
    this.titleYear = titleYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent only works with attachToParent false, since addView would otherwise be called on
   * null.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, since it is cast to RelativeLayout once all lookups succeed.
   */
  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found; e.g. if recyclerView1 is missing, textView and titleYear are never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleYear;
      TextView titleYear = ViewBindings.findChildViewById(rootView, id);
      if (titleYear == null) {
        break missingId;
      }

      return new FragmentWeekBinding((RelativeLayout) rootView, recyclerView, recyclerView1,
          textView, titleYear);
    }
    // Maps the stored id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
