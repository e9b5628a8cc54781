/*
 * Lists font files stored in the app's assets, and each row shows sample text in its own typeface.
 * Tapping a row applies that typeface to msg_TextView, in the style named by
 * cm_CustomFeature.selectedStyle at the moment of the tap.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

public class cm_FontStyleListAdapter extends RecyclerView.Adapter<cm_FontStyleListAdapter.ViewHolder> {

    Context mContext;
    /**
     * Asset-relative font paths, each passed to Typeface.createFromAsset; the list shows one row
     * per path.
     */
    String[] textStyles;
    TextView msg_TextView;
    String style_text;

    public cm_FontStyleListAdapter(Context mContext, String[] stylepathList, TextView msgText, String style) {
        this.mContext = mContext;
        this.textStyles = stylepathList;
        this.msg_TextView = msgText;
        this.style_text = style;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_fontitem, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The typeface is rebuilt from the asset on every bind, and the click lambda captures it,
        // so a tap applies the font of the row as it was last bound.
        Typeface currentface = Typeface.createFromAsset(mContext.getAssets(), textStyles[position]);
        Typeface typeface1 = Typeface.createFromAsset(mContext.getAssets(), textStyles[position]);

        holder.sampleText.setTypeface(currentface);
        Log.e("text", "onBindViewHolder: " + currentface + "," + typeface1);

        holder.sampleText.setOnClickListener(v -> {
            // The style is read when the tap happens, so a later change to selectedStyle affects
            // only later taps. Any value other than the four named cases falls to the default,
            // which sets the typeface with no explicit style.
            switch (cm_CustomFeature.selectedStyle) {
                case "bold":
                    //bold
                    msg_TextView.setTypeface(currentface, Typeface.BOLD);
                    break;
                case "italic":
                    //italic
                    msg_TextView.setTypeface(currentface, Typeface.ITALIC);
                    break;
                case "regular":
                    // For regular, Typeface.create with NORMAL derives the plain variant of the
                    // loaded font before it is set.
                    Typeface regularFace = Typeface.create(currentface, Typeface.NORMAL);
                    msg_TextView.setTypeface(regularFace, Typeface.NORMAL);
                    break;
                case "bold_italic":
                    //bold_italic
                    msg_TextView.setTypeface(currentface, Typeface.BOLD_ITALIC);
                    break;
                default:
                    msg_TextView.setTypeface(currentface);
                    break;

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per asset path, so an empty array gives an empty list.
        return textStyles.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sampleText;

        public ViewHolder(View itemView) {
            super(itemView);
            sampleText = itemView.findViewById(R.id.sampleText);

        }
    }



}
