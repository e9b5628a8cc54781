/*
 * Shows one swatch per color resource ID. Tapping a swatch paints the msgBorder layout's
 * background with that color and stores the index in the static
 * cm_CustomFeature.selectedBorderColorIndex. Every row is then rebound, so only the matching
 * swatch shows its check mark.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

public class cm_BorderColorAdapter extends RecyclerView.Adapter<cm_BorderColorAdapter.ViewHolder> {
    Context mContext;
    /**
     * Color resource IDs, not color values; each one is turned into a color with
     * ContextCompat.getColor when it is bound or tapped.
     */
    Integer[] colorIds;
    RelativeLayout msgBorderCard;


    public cm_BorderColorAdapter(Context mContext, Integer[] colorarray, RelativeLayout msgBorder) {
        this.mContext = mContext;
        this.colorIds = colorarray;
        this.msgBorderCard = msgBorder;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_bordercoloritem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.colorImageView.setBackgroundColor(ContextCompat.getColor(mContext,colorIds[position]));

        // The selection is read from cm_CustomFeature, not from the adapter, so a new adapter over
        // the same array marks the same swatch.
        if(cm_CustomFeature.selectedBorderColorIndex == position){
            holder.checkRelative.setVisibility(View.VISIBLE);
        }else{
            holder.checkRelative.setVisibility(View.INVISIBLE);
        }

        holder.colorImageView.setOnClickListener(v -> {
            msgBorderCard.setBackgroundColor(ContextCompat.getColor(mContext, colorIds[position]));
            cm_CustomFeature.selectedBorderColorIndex = position;
            // Rebinding every row clears the check mark on the previously chosen swatch;
            // refreshing only the tapped row would leave two marks showing.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return colorIds.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView colorImageView;
        RelativeLayout checkRelative;
        public ViewHolder(View itemView) {
            super(itemView);
            colorImageView = itemView.findViewById(R.id.borderImage);
            checkRelative = itemView.findViewById(R.id.checkRel);
        }

    }

}
