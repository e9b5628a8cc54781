/*
 * Stand-in for the photo-collage module's StartActivity (Photo Collage, English c_id 19 and
 * localized c_id 17). The module is not in the tree and no registry serves it: this screen only
 * says which module it stands in for.
 */
package com.tz.photo.collage.filter.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView textView = new TextView(this);
        textView.setText("Photo Collage: stand-in for the photo-collage module (StartActivity)");
        textView.setGravity(Gravity.CENTER);

        setContentView(textView);
    }
}
