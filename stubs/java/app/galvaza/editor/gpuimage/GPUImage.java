package app.galvaza.editor.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's OpenGL renderer, which Robolectric cannot run: blends the picture with
 * the filter's bitmap per pixel on the CPU, with the renderer's overlay and screen formulas.
 */
public class GPUImage {
    private GPUImageFilter filter;

    /**
     * The context is ignored here; GPUImage checks it for OpenGL ES 2.0 support and throws when
     * that is missing.
     */
    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        int[] top = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        if (filter == null) {
            return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        }
        Bitmap.createScaledBitmap(filter.bitmap, w, h, true).getPixels(top, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            float a = (top[i] >>> 24) / 255f;
            int out = px[i] & 0xff000000;
            for (int shift = 0; shift < 24; shift += 8) {
                float b = (px[i] >> shift & 255) / 255f;
                float o = (top[i] >> shift & 255) / 255f * a;
                float r;
                if (!filter.overlay) {
                    r = b + o - b * o;
                } else if (2 * b < 1) {
                    r = 2 * o * b + b * (1 - a);
                } else {
                    r = a - 2 * (1 - b) * (a - o) + b * (1 - a);
                }
                out |= Math.round(r * 255) << shift;
            }
            px[i] = out;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Empty here; GPUImage's deleteImage releases the image held by its renderer.
     */
    public void deleteImage() {
    }
}
