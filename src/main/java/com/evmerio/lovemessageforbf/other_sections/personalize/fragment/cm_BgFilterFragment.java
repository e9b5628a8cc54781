/*
 * Builds a grid of filter previews for the current background image. All thumbnail work happens in
 * `onCreate` through the static `ThumbnailsManager`: it is cleared, given one item per filter in
 * the pack, and processed into the list the adapter shows. `onCreateView` only connects that
 * adapter to a three-column grid, and does so only if a source image existed.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_ThumbnailsAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.Filter;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.FilterPack;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.ThumbnailCallback;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.ThumbnailItem;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.ThumbnailsManager;

import java.util.ArrayList;
import java.util.List;

public class cm_BgFilterFragment extends Fragment {

    Context mContext;
    Activity activity;
    cm_ThumbnailsAdapter adapter;

    public static cm_BgFilterFragment newInstance(){

        return new cm_BgFilterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
        activity = getActivity();

        // An edited image takes priority. The unedited selected background is used only when no
        // edit exists.
        Bitmap img = cm_CustomFeature.editedBgImg == null ? cm_CustomFeature.selectedbgimg : cm_CustomFeature.editedBgImg;

        // When both images are null, no adapter is created and the grid is left empty.
        if(img !=  null) {

            // The manager is static, so clearing it keeps thumbnails from a previous opening out
            // of this list.
            ThumbnailsManager.clearThumbs();
            List<Filter> filters = FilterPack.getFilterPack(mContext);

            ArrayList<String> imgs = new ArrayList<>();

            for (Filter filter : filters) {

                imgs.add(filter.getName());
                ThumbnailItem tI = new ThumbnailItem();
                // Every item shares the same source bitmap and differs only by its filter. The
                // names list is filled in the same order as the filter pack.
                tI.image = img;
                tI.filter = filter;
                ThumbnailsManager.addThumb(tI);
            }

            List<ThumbnailItem> thumbs = ThumbnailsManager.processThumbs(mContext);
            // The host activity must implement `ThumbnailCallback`, or this cast throws
            // `ClassCastException`.
            adapter = new cm_ThumbnailsAdapter(thumbs, (ThumbnailCallback) activity, imgs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cm_fragment_bgfilter,container,false);

        if (adapter != null){

            // Shows the previews three per row.
            GridLayoutManager llm = new GridLayoutManager(mContext, 3);

            RecyclerView rvFilters = (RecyclerView) view.findViewById(R.id.filterRecycler);
            rvFilters.setLayoutManager(llm);
            rvFilters.setAdapter(adapter);
        }

        return  view;
    }
}
