/*
 * Binds the cm_fragment_bgfilter layout to typed fields: a FrameLayout root that holds one
 * RecyclerView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the child by id and returns a binding only when the child exists. Callers use getRoot as the
 * screen's view and filterRecycler for the list.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFragmentBgfilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView filterRecycler;

  private CmFragmentBgfilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView filterRecycler) {
    this.rootView = rootView;
    this.filterRecycler = filterRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmFragmentBgfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmFragmentBgfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // always gets the FrameLayout. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.cm_fragment_bgfilter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmFragmentBgfilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.filterRecycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      // The cast runs only after the child is found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new CmFragmentBgfilterBinding((FrameLayout) rootView, filterRecycler);
    }
    // Turns the failing id into its full name, such as
    // "com.evmerio.lovemessageforbf:id/filterRecycler", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
