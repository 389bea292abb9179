package app.galvaza.editor.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One sticker placed on the photo: its bitmap, where it stands (matrix, in view coordinates) and
 * the paint it is drawn with.
 */
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public Paint alphaPaint = new Paint();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
