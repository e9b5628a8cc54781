package com.evmerio.lovemessageforbf.other_sections.namepoem;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view ResultActivity builds in code for the poem heading: it is created with a Context,
 * given layout params and the name as text, and is not attached to the screen.
 */
public class TextFitTextView extends AppCompatTextView {

    public TextFitTextView(Context context) {
        super(context);
    }
}
