package app.galvaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import app.galvaza.pipeffect.Model.CategoryModel;
import app.galvaza.pipeffect.SelectedImageActivity;
import app.pipcamera.stickerzone.R;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The host's part of a run under Robolectric: the stand-in servers behind the JVM's HTTP proxy,
 * and what Android would create from the manifest (Picasso's provider, FileDownloader's service).
 */
public final class Host {

    private static StandInServer server;

    private Host() {
    }

    /** Starts the stand-in server over stubs/data once and points the HTTP proxy at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(new File(System.getProperty("user.dir"), "stubs/data"), 0);
        }
        useProxy(server);
        return server;
    }

    public static void useProxy(StandInServer s) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.getPort()));
    }

    /** Creates what Robolectric does not create from the manifest. */
    public static void createComponents() {
        Robolectric.setupContentProvider(PicassoProvider.class,
                "app.pipcamera.stickerzone.com.squareup.picasso");
        // FileDownloader (process.non-separate) asks Android to start its service in this process
        // and connects when the service's onStartCommand runs; Robolectric only records the start.
        Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService
                .SharedMainProcessService.class).create().startCommand(0, 1);
    }

    /**
     * Runs the main looper while background work goes on, until done holds or ms pass; the
     * looper's clock moves on with the time, so that delayed work (Picasso's batches) runs too.
     */
    public static boolean settle(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Starts the launcher as the app starts, and lets GET's categories arrive. */
    public static ActivityController<SelectedImageActivity> launch() throws IOException {
        server();
        createComponents();
        ActivityController<SelectedImageActivity> launcher =
                Robolectric.buildActivity(SelectedImageActivity.class).setup();
        settle(() -> SQLite.select().from(CategoryModel.class).querySingle() != null, 10000);
        return launcher;
    }

    /** Picks a photo through the launcher's Photo menu, as the picker would return it. */
    public static void pickPhoto(SelectedImageActivity launcher, Bitmap photo) throws IOException {
        File file = new File(launcher.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(launcher).clickMenuItem(R.id.action_photo);
        Intent pick = shadowOf(launcher).getNextStartedActivity();
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Opens the screen that a menu item of from starts, with the intent it was started with. */
    public static <T extends Activity> T open(Activity from, int menuItemId, Class<T> screen) {
        shadowOf(from).clickMenuItem(menuItemId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
