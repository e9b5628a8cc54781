/*
 * Stand-in for the photo-collage module's StartActivity (Photo Collage, English c_id 19 and
 * localized c_id 17). The module is not in the tree and no registry serves it: this screen only
 * says which module it stands in for and offers a way back.
 */
package com.tz.photo.collage.filter.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView textView = new TextView(this);
        textView.setText("Photo Collage: stand-in for the photo-collage module (StartActivity)");
        textView.setGravity(Gravity.CENTER);

        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(v -> finish());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(textView);
        layout.addView(back);
        setContentView(layout);
    }
}
