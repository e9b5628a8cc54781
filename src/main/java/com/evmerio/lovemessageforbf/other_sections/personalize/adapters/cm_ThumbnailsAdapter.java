/*
 * Binds each ThumbnailItem's preview bitmap to the name at the same index in filterNames. A cell
 * counts as selected when its position equals a static field that lives outside the adapter.
 * Because that field is static, the selection survives a new adapter being created. A tap
 * therefore changes state that other screens can also read. dataSet and filterNames have to line
 * up index by index.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.databinding.CmListThumbnailItemBinding;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.ThumbnailCallback;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter previews with their names. The check mark follows cm_CustomFeature.selectedBgFilterIndex,
 * and a tap hands the item's filter to the callback (cm_CustomActivity), which applies it to the
 * background.
 */
public class cm_ThumbnailsAdapter extends RecyclerView.Adapter<cm_ThumbnailsAdapter.ViewHolder> {

    List<ThumbnailItem> dataSet;
    ThumbnailCallback thumbnailCallback;
    ArrayList<String> filterNames;

    public cm_ThumbnailsAdapter(List<ThumbnailItem> dataSet, ThumbnailCallback thumbnailCallback, ArrayList<String> filterNames) {
        this.dataSet = dataSet;
        this.thumbnailCallback = thumbnailCallback;
        this.filterNames = filterNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CmListThumbnailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ThumbnailItem thumbnailItem = dataSet.get(position);

        holder.binding.thumbnail.setImageBitmap(thumbnailItem.image);
        // The item count comes from dataSet alone, so a filterNames list shorter than dataSet
        // makes this lookup throw IndexOutOfBoundsException.
        holder.binding.filterName.setText(filterNames.get(position));

        // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected
        // cells lay out at the same size.
        if (cm_CustomFeature.selectedBgFilterIndex == position) {
            holder.binding.checkRel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkRel.setVisibility(View.INVISIBLE);
        }

        // The position captured here is the one from bind time. Every tap ends in
        // notifyDataSetChanged, which rebinds all cells, so the captured value stays current.
        holder.binding.imagemusicCard.setOnClickListener(v -> {
            // The index is stored before the callback runs, so the callback already sees the new
            // selection. Example: tapping cell 3 sets the index to 3, applies that filter, and the
            // rebind then shows the check mark only on cell 3.
            cm_CustomFeature.selectedBgFilterIndex = position;
            thumbnailCallback.onThumbnailClick(thumbnailItem.filter);
            // Rebinds every cell so only the new selection shows the check mark.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CmListThumbnailItemBinding binding;

        public ViewHolder(CmListThumbnailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
