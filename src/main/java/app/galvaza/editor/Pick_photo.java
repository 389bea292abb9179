package app.galvaza.editor;

import android.graphics.Bitmap;

/**
 * Holds the picture that the editor's screens work on.
 */
public class Pick_photo {

    public static Bitmap sourceBitmap;
}
