package com.evmerio.lovemessageforbf.other_sections.personalize.utils;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * A named colour filter. processFilter runs every pixel through the filter's 4x5 ColorMatrix in
 * plain Java and returns the result as a new ARGB_8888 bitmap; the source bitmap is not changed.
 */
public class Filter {

    private final String name;
    private final ColorMatrix colorMatrix;

    public Filter(String name, ColorMatrix colorMatrix) {
        this.name = name;
        this.colorMatrix = colorMatrix;
    }

    public String getName() {
        return name;
    }

    public Bitmap processFilter(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        // Rows of the matrix give R, G, B and A: each is m[0]*R + m[1]*G + m[2]*B + m[3]*A + m[4],
        // clamped to 0..255.
        float[] m = colorMatrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int a = color >>> 24;
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = color & 0xFF;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
