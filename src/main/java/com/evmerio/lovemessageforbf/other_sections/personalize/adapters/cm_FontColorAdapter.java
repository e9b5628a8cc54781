/*
 * Each row holds two swatches: one from colorIds1 and one from colorIds2, at the same position.
 * Tapping either one sets msg_TextView's text color and records the choice in
 * cm_CustomFeature.selectedFontColorIndex, as position for the first column and position+14 for
 * the second. The static flag remembers which column was tapped last (1 for the first, 0 for the
 * second). onBindViewHolder uses the flag to decide which column may show a check mark, and always
 * hides the other column's mark. The row count comes from colorIds1, and colorIds2 is indexed with
 * the same positions.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

public class cm_FontColorAdapter extends RecyclerView.Adapter<cm_FontColorAdapter.ViewHolder> {
    Context mContext;
    Integer[] colorIds1,colorIds2;
    TextView msg_TextView;
    /**
     * Static, so its value is shared by every instance of this adapter and survives rebuilding it.
     * It starts at 1, so the first column is the one checked at first.
     */
    static int flag = 1;

    public cm_FontColorAdapter(Context mContext, Integer[] colorarray1, Integer[] colorarray2, TextView msgText) {
        this.mContext = mContext;
        this.colorIds1 = colorarray1;
        this.colorIds2 = colorarray2;
        this.msg_TextView = msgText;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_fontcolor, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.colorImageView.setBackgroundColor(ContextCompat.getColor(mContext,colorIds1[position]));
        holder.colorImageview2.setBackgroundColor(ContextCompat.getColor(mContext,colorIds2[position]));

        // Only the column named by the flag can show a check; the other column's overlay is hidden
        // on every row.
        if(flag ==1){
            holder.checkRelative2.setVisibility(View.INVISIBLE);
            if(cm_CustomFeature.selectedFontColorIndex == position) {
                holder.checkRelative.setVisibility(View.VISIBLE);
            }
            else{
                holder.checkRelative.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.checkRelative.setVisibility(View.INVISIBLE);
            // Second-column choices are stored as position+14, so tapping row 2's second swatch
            // stores 16, which this test matches as 2+14.
            if(cm_CustomFeature.selectedFontColorIndex == (position+14)) {
                holder.checkRelative2.setVisibility(View.VISIBLE);
            }
            else{
                holder.checkRelative2.setVisibility(View.INVISIBLE);
            }
        }

            holder.colorImageView.setOnClickListener(v -> {
                msg_TextView.setTextColor(mContext.getResources().getColor(colorIds1[position]));
                cm_CustomFeature.selectedFontColorIndex = position;
                // The flag is set before the rebind, so onBindViewHolder already knows which
                // column to check.
                flag=1;

                // A full rebind is needed because the check mark can move to another row and
                // another column at once.
                notifyDataSetChanged();
            });

            holder.colorImageview2.setOnClickListener(view -> {
                msg_TextView.setTextColor(mContext.getResources().getColor(colorIds2[position]));
                cm_CustomFeature.selectedFontColorIndex = (position+14);
                flag=0;

                notifyDataSetChanged();
            });
    }

    @Override
    public int getItemCount() {
        // colorIds2 is indexed with the same positions, so it needs at least as many entries as
        // colorIds1.
        return colorIds1.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView colorImageView,colorImageview2;
        RelativeLayout checkRelative,checkRelative2;
        public ViewHolder(View itemView) {
            super(itemView);
            colorImageView = itemView.findViewById(R.id.bgImage_color);
            colorImageview2 = itemView.findViewById(R.id.bgImage_color2);
            checkRelative = itemView.findViewById(R.id.checkRel_color);
            checkRelative2 = itemView.findViewById(R.id.checkRel_color2);
        }
    }
}
