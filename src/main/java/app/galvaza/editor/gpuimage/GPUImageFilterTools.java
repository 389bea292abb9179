package app.galvaza.editor.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes the blend filters the overlay screen applies.
 */
public class GPUImageFilterTools {

    public enum FilterType { BLEND_OVERLAY, BLEND_SCREEN }

    public static GPUImageFilter createFilterForType(Context context, FilterType type, float value, Bitmap bitmap) {
        return new GPUImageFilter(type == FilterType.BLEND_OVERLAY, bitmap);
    }
}
