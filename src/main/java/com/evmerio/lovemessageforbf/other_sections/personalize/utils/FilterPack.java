/*
 * Builds a new list of named colour matrices on each call; the Context argument is not used.
 * Matrices come either from ColorMatrix helpers (setSaturation, setScale) or from raw 4x5
 * row-major arrays passed through matrix(). In those arrays, each row's fifth value is an offset
 * on the 0..255 scale. Filter.processFilter later clamps the results to that range.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.utils;

import android.content.Context;
import android.graphics.ColorMatrix;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters offered in the Filter tab, in the order the thumbnails are shown. "Normal" comes
 * first and leaves the colours as they are, so the default selection (index 0) is the
 * unfiltered background.
 */
public class FilterPack {

    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();

        filters.add(new Filter("Normal", new ColorMatrix()));

        ColorMatrix mono = new ColorMatrix();
        // Saturation 0 gives every channel the same weighted luminance, so the picture turns grey.
        mono.setSaturation(0f);
        filters.add(new Filter("Mono", mono));

        filters.add(new Filter("Sepia", matrix(
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0)));

        ColorMatrix warm = new ColorMatrix();
        // Red is scaled by 1.15 and blue by 0.85. White 255,255,255 becomes 293 (clamped to 255),
        // 255 and 216.75 (rounded to 217).
        warm.setScale(1.15f, 1.0f, 0.85f, 1f);
        filters.add(new Filter("Warm", warm));

        ColorMatrix cool = new ColorMatrix();
        cool.setScale(0.85f, 1.0f, 1.15f, 1f);
        filters.add(new Filter("Cool", cool));

        ColorMatrix rose = new ColorMatrix();
        rose.setScale(1.15f, 0.9f, 1.0f, 1f);
        filters.add(new Filter("Rose", rose));

        ColorMatrix vivid = new ColorMatrix();
        vivid.setSaturation(1.6f);
        filters.add(new Filter("Vivid", vivid));

        // Lower saturation, lifted towards white.
        ColorMatrix fade = new ColorMatrix();
        fade.setSaturation(0.6f);
        // postConcat runs this step after the saturation step. A grey channel value v becomes
        // 0.85v + 38, so black 0 lifts to 38 and white stays near 255 (216.75 + 38 = 254.75,
        // rounded to 255).
        fade.postConcat(matrix(
                0.85f, 0, 0, 0, 38,
                0, 0.85f, 0, 0, 38,
                0, 0, 0.85f, 0, 38,
                0, 0, 0, 1, 0));
        filters.add(new Filter("Fade", fade));

        filters.add(new Filter("Bright", matrix(
                1, 0, 0, 0, 40,
                0, 1, 0, 0, 40,
                0, 0, 1, 0, 40,
                0, 0, 0, 1, 0)));

        // Stretches the channels by 1.3 around mid-grey.
        filters.add(new Filter("Contrast", matrix(
                1.3f, 0, 0, 0, -38,
                0, 1.3f, 0, 0, -38,
                0, 0, 1.3f, 0, -38,
                0, 0, 0, 1, 0)));

        // Each colour channel becomes 255 − v, while alpha passes through unchanged because its
        // row is 0,0,0,1,0.
        filters.add(new Filter("Invert", matrix(
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0)));

        return filters;
    }

    private static ColorMatrix matrix(float... values) {
        return new ColorMatrix(values);
    }
}
