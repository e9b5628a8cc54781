package com.evmerio.lovemessageforbf.other_sections.personalize.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the thumbnails of the Filter tab and turns them into filtered previews.
 */
public class ThumbnailsManager {

    private static final List<ThumbnailItem> filterThumbs = new ArrayList<>();

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    /**
     * Scales each added image down to a preview 100 dp wide (keeping its aspect ratio), applies the
     * item's filter to it, and returns the processed items in the order they were added.
     */
    public static List<ThumbnailItem> processThumbs(Context context) {
        int thumbWidth = (int) (100 * context.getResources().getDisplayMetrics().density);
        for (ThumbnailItem thumb : filterThumbs) {
            int thumbHeight = thumbWidth * thumb.image.getHeight() / thumb.image.getWidth();
            Bitmap scaled = Bitmap.createScaledBitmap(thumb.image, thumbWidth, thumbHeight, false);
            thumb.image = thumb.filter.processFilter(scaled);
        }
        return new ArrayList<>(filterThumbs);
    }

    public static void clearThumbs() {
        filterThumbs.clear();
    }
}
