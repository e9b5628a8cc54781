/*
 * Wraps the cm_fragment_alignment layout, a FrameLayout root, and exposes ten required child views
 * as typed fields. These are three alignment images in a LinearLayout, a SeekBar and TextView pair
 * for size, the same pair for shadow, and a RelativeLayout around each pair. Calling inflate
 * builds the tree and sends it to bind. bind checks the ten children strictly in the order the
 * fields are declared and either constructs the holder or throws, naming the first one it could
 * not find. Callers get the root through getRoot, typed as FrameLayout.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFragmentAlignmentBinding implements ViewBinding {
    /**
     * Bound from align_relative; despite the id, the view must be a LinearLayout, or the cast in
     * bind fails.
     */
    @NonNull
    public final LinearLayout alignRelative;
    @NonNull
    public final ImageView centeralignImage;
    @NonNull
    public final ImageView leftalignImage;
    @NonNull
    public final ImageView rightalignImage;
    @NonNull
    public final SeekBar shadowSeekbar;
    @NonNull
    public final TextView shadowText;
    @NonNull
    public final SeekBar sizeSeekbar;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final RelativeLayout textshadowRelative;
    @NonNull
    public final RelativeLayout textsizeRelative;
    /**
     * Private root, returned by getRoot with the narrower FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private; only bind calls this, after every one of the ten views has been found.
     */
    private CmFragmentAlignmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout alignRelative, @NonNull ImageView centeralignImage, @NonNull ImageView leftalignImage, @NonNull ImageView rightalignImage, @NonNull SeekBar shadowSeekbar, @NonNull TextView shadowText, @NonNull SeekBar sizeSeekbar, @NonNull TextView sizeText, @NonNull RelativeLayout textshadowRelative, @NonNull RelativeLayout textsizeRelative) {
        this.rootView = rootView;
        this.alignRelative = alignRelative;
        this.centeralignImage = centeralignImage;
        this.leftalignImage = leftalignImage;
        this.rightalignImage = rightalignImage;
        this.shadowSeekbar = shadowSeekbar;
        this.shadowText = shadowText;
        this.sizeSeekbar = sizeSeekbar;
        this.sizeText = sizeText;
        this.textshadowRelative = textshadowRelative;
        this.textsizeRelative = textsizeRelative;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CmFragmentAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): not attached and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmFragmentAlignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // so that bind always gets the inflated root itself.
        View root = inflater.inflate(R.layout.cm_fragment_alignment, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmFragmentAlignmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it names the view that
        // failed. For example, with sizeText absent, six lookups succeed and the seventh,
        // sizeSeekbar, succeeds too, but the eighth stops the chain and the message ends with
        // id/sizeText.
        int id = R.id.align_relative;
        // Each lookup searches below rootView; a matching id on a view of another class throws
        // ClassCastException instead of counting as absent.
        LinearLayout alignRelative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (alignRelative != null) {
            id = R.id.centeralign_image;
            ImageView centeralignImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (centeralignImage != null) {
                id = R.id.leftalign_image;
                ImageView leftalignImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (leftalignImage != null) {
                    id = R.id.rightalign_image;
                    ImageView rightalignImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (rightalignImage != null) {
                        // The SeekBar and TextView ids are camelCase, so their field names are
                        // identical to the ids.
                        id = R.id.shadowSeekbar;
                        SeekBar shadowSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                        if (shadowSeekbar != null) {
                            id = R.id.shadowText;
                            TextView shadowText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (shadowText != null) {
                                id = R.id.sizeSeekbar;
                                SeekBar sizeSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                if (sizeSeekbar != null) {
                                    id = R.id.sizeText;
                                    TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (sizeText != null) {
                                        // The two wrapping RelativeLayouts are checked last, after
                                        // all the controls they contain.
                                        id = R.id.textshadow_relative;
                                        RelativeLayout textshadowRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (textshadowRelative != null) {
                                            id = R.id.textsize_relative;
                                            RelativeLayout textsizeRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (textsizeRelative != null) {
                                                // All ten lookups succeeded; the root must be a
                                                // FrameLayout for this cast to pass.
                                                return new CmFragmentAlignmentBinding((FrameLayout) rootView, alignRelative, centeralignImage, leftalignImage, rightalignImage, shadowSeekbar, shadowText, sizeSeekbar, sizeText, textshadowRelative, textsizeRelative);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int id into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
