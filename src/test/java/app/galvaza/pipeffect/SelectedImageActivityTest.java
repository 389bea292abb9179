/*
 * Tests the launcher SelectedImageActivity, from its start to the editors it opens, with native
 * graphics and the server reached through Host. Before each test the static pictures in Pick_photo
 * and Glob are cleared, so one test's photo cannot carry over into the next. The tests cover
 * seeding the bundled frames only once over two launches, and downloading an online frame into the
 * local frame list. They also cover masking a picked photo into a frame, passing the picked photo
 * to StickerActivity and Over, and the demo-image tile of DownloadAdapter.
 */
package app.galvaza.pipeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import app.galvaza.Host;
import app.galvaza.editor.Glob;
import app.galvaza.editor.Over;
import app.galvaza.editor.Pick_photo;
import app.galvaza.editor.StickerActivity;
import app.galvaza.pipeffect.Model.DownloadAdapter;
import app.galvaza.pipeffect.Model.ImageCategoryModel;
import app.galvaza.pipeffect.Model.SubCatagoryModel;
import app.pipcamera.stickerzone.R;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectedImageActivityTest {

    @Before
    public void noPicture() {
        Pick_photo.sourceBitmap = null;
        Glob.selected_image = null;
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static Bitmap shown(android.app.Activity screen, int imageView) {
        // Casts without checking, so the ImageView must hold a BitmapDrawable when this is called.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(imageView)).getDrawable()).getBitmap();
    }

    @Test
    public void startSeedsTheBundledFramesOnceAndShowsTheServersCategories() throws Exception {
        ActivityController<SelectedImageActivity> first = Host.launch();
        GridView categories = first.get().findViewById(R.id.categories);
        // The server supplies nine categories, and the frames grid starts with five bundled
        // frames.
        assertTrue(Host.settle(() -> categories.getAdapter().getCount() == 9, 5000));
        assertEquals(5, ((GridView) first.get().findViewById(R.id.frames)).getAdapter().getCount());
        // Destroys the first launcher and launches again; the count staying at 45 shows the second
        // start did not seed the frames again.
        first.pause().stop().destroy();
        Host.launch();
        assertEquals(45, SQLite.select().from(ImageCategoryModel.class).queryList().size());
    }

    @Test
    public void anOnlineFrameIsDownloadedAndBecomesTheSixthFrame() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        GridView categories = launcher.findViewById(R.id.categories);
        GridView online = launcher.findViewById(R.id.online_frames);
        GridView frames = launcher.findViewById(R.id.frames);
        Host.settle(() -> categories.getAdapter().getCount() > 0, 5000);
        int bottle = 0;
        // Finds the position of the category whose id is 6 among the loaded rows; if no such row
        // exists, the loop runs past the end and get throws.
        while (launcher.categoryRows.get(bottle).getId() != 6) {
            bottle++;
        }
        categories.performItemClick(null, bottle, 0);
        // The click fills the online grid with at least two entries, while the first local frame
        // keeps its bundled Bottle icon.
        assertTrue(Host.settle(() -> online.getAdapter().getCount() >= 2, 10000));
        int count = online.getAdapter().getCount();
        assertEquals("Images/Bottle/Icon/bottle111.jpg", launcher.frameRows.get(0).getIcon());

        // Tapping the first online frame downloads its three images; it becomes the sixth local
        // frame with each url naming a saved file, and the online list gets one entry shorter.
        online.performItemClick(null, 0, 0);
        assertTrue(Host.settle(() -> frames.getAdapter().getCount() == 6, 10000));
        ImageCategoryModel sixth = launcher.frameRows.get(5);
        assertTrue(new File(sixth.getFronturl()).isFile());
        assertTrue(new File(sixth.getBackurl()).isFile());
        assertTrue(new File(sixth.getDemourl()).isFile());
        assertEquals(count - 1, online.getAdapter().getCount());
    }

    @Test
    public void aFrameTapPutsThePhotoInsideTheMaskAndTheFrameAround() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        Host.pickPhoto(launcher, solid(200, 200, Color.BLUE));
        GridView frames = launcher.findViewById(R.id.frames);
        // Clicks a freshly built tile for frame 0 instead of firing an item click on the grid.
        frames.getAdapter().getView(0, null, frames).performClick();

        Bitmap pip = Pick_photo.sourceBitmap;
        // The result is 120 pixels wide for a 200×200 photo; inside the mask, (60, 75) shows the
        // photo's blue, and the corner (2, 2) shows the frame's colour.
        assertEquals(120, pip.getWidth());
        assertEquals(Color.BLUE, pip.getPixel(60, 75));
        assertEquals(0xFFE53935, pip.getPixel(2, 2));
        assertSame(pip, shown(launcher, R.id.picture));
        assertEquals("Frame 1", launcher.getTitle().toString());

        // With either argument null, makeMaskImage_my must not throw and must leave
        // Pick_photo.sourceBitmap as it was.
        SelectedImageActivity.makeMaskImage_my(null, pip);
        SelectedImageActivity.makeMaskImage_my(pip, null);
        assertSame(pip, Pick_photo.sourceBitmap);
    }

    @Test
    public void thePickedPhotoShowsAndTheEditorsOpenWithIt() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        // Before a photo is picked, the stickers item starts no activity and only shows a toast.
        shadowOf(launcher).clickMenuItem(R.id.action_stickers);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals("Pick a photo first", ShadowToast.getTextOfLatestToast());

        Host.pickPhoto(launcher, solid(30, 20, Color.RED));
        Bitmap photo = shown(launcher, R.id.picture);
        assertEquals(30, photo.getWidth());
        assertEquals(Color.RED, photo.getPixel(5, 5));
        // The Global application holds the same bitmap object that the picture shows.
        assertSame(photo, ((Global) launcher.getApplication()).getImage());

        // Each editor opened from the menu shows that same bitmap object, and StickerActivity also
        // stores it in Glob.selected_image.
        StickerActivity stickers = Host.open(launcher, R.id.action_stickers, StickerActivity.class);
        assertSame(photo, Glob.selected_image);
        assertSame(photo, shown(stickers, R.id.img));
        Over overlays = Host.open(launcher, R.id.action_overlays, Over.class);
        assertSame(photo, shown(overlays, R.id.img));
    }

    @Test
    public void downloadAdapterShowsTheOnlineFramesDemoImage() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        // A bare SubCatagoryModel with only a demo image url is enough for the adapter to build a
        // tile.
        SubCatagoryModel frame = new SubCatagoryModel();
        frame.setDemo_image("http://frames-server.example/photo_frame/pip/6_Bottle/103_Purple/demo.png");
        GridView grid = launcher.findViewById(R.id.online_frames);
        ImageView tile = (ImageView) new DownloadAdapter(launcher, Collections.singletonList(frame))
                .getView(0, null, grid);
        // Waits up to ten seconds for the tile to show a loaded bitmap that is 48 pixels wide.
        assertTrue(Host.settle(() -> ((BitmapDrawable) tile.getDrawable()).getBitmap().getWidth() == 48, 10000));
    }
}
