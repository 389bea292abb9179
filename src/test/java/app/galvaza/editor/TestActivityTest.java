/*
 * Builds TestActivity through Robolectric's full create, start and resume setup, and checks that
 * its btn field is on screen and labelled Test.
 */
package app.galvaza.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test screen. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void opensWithItsButton() {
        TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(a.btn.isShown());
        assertEquals("Test", a.btn.getText().toString());
    }
}
