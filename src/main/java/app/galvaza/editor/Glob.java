package app.galvaza.editor;

import android.graphics.Bitmap;

/**
 * The picture as it was when an editor screen opened.
 */
public class Glob {

    public static Bitmap selected_image;
}
