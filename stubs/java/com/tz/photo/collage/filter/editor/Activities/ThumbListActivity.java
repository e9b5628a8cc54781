/*
 * Stand-in for the photo-collage module's ThumbListActivity (PIP Collage, English c_id 21). The
 * module is not in the tree and no registry serves it: this screen only says which module it
 * stands in for.
 */
package com.tz.photo.collage.filter.editor.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ThumbListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView textView = new TextView(this);
        textView.setText("PIP Collage: stand-in for the photo-collage module (ThumbListActivity)");
        textView.setGravity(Gravity.CENTER);

        setContentView(textView);
    }
}
