/*
 * Shows a row of tabs, each an icon with a label, and keeps one tab highlighted. Tapping a tab's
 * icon calls the static cm_CustomActivity.ChangeOptionScreen with that position, records it as the
 * selection and rebinds every row. Each bind then paints the selected tab #E5E5E5 and the others
 * #D8D8D8.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;

import java.util.ArrayList;

//Adapter for tab
public class cm_TabAdapter extends RecyclerView.Adapter<cm_TabAdapter.ViewHolder> {
    //initialize parameters
    Context mContext;
    Integer[] tabiconIds;
    ArrayList<String> tabText = new ArrayList<>();
    /**
     * Position of the highlighted tab; it starts at 0, so the first tab is highlighted before any
     * tap.
     */
    int row_index = 0;

    //initialize constructor
    public cm_TabAdapter(Context cm_CustomActivity, Integer[] iconids, ArrayList<String> texticon) {
        mContext = cm_CustomActivity;
        tabiconIds = iconids;
        tabText = texticon;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_tabitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        //initialize icons of tabs
        holder.tabicon.setImageResource(tabiconIds[position]);

        //initialize text under tabs
        holder.tabtext.setText(tabText.get(position));

        //store tab index when an onclick occurs
        holder.tabicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //call change option screen
                cm_CustomActivity.ChangeOptionScreen((AppCompatActivity) mContext, position);
                row_index = position;
                // A full rebind is needed so that the previously selected row, not only the tapped
                // one, has its colour reset.
                notifyDataSetChanged();
            }
        });

        //change selected tab color, set selected tab
        if (row_index == position) {
            holder.tabrel.setBackgroundColor(Color.parseColor("#E5E5E5"));

        } else {
            //if deselected
            holder.tabrel.setBackgroundColor(Color.parseColor("#D8D8D8"));
        }
    }

    //initialize holder items
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView tabicon;
        public RelativeLayout tabrel;
        public TextView tabtext;

        public ViewHolder(View vi) {
            super(vi);
            tabicon = (ImageView) vi.findViewById(R.id.tab_icon);
            tabrel = (RelativeLayout) vi.findViewById(R.id.tabRelative);
            tabtext = (TextView) vi.findViewById(R.id.tab_text);
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows the icon array, so tabText needs at least as many entries or
        // binding throws IndexOutOfBoundsException.
        return tabiconIds.length;
    }

}
