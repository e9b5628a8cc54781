/*
 * Wraps the cm_bordercoloritem layout and exposes three required child views (borderImage,
 * checkRel and the card) under a LinearLayout root. Calling inflate inflates the tree and hands
 * its root to bind. bind checks each child in order and either builds the holder or throws, naming
 * the first view it could not find.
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

public final class CmBordercoloritemBinding implements ViewBinding {
    @NonNull
    public final ImageView borderImage;
    @NonNull
    public final RelativeLayout checkRel;
    @NonNull
    public final CardView imagemusicCard;
    @NonNull
    private final LinearLayout rootView;

    private CmBordercoloritemBinding(@NonNull LinearLayout rootView, @NonNull ImageView borderImage, @NonNull RelativeLayout checkRel, @NonNull CardView imagemusicCard) {
        this.rootView = rootView;
        this.borderImage = borderImage;
        this.checkRel = checkRel;
        this.imagemusicCard = imagemusicCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CmBordercoloritemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmBordercoloritemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent, if any, only shapes the layout
        // params; addView below does the attaching.
        View root = inflater.inflate(R.layout.cm_bordercoloritem, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmBordercoloritemBinding bind(@NonNull View rootView) {
        // The ids checkRel and imagemusic_card also appear in cm_bgchangeitem. Because the search
        // starts at this rootView, only views in this tree are found.
        int id = R.id.borderImage;
        ImageView borderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (borderImage != null) {
            id = R.id.checkRel;
            RelativeLayout checkRel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkRel != null) {
                id = R.id.imagemusic_card;
                CardView imagemusicCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (imagemusicCard != null) {
                    // All three views were found; the cast requires the root to be a LinearLayout.
                    return new CmBordercoloritemBinding((LinearLayout) rootView, borderImage, checkRel, imagemusicCard);
                }
            }
        }
        // id still holds the id that failed, so the message names that view, for example
        // id/checkRel if only the second lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
