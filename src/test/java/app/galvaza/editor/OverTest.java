/*
 * Drives the overlay screen Over under Robolectric with native graphics. Before each test the
 * launcher starts through Host, a solid 60×40 photo is picked, and Over opens from the launcher's
 * menu. The tests then check the category strip, the pixel results of Lens blending, and the
 * download path with its progress dialog and notifications. They also check how Next mixes the
 * picture according to the seek bar. State passes between the screens through the static
 * Pick_photo.sourceBitmap and Glob.selected_image and through the Overlaymodel table, which rows
 * reads by category id.
 */
package app.galvaza.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.galvaza.Host;
import app.galvaza.editor.gpuimage.GPUImage;
import app.galvaza.editor.gpuimage.GPUImageFilterTools;
import app.galvaza.editor.gpuimage.GPUImageFilterTools.FilterType;
import app.galvaza.editor.model.Overlaymodel;
import app.galvaza.editor.model.Overlaymodel_Table;
import app.galvaza.pipeffect.SelectedImageActivity;

import com.example.admin.edito.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Overlays opened from the launcher: packs from overlayimg.zip, Lens, downloads, Next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverTest {
    private SelectedImageActivity launcher;
    private Over over;

    @Before
    public void openOverlays() throws Exception {
        // Host.launch waits up to ten seconds for a category row, so the database is filled before
        // Over opens.
        launcher = Host.launch().get();
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // One colour across the whole photo makes every pixel equal, so the tests can sample any
        // point, such as (2, 2), as the photo's value.
        photo.eraseColor(0xFF406080);
        Host.pickPhoto(launcher, photo);
        over = Host.open(launcher, R.id.action_overlays, Over.class);
    }

    @Test
    public void firstOpenLoadsPacksOnceAndListsLensAndCategories() {
        assertEquals(9, SQLite.select().from(Overlaymodel.class).queryList().size());
        // Child 0 of the horizontal list is the row of category tiles: four tiles means Lens plus
        // three pack categories.
        ViewGroup row = (ViewGroup) over.horizontalListView.getChildAt(0);
        String[] titles = {"Lens", "Acquest", "Artmodern", "Bokeh"};
        assertEquals(titles.length, row.getChildCount());
        // Clicking each tile in order must set the title to that tile's name.
        for (int i = 0; i < titles.length; i++) {
            row.getChildAt(i).performClick();
            assertEquals(titles[i], over.categoryTitle.getText().toString());
        }
        // Marks the first image of pack 1 as downloaded and then opens Over a second time; the row
        // count staying at 9 and the flag staying at 1 show that the second open did not load the
        // packs again.
        Overlaymodel first = rows(1).get(0);
        first.setCheckdownload(1);
        first.save();
        Host.open(launcher, R.id.action_overlays, Over.class);
        assertEquals(9, SQLite.select().from(Overlaymodel.class).queryList().size());
        assertEquals(1, rows(1).get(0).getCheckdownload());
    }

    @Test
    public void lensTileScreensTheLensOverThePicture() {
        openCategory(0);
        tap(over.grid, 4);
        Bitmap lens = BitmapFactory.decodeResource(over.getResources(), R.drawable.lens_5);
        // Scales the lens art to the photo's 60×40 size, so that its pixel at (2, 2) is the one
        // laid over the photo's (2, 2).
        int top = Bitmap.createScaledBitmap(lens, 60, 40, true).getPixel(2, 2);
        int photo = Pick_photo.sourceBitmap.getPixel(2, 2);
        int shown = applied().getPixel(2, 2);
        // For blue, green and red (shift 0, 8, 16), the lens channel is premultiplied by its
        // alpha, o = c × a / 255, and screened over the photo: 255 − (255 − p)(255 − o) / 255. For
        // example, red p = 0x40 = 64 with o = 128 gives 255 − 191 × 127 / 255 = 255 − 95 = 160.
        for (int shift = 0; shift < 24; shift += 8) {
            int o = (top >> shift & 255) * (top >>> 24) / 255;
            int screen = 255 - (255 - (photo >> shift & 255)) * (255 - o) / 255;
            // Each channel may differ from the integer formula by at most 2.
            assertEquals(screen, shown >> shift & 255, 2);
        }
        // Applying an overlay leaves the seek bar at full strength, 100.
        assertEquals(100, over.seekbar.getProgress());
    }

    @Test
    public void tapOnPackNotDownloadedDownloadsItThenOverlays() {
        openCategory(1);
        // A tap on a pack that is not flagged as downloaded queues category 1, shows the progress
        // dialog and posts notification id 1.
        tap(over.grid, 0);
        assertTrue(over.downloadListner.is_in_que(1));
        assertTrue(over.progressDialog.isShowing());
        assertEquals("Download in progress", notice(1));
        // The dialog closing marks the end of the download; the wait is capped at 30 seconds.
        assertTrue(Host.settle(() -> !over.progressDialog.isShowing(), 30000));
        assertEquals("Download complete", notice(1));
        assertFalse(over.downloadListner.is_in_que(1));
        // Every image of the pack must be flagged as downloaded, and its image path must name an
        // existing file.
        for (Overlaymodel m : rows(1)) {
            assertEquals(1, m.getCheckdownload());
            assertTrue(new File(m.getImagePath()).isFile());
        }
        // The adapter now treats the pack as downloaded, so the second tap at position 0 applies
        // an overlay instead of starting another download.
        assertTrue(((Over.OverlayAdapter) over.grid.getAdapter()).downloaded);
        tap(over.grid, 0);
        Bitmap pack = BitmapFactory.decodeFile(rows(1).get(0).getImagePath());
        // The shown result must equal, pixel for pixel, a BLEND_OVERLAY of the source picture with
        // the first downloaded image, rendered separately by blend.
        assertTrue(blend(FilterType.BLEND_OVERLAY, pack).sameAs(applied()));
    }

    @Test
    public void nextSavesPictureMixedBySeekBar() {
        openCategory(0);
        tap(over.grid, 4);
        // Reads the blended pixel while the seek bar is still at 100, before it is lowered to 50.
        int blended = applied().getPixel(2, 2);
        int photo = Glob.selected_image.getPixel(2, 2);
        over.seekbar.setProgress(50);
        shadowOf(over).clickMenuItem(R.id.action_next);
        int saved = Pick_photo.sourceBitmap.getPixel(2, 2);
        for (int shift = 0; shift < 24; shift += 8) {
            int p = photo >> shift & 255;
            int s = saved >> shift & 255;
            // The product is positive only when s − p and blended − s have the same sign, that is,
            // when s lies strictly between the photo and the blend. For example, p = 128, blended
            // = 200 and s = 164 give 36 × 36 > 0, while s equal to either end gives 0.
            assertTrue((s - p) * ((blended >> shift & 255) - s) > 0);
        }
        // Next must return RESULT_OK and close Over.
        assertEquals(Activity.RESULT_OK, shadowOf(over).getResultCode());
        assertTrue(over.isFinishing());
    }

    @Test
    public void failedDownloadEndsInErrorNotice() {
        // Gives the third image of category 2 an address the server cannot serve; this is saved
        // before category 2 opens, so the download of that pack ends in failure.
        Overlaymodel last = rows(2).get(2);
        last.setImageUrl("http://frames-server.example/photo_frame/overlay/missing.png");
        last.save();
        openCategory(2);
        tap(over.grid, 0);
        // The dialog still closes on failure; after that, notification 2 must carry the connection
        // error text, and the category must have left the queue.
        assertTrue(Host.settle(() -> !over.progressDialog.isShowing(), 30000));
        assertEquals("Check Internet Connection", notice(2));
        assertFalse(over.downloadListner.is_in_que(2));
    }

    private static List<Overlaymodel> rows(int catid) {
        // Loads every overlay row whose catid equals the given id.
        return SQLite.select().from(Overlaymodel.class).where(Overlaymodel_Table.catid.eq(catid)).queryList();
    }

    /**
     * Clicks the tile at that position in the category strip, where 0 is Lens.
     */
    private void openCategory(int position) {
        ((ViewGroup) over.horizontalListView.getChildAt(0)).getChildAt(position).performClick();
    }

    /** Taps a grid tile: its own click listener, else the grid's item click, as a touch would. */
    private static void tap(AdapterView<?> grid, int position) {
        // Asks the adapter for a new view of the position, so the tile carries the listeners the
        // adapter attaches for that position.
        View tile = grid.getAdapter().getView(position, null, grid);
        // performClick returns false when the tile has no click listener; only then is the grid's
        // item click fired, with the position also used as the id.
        if (!tile.performClick()) {
            grid.performItemClick(tile, position, position);
        }
    }

    /**
     * Waits up to ten seconds for the seek bar to become visible, which marks an overlay as
     * applied, and then returns the bitmap shown in gpu_image.
     */
    private Bitmap applied() {
        assertTrue(Host.settle(() -> over.seekbar.getVisibility() == View.VISIBLE, 10000));
        return ((BitmapDrawable) over.gpu_image.getDrawable()).getBitmap();
    }

    /**
     * Renders the expected result off-screen: a new GPUImage applies a filter of the given type,
     * with top as its second image, to Pick_photo.sourceBitmap.
     */
    private Bitmap blend(FilterType type, Bitmap top) {
        GPUImage gpu = new GPUImage(over);
        gpu.setFilter(GPUImageFilterTools.createFilterForType(over, type, 0f, top));
        return gpu.getBitmapWithFilterApplied(Pick_photo.sourceBitmap);
    }

    /**
     * Notifications are posted with the category id as their id; String.valueOf turns a missing
     * text into "null", so a missing text fails the comparison instead of throwing.
     */
    private String notice(int catid) {
        NotificationManager manager = (NotificationManager) over.getSystemService(Context.NOTIFICATION_SERVICE);
        return String.valueOf(shadowOf(manager).getNotification(catid).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
