/*
 * Lets the user set the horizontal alignment, text size and shadow of the message text in the
 * shared customization screen. The fragment does not own the message view: it borrows
 * `cm_CustomActivity.messageTextView` and changes it directly. The chosen alignment is kept in
 * `cm_CustomFeature.selectedAlignment`, so it survives re-creation of this view. Each alignment
 * tap first writes that field and then calls `ChangeAlignment`, which reads the field back to
 * update both the text and the three buttons.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

public class cm_AlignmentFragment extends Fragment {

    Context mContext;
    TextView messageTextView;
    ImageView rightalign_image, leftalign_button,centeralign_button;

    public static cm_AlignmentFragment newInstance() {
        cm_AlignmentFragment fragment = new cm_AlignmentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context is captured once here and later passed to `cm_CustomFeature.changeTextSize`,
        // so the size slider relies on `onCreate` having run first.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cm_fragment_alignment, container, false);

        // This static view must already be assigned by the activity before this fragment's view is
        // created, because `ChangeAlignment` below uses it at once.
        messageTextView =  cm_CustomActivity.messageTextView;

        rightalign_image = (ImageView) view.findViewById(R.id.rightalign_image);
        leftalign_button = (ImageView) view.findViewById(R.id.leftalign_image);
        centeralign_button = (ImageView) view.findViewById(R.id.centeralign_image);

        SeekBar size_seekbar = (SeekBar) view.findViewById(R.id.sizeSeekbar);
        SeekBar shadow_seekbar = (SeekBar) view.findViewById(R.id.shadowSeekbar);

        // Runs only after all three image views are found, so reopening the tab restores the
        // stored alignment and its highlighted button.
        ChangeAlignment();

        leftalign_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cm_CustomFeature.selectedAlignment = "left";
                ChangeAlignment();
            }
        });

        rightalign_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cm_CustomFeature.selectedAlignment = "right";
                ChangeAlignment();

            }
        });

        centeralign_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cm_CustomFeature.selectedAlignment = "center";
                ChangeAlignment();
            }
        });

        size_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int amount = progress;
                // The raw slider progress goes straight to the shared helper, with no scaling
                // here.
                cm_CustomFeature.changeTextSize(mContext,amount);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadow_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (Build.VERSION.SDK_INT >= 19) {

                    // Switches the text view to software rendering on API 19 and above before the
                    // shadow is applied.
                    messageTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                int amount = progress;
                // The progress becomes the blur radius, with zero x and y offset in black, so the
                // shadow spreads evenly. Progress 0 gives no visible shadow.
                messageTextView.setShadowLayer(amount,0,0,Color.BLACK);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Inflate the layout for this fragment
        return view;
    }

    /**
     * Only the button that matches the stored value gets the grey background; the other two are
     * reset to white. An alignment string other than the three handled values changes nothing.
     * Each vertical gravity stays centred, so only the horizontal placement moves.
     */
    public void ChangeAlignment(){

        if (cm_CustomFeature.selectedAlignment.equals("center")) {

            messageTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            rightalign_image.setBackgroundColor(Color.parseColor("#FFFFFF"));
            leftalign_button.setBackgroundColor(Color.parseColor("#FFFFFF"));
            centeralign_button.setBackgroundColor(Color.parseColor("#D8D8D8"));

        }

        if (cm_CustomFeature.selectedAlignment.equals("left")) {

            messageTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            rightalign_image.setBackgroundColor(Color.parseColor("#FFFFFF"));
            leftalign_button.setBackgroundColor(Color.parseColor("#D8D8D8"));
            centeralign_button.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (cm_CustomFeature.selectedAlignment.equals("right")) {

            messageTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            rightalign_image.setBackgroundColor(Color.parseColor("#D8D8D8"));
            leftalign_button.setBackgroundColor(Color.parseColor("#FFFFFF"));
            centeralign_button.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

}
