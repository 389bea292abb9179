package app.galvaza.editor.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.v4.app.FragmentActivity;

/**
 * Draws onto a copy of the photo: handleImage paints on it, with a matrix from the view's
 * coordinates to the photo's, and onPostResult receives the finished copy.
 */
public abstract class StickerTask {

    public StickerTask(FragmentActivity activity) {
    }

    /** imageMatrix: the ImageView's matrix that shows the photo on screen. */
    public void execute(Bitmap photo, Matrix imageMatrix) {
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix m = new Matrix();
        imageMatrix.invert(m);
        handleImage(canvas, m);
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
