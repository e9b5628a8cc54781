/*
 * Wraps the cm_fontcolor layout, which holds two parallel sets of an image, a RelativeLayout and a
 * card, distinguished by a trailing 2. Calling inflate builds the LinearLayout-rooted tree and
 * passes it to bind. bind fills six typed, non-null fields or throws, naming the first child it
 * could not find. Callers reach each set through its own fields, so the second set must keep its
 * separate ids in the layout.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFontcolorBinding implements ViewBinding {
    /**
     * Paired with bgImageColor2 below; each of the three field kinds comes once per set.
     */
    @NonNull
    public final ImageView bgImageColor;
    @NonNull
    public final ImageView bgImageColor2;
    @NonNull
    public final RelativeLayout checkRelColor;
    @NonNull
    public final RelativeLayout checkRelColor2;
    @NonNull
    public final CardView imagemusicCardColor;
    @NonNull
    public final CardView imagemusicCardColor2;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; instances come only from bind after all six views are checked.
     */
    private CmFontcolorBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImageColor, @NonNull ImageView bgImageColor2, @NonNull RelativeLayout checkRelColor, @NonNull RelativeLayout checkRelColor2, @NonNull CardView imagemusicCardColor, @NonNull CardView imagemusicCardColor2) {
        this.rootView = rootView;
        this.bgImageColor = bgImageColor;
        this.bgImageColor2 = bgImageColor2;
        this.checkRelColor = checkRelColor;
        this.checkRelColor2 = checkRelColor2;
        this.imagemusicCardColor = imagemusicCardColor;
        this.imagemusicCardColor2 = imagemusicCardColor2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CmFontcolorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmFontcolorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that attaching is decided by attachToParent alone,
        // below.
        View root = inflater.inflate(R.layout.cm_fontcolor, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmFontcolorBinding bind(@NonNull View rootView) {
        // Field names come from the ids with each underscore dropped and the next letter
        // capitalised, so bgImage_color binds to bgImageColor.
        int id = R.id.bgImage_color;
        // Lookups search under rootView. A view with the right id but a different class raises
        // ClassCastException at the cast.
        ImageView bgImageColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgImageColor != null) {
            id = R.id.bgImage_color2;
            ImageView bgImageColor2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImageColor2 != null) {
                // Both images are found before either RelativeLayout. If checkRel_color is absent,
                // the earlier views are discarded and the error reports id/checkRel_color.
                id = R.id.checkRel_color;
                RelativeLayout checkRelColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (checkRelColor != null) {
                    id = R.id.checkRel_color2;
                    RelativeLayout checkRelColor2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (checkRelColor2 != null) {
                        id = R.id.imagemusic_card_color;
                        CardView imagemusicCardColor = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (imagemusicCardColor != null) {
                            id = R.id.imagemusic_card_color2;
                            CardView imagemusicCardColor2 = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (imagemusicCardColor2 != null) {
                                // Six views found; the root must be a LinearLayout or the cast
                                // throws.
                                return new CmFontcolorBinding((LinearLayout) rootView, bgImageColor, bgImageColor2, checkRelColor, checkRelColor2, imagemusicCardColor, imagemusicCardColor2);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed, rather than from its
        // int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
