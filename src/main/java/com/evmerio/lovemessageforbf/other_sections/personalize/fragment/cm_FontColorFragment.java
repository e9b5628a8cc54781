/*
 * Shows a horizontal list of font colours for the message text. It borrows the shared text view
 * from `cm_CustomActivity` and gives it to the adapter together with two shared colour arrays, so
 * choosing a colour acts directly on that view.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_FontColorAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

public class cm_FontColorFragment extends Fragment {

    Context mContext;
    cm_FontColorAdapter cmFontColorAdapter;
    TextView messageTextView;
    int screenWidth,screenHeight;
    DisplayMetrics displayMetrics;

    public static cm_FontColorFragment newInstance() {
        cm_FontColorFragment fragment = new cm_FontColorFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cm_fragment_fontcolor, container, false);

        // This static view must already be set by the activity before this view is created, or the
        // adapter receives null.
        messageTextView = cm_CustomActivity.messageTextView;

        // Both colour arrays come from `cm_CustomFeature`, so every colour screen draws from the
        // same shared palette.
        cmFontColorAdapter = new cm_FontColorAdapter(mContext, cm_CustomFeature.colorArray1, cm_CustomFeature.colorArray2, messageTextView);

        // Horizontal orientation makes the colours scroll sideways in a single row.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.HORIZONTAL);

        RecyclerView rv_fontcolor = (RecyclerView) view.findViewById(R.id.fontColorReycler);
        rv_fontcolor.setLayoutManager(llm);
        rv_fontcolor.setAdapter(cmFontColorAdapter);

        return  view;
    }

}
