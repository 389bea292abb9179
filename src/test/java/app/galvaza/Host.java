package app.galvaza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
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
    }

    /** Runs the main looper while background work goes on, until done holds or ms pass. */
    public static boolean settle(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
