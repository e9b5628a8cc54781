/*
 * Holds the sliders and the colour list that style the frame around the message card. The inner
 * card is borrowed from `cm_CustomActivity`. The colour adapter receives that card, and the border
 * slider pads it, so both act on the same shared view rather than on anything this fragment owns.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_BorderColorAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

public class cm_BgBlurFragment extends Fragment {

    public static SeekBar bgblur_seekbar;
    public SeekBar border_seekbar;
    Context mContext;
    ImageView bgImageView;
    RelativeLayout msgInnerCard;
    cm_BorderColorAdapter cmBorderColorAdapter;

    public static cm_BgBlurFragment newInstance(){

        return new cm_BgBlurFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cm_fragment_bgblur,container,false);

        bgImageView = cm_CustomActivity.messageBgImageView;
        msgInnerCard = cm_CustomActivity.InnerRelative;

        // The adapter is given the shared `cm_CustomFeature.colorArray` and the inner card, so
        // picking a colour acts on that card directly.
        cmBorderColorAdapter = new cm_BorderColorAdapter(mContext, cm_CustomFeature.colorArray, msgInnerCard);

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.HORIZONTAL);

        RecyclerView rv_bordercolor = (RecyclerView) view.findViewById(R.id.borderColorRecycler);
        rv_bordercolor.setLayoutManager(llm);
        rv_bordercolor.setAdapter(cmBorderColorAdapter);

        border_seekbar = (SeekBar) view.findViewById(R.id.borderSeekbar);
        border_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int amount = progress;
                // The same progress value is used for all four sides, in pixels. For example,
                // progress 12 makes a uniform 12-pixel border around the card's content.
                // `requestLayout` makes the new padding take effect at once.
                msgInnerCard.setPadding(amount,amount,amount,amount);
                msgInnerCard.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bgblur_seekbar = (SeekBar) view.findViewById(R.id.blurSeekbar);
        bgblur_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Every progress change calls the shared reset with the context taken in
                // `onCreate`, and the progress value itself is not read.
                cm_CustomFeature.ResetAllFeature(mContext);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return  view;
    }
}
