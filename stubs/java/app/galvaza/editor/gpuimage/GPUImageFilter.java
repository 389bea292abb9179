package app.galvaza.editor.gpuimage;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's OpenGL two-input blend filter (Robolectric has no OpenGL): holds the
 * blend mode (overlay or screen) and the bitmap blended over the picture, for the stand-in GPUImage.
 */
public class GPUImageFilter {
    final boolean overlay;
    final Bitmap bitmap;

    public GPUImageFilter(boolean overlay, Bitmap bitmap) {
        this.overlay = overlay;
        this.bitmap = bitmap;
    }
}
