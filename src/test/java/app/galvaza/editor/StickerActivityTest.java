/*
 * Tests StickerActivity opened from the launcher with a blue 120×90 photo on a 360×640 dp screen.
 * Setup keeps the sticker grid view and the container of category tiles, and placeWishSticker
 * opens one category and adds its first sticker. The tests check how the grid's visibility follows
 * taps and Back. They also check that Next draws the sticker into Pick_photo.sourceBitmap and that
 * the launcher then shows that bitmap.
 */
package app.galvaza.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.galvaza.Host;
import app.galvaza.pipeffect.SelectedImageActivity;

import com.example.admin.edito.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StickerActivityTest {
    /** Colour of the "wish" sticker art. */
    private static final int WISH = 0xFFF44336;

    private SelectedImageActivity launcher;
    private StickerActivity screen;
    private View grid;
    private ViewGroup categories;

    @Before
    public void openFromLauncher() throws Exception {
        launcher = Host.launch().get();
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // A solid blue photo lets a corner pixel show the untouched photo after the stickers are
        // drawn.
        photo.eraseColor(Color.BLUE);
        Host.pickPhoto(launcher, photo);
        screen = Host.open(launcher, R.id.action_stickers, StickerActivity.class);
        grid = screen.findViewById(R.id.layout);
        // Child 0 of the horizontal list holds the category tiles, indexed by position.
        categories = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.horilist)).getChildAt(0);
        // Runs the pending main-looper work, so the layout and the tasks posted during creation
        // finish before each test.
        idle();
    }

    private static void idle() {
        // Runs only the tasks that are already due; unlike Host.settle, it does not move the clock
        // forward or wait for background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the 11th category, "wish", and then its first sticker. */
    private void placeWishSticker() {
        categories.getChildAt(10).performClick();
        idle();
        // Opening a category shows the grid, titled with the category's name and holding its 20
        // stickers.
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("wish", ((TextView) screen.findViewById(R.id.item_textView_pager)).getText().toString());
        GridView stickers = screen.findViewById(R.id.item_grid_pager);
        assertEquals(20, stickers.getAdapter().getCount());
        // The first sticker is clicked as a laid-out child of the grid, which relies on the idle
        // above having laid the grid out.
        stickers.getChildAt(0).performClick();
    }

    @Test
    public void categoryOpensGridAndStickerGoesToBank() {
        placeWishSticker();
        // Picking a sticker adds one entry to the bank of the static stickerView and hides the
        // grid again.
        assertEquals(1, StickerActivity.stickerView.getBank().size());
        assertEquals(View.GONE, grid.getVisibility());

        // With a grid opened again by category 0, Back hides only the grid and leaves the activity
        // running.
        categories.getChildAt(0).performClick();
        screen.onBackPressed();
        assertEquals(View.GONE, grid.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nextDrawsStickersIntoPhoto() {
        placeWishSticker();
        shadowOf(screen).clickMenuItem(R.id.action_next);

        Bitmap result = Pick_photo.sourceBitmap;
        // The sticker stood at the centre of the view, where the photo's centre is shown.
        assertEquals(WISH, result.getPixel(60, 45));
        // The corner keeps the photo's blue, so the sticker covers only part of the picture.
        assertEquals(Color.BLUE, result.getPixel(0, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // Delivering the result to the launcher must make its picture show that same bitmap
        // object.
        shadowOf(launcher).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
        ImageView picture = launcher.findViewById(R.id.picture);
        assertSame(result, ((BitmapDrawable) picture.getDrawable()).getBitmap());
    }
}
