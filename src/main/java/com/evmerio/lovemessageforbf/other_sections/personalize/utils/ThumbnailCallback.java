package com.evmerio.lovemessageforbf.other_sections.personalize.utils;

/**
 * Receives the filter of a tapped thumbnail in the Filter tab.
 */
public interface ThumbnailCallback {

    void onThumbnailClick(Filter filter);
}
