/*
 * Wraps the cm_activity_selectgreeting layout so callers get its eight required child views as
 * typed, non-null fields instead of looking each one up. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds every child in a fixed order and only then constructs
 * the holder. bind can also be called on its own for a view tree that already exists. The root,
 * returned by getRoot, must be a RelativeLayout, and the holder stores the same view objects it
 * found.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmActivitySelectgreetingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout adds;
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final LinearLayout adslayoutq2;
    @NonNull
    public final RelativeLayout createNew;
    @NonNull
    public final ImageView createimage;
    @NonNull
    public final TextView createtext;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final RecyclerView greetingCards;
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private CmActivitySelectgreetingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adds, @NonNull LinearLayout adsLayout, @NonNull LinearLayout adslayoutq2, @NonNull RelativeLayout createNew, @NonNull ImageView createimage, @NonNull TextView createtext, @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView greetingCards) {
        this.rootView = rootView;
        this.adds = adds;
        this.adsLayout = adsLayout;
        this.adslayoutq2 = adslayoutq2;
        this.createNew = createNew;
        this.createimage = createimage;
        this.createtext = createtext;
        this.flAdplaceholder = flAdplaceholder;
        this.greetingCards = greetingCards;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static CmActivitySelectgreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmActivitySelectgreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that a given parent only supplies layout params. Attaching is done by
        // hand below, so the same root reaches bind whether or not it was attached.
        View root = inflater.inflate(R.layout.cm_activity_selectgreeting, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmActivitySelectgreetingBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the error below names the first
        // view that was not found. For example, if adsLayout is absent the chain stops right after
        // adds, and the message ends with id/adsLayout.
        int id = R.id.adds;
        // Each lookup searches below rootView. A view that carries the id but is of another class
        // fails the cast with a ClassCastException rather than returning null.
        RelativeLayout adds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (adds != null) {
            id = R.id.adsLayout;
            LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsLayout != null) {
                id = R.id.adslayoutq2;
                LinearLayout adslayoutq2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (adslayoutq2 != null) {
                    id = R.id.createNew;
                    RelativeLayout createNew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (createNew != null) {
                        id = R.id.createimage;
                        ImageView createimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (createimage != null) {
                            id = R.id.createtext;
                            TextView createtext = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (createtext != null) {
                                id = R.id.fl_adplaceholder;
                                FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (flAdplaceholder != null) {
                                    id = R.id.greetingCards;
                                    RecyclerView greetingCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (greetingCards != null) {
                                        // Reached only when all eight lookups have returned a
                                        // view. The cast throws ClassCastException if the root is
                                        // not a RelativeLayout.
                                        return new CmActivitySelectgreetingBinding((RelativeLayout) rootView, adds, adsLayout, adslayoutq2, createNew, createimage, createtext, flAdplaceholder, greetingCards);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form, so the exception names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
