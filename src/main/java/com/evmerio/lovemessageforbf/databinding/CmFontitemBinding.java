/*
 * Wraps the cm_fontitem layout, a RelativeLayout root holding one required TextView, sampleText.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind, which
 * checks that single view and builds the holder.
 */
package com.evmerio.lovemessageforbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.lovemessageforbf.R;

public final class CmFontitemBinding implements ViewBinding {
    @NonNull
    public final TextView sampleText;
    @NonNull
    private final RelativeLayout rootView;

    private CmFontitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView sampleText) {
        this.rootView = rootView;
        this.sampleText = sampleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CmFontitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmFontitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.cm_fontitem, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmFontitemBinding bind(@NonNull View rootView) {
        // With only one view to find, the id is used directly instead of being tracked in a
        // variable.
        TextView sampleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sampleText);
        if (sampleText == null) {
            // Reports the absent view by its package:type/name resource name.
            String missingId = rootView.getResources().getResourceName(R.id.sampleText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new CmFontitemBinding((RelativeLayout) rootView, sampleText);
    }
}
