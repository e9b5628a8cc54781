/*
 * Wraps the cm_bgchangeitem layout, whose root is a LinearLayout, exposing its seven required
 * child views as typed fields. inflate builds the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up each child in turn and only then constructs the holder.
 * If a view cannot be found, bind throws instead of returning a partly filled holder.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmBgchangeitemBinding implements ViewBinding {
    /**
     * Field name starts with a capital letter, matching the id OpenImgRelate as it stands.
     */
    @NonNull
    public final RelativeLayout OpenImgRelate;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final RelativeLayout checkRel;
    /**
     * Bound from the id imagemusic_card; the underscore is dropped and the next letter is
     * capitalised in the field name.
     */
    @NonNull
    public final CardView imagemusicCard;
    @NonNull
    public final RelativeLayout lock1;
    @NonNull
    public final ImageView plusImage;
    @NonNull
    public final TextView sampleText;
    /**
     * Root of the inflated tree; a LinearLayout, unlike the RelativeLayout children held alongside
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    private CmBgchangeitemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout OpenImgRelate, @NonNull ImageView bgImage, @NonNull RelativeLayout checkRel, @NonNull CardView imagemusicCard, @NonNull RelativeLayout lock1, @NonNull ImageView plusImage, @NonNull TextView sampleText) {
        this.rootView = rootView;
        this.OpenImgRelate = OpenImgRelate;
        this.bgImage = bgImage;
        this.checkRel = checkRel;
        this.imagemusicCard = imagemusicCard;
        this.lock1 = lock1;
        this.plusImage = plusImage;
        this.sampleText = sampleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CmBgchangeitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the item root carries
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmBgchangeitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while a non-null parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.cm_bgchangeitem, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmBgchangeitemBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id is reassigned before each one so the failure path
        // can report it. If lock1 is absent, for instance, id equals R.id.lock1 when the chain
        // breaks.
        int id = R.id.OpenImgRelate;
        RelativeLayout openImgRelate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (openImgRelate != null) {
            id = R.id.bgImage;
            ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage != null) {
                id = R.id.checkRel;
                RelativeLayout checkRel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (checkRel != null) {
                    id = R.id.imagemusic_card;
                    CardView imagemusicCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (imagemusicCard != null) {
                        id = R.id.lock1;
                        RelativeLayout lock1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (lock1 != null) {
                            id = R.id.plusImage;
                            ImageView plusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (plusImage != null) {
                                id = R.id.sampleText;
                                TextView sampleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (sampleText != null) {
                                    // Every one of the seven lookups has succeeded here. The root
                                    // cast throws ClassCastException if the layout root is not a
                                    // LinearLayout.
                                    return new CmBgchangeitemBinding((LinearLayout) rootView, openImgRelate, bgImage, checkRel, imagemusicCard, lock1, plusImage, sampleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the message carries the resource name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
