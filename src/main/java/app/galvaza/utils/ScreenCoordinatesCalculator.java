/*
 * Converts points between view (screen) and image pixel coordinates, using only the scale and
 * translation entries of an image matrix, so rotation and skew are ignored. imageToScreen scales
 * and then translates; screenToImage undoes that.
 */
package app.galvaza.utils;

import android.graphics.Matrix;

public class ScreenCoordinatesCalculator {

    public static int[] screenToImage (int[] screen, Matrix imageMatrix) {
        int[] image = new int[2];
        float[] values = getImageMatrixValues(imageMatrix);

        // With scale 2 and translate 10, screen x 30 becomes (30 - 10) / 2 = 10; the int cast
        // truncates toward zero.
        image[0] = (int) ((screen[0] - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X]);
        image[1] = (int) ((screen[1] - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y]);

        return image;
    }

    public static int[] imageToScreen (int[] image, Matrix imageMatrix) {
        int[] screen = new int[2];

        float[] values = getImageMatrixValues(imageMatrix);

        // With scale 2 and translate 10, image x 10 becomes 10 * 2 + 10 = 30.
        screen[0] = (int) (image[0] * values[Matrix.MSCALE_X] + values[Matrix.MTRANS_X]);
        screen[1] = (int) (image[1] * values[Matrix.MSCALE_Y] + values[Matrix.MTRANS_Y]);

        return screen;
    }

    private static float[] getImageMatrixValues(Matrix imageMatrix) {
        // A Matrix is 3x3, so it has nine values, indexed by the Matrix MSCALE and MTRANS
        // constants.
        float[] values = new float[9];

        imageMatrix.getValues(values);
        return values;
    }
}
