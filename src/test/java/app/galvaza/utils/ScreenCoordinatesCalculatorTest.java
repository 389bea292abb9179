/*
 * Checks that ScreenCoordinatesCalculator's two conversions invert each other for a
 * scale-then-translate matrix, running under Robolectric so android.graphics.Matrix works on the
 * JVM.
 */
package app.galvaza.utils;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screen to image coordinates and back. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCoordinatesCalculatorTest {

    @Test
    public void mapsScreenToImageAndBack() {
        Matrix m = new Matrix();
        m.setScale(2, 2);
        // postTranslate applies after the scale, so image x maps to 2x + 10 and image (10, 10)
        // lands on screen (30, 30).
        m.postTranslate(10, 10);
        assertArrayEquals(new int[] {10, 10}, ScreenCoordinatesCalculator.screenToImage(new int[] {30, 30}, m));
        assertArrayEquals(new int[] {30, 30}, ScreenCoordinatesCalculator.imageToScreen(new int[] {10, 10}, m));
    }
}
