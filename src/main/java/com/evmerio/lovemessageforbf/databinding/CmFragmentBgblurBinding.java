/*
 * Wraps the cm_fragment_bgblur layout, a FrameLayout root, and exposes seven required child views
 * as typed fields. These are a SeekBar and TextView pair inside bgblur_relative, a second pair
 * inside border_relative, and a RecyclerView of border colours. inflate builds the tree and hands
 * its root to bind. bind looks up each child in a fixed order and builds the holder only if all
 * are present, otherwise it throws naming the first one absent.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFragmentBgblurBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bgblurRelative;
    @NonNull
    public final SeekBar blurSeekbar;
    @NonNull
    public final TextView blurText;
    /**
     * The only list view here; it is exposed as a plain RecyclerView, and no adapter or layout
     * manager is set in this code.
     */
    @NonNull
    public final RecyclerView borderColorRecycler;
    @NonNull
    public final RelativeLayout borderRelative;
    @NonNull
    public final SeekBar borderSeekbar;
    @NonNull
    public final TextView borderText;
    /**
     * Kept private and returned by getRoot typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private CmFragmentBgblurBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgblurRelative, @NonNull SeekBar blurSeekbar, @NonNull TextView blurText, @NonNull RecyclerView borderColorRecycler, @NonNull RelativeLayout borderRelative, @NonNull SeekBar borderSeekbar, @NonNull TextView borderText) {
        this.rootView = rootView;
        this.bgblurRelative = bgblurRelative;
        this.blurSeekbar = blurSeekbar;
        this.blurText = blurText;
        this.borderColorRecycler = borderColorRecycler;
        this.borderRelative = borderRelative;
        this.borderSeekbar = borderSeekbar;
        this.borderText = borderText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CmFragmentBgblurBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmFragmentBgblurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; when a parent is given it only supplies layout params, and
        // attaching is left to the check below.
        View root = inflater.inflate(R.layout.cm_fragment_bgblur, parent, false);
        // Passing true with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmFragmentBgblurBinding bind(@NonNull View rootView) {
        // Lookups follow the field order, and id tracks the one in progress. If
        // borderColorRecycler is missing, for instance, the blur views are found first and the
        // error then reports id/borderColorRecycler.
        int id = R.id.bgblur_relative;
        // The search starts at rootView; a view with this id but a different class throws
        // ClassCastException at the cast.
        RelativeLayout bgblurRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (bgblurRelative != null) {
            id = R.id.blurSeekbar;
            SeekBar blurSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (blurSeekbar != null) {
                id = R.id.blurText;
                TextView blurText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (blurText != null) {
                    id = R.id.borderColorRecycler;
                    RecyclerView borderColorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (borderColorRecycler != null) {
                        // The id border_relative drops its underscore and capitalises the next
                        // letter to give the field name borderRelative.
                        id = R.id.border_relative;
                        RelativeLayout borderRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (borderRelative != null) {
                            id = R.id.borderSeekbar;
                            SeekBar borderSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                            if (borderSeekbar != null) {
                                id = R.id.borderText;
                                TextView borderText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (borderText != null) {
                                    // Reached only when all seven views are present; the root must
                                    // be a FrameLayout or the cast throws.
                                    return new CmFragmentBgblurBinding((FrameLayout) rootView, bgblurRelative, blurSeekbar, blurText, borderColorRecycler, borderRelative, borderSeekbar, borderText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message uses the resource name of the id that failed, not its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
