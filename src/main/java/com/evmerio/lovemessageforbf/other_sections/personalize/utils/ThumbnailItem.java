package com.evmerio.lovemessageforbf.other_sections.personalize.utils;

import android.graphics.Bitmap;

/**
 * One cell of the Filter tab: the image to preview and the filter shown on it. After
 * ThumbnailsManager.processThumbs, image holds the filtered preview.
 */
public class ThumbnailItem {

    public Bitmap image;
    public Filter filter;
}
