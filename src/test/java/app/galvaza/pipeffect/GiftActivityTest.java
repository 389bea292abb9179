/*
 * Tests GiftActivity, opened each time from a freshly launched launcher through its more-apps menu
 * item, with HTTP going through the proxy that Host sets. The grid helper waits for an exact entry
 * count, which makes paging visible: 21 entries at first and 32 after the last one is selected.
 * The other tests cover a tap opening an app's store page, the dialog shown without a network, and
 * the text shown when the gallery returns nothing.
 */
package app.galvaza.pipeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import app.galvaza.Host;
import app.pipcamera.stickerzone.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandInServer;

/** The More apps screen, opened from the launcher, against the stand-in gallery server. */
@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {
    /**
     * Gives emptyGalleryShowsNoResults an empty directory to serve; JUnit deletes it after each
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static GiftActivity open(SelectedImageActivity launcher) {
        return Host.open(launcher, R.id.action_more_apps, GiftActivity.class);
    }

    /** The activity's grid once it holds n entries. */
    private static GridView grid(GiftActivity a, int n) {
        GridView grid = (GridView) a.findViewById(R.id.gridview);
        // The result of settle is ignored, and the assertEquals that follows reports the count
        // actually reached.
        Host.settle(() -> grid.getCount() == n, 20000);
        assertEquals(n, grid.getCount());
        return grid;
    }

    @Test
    public void gridLoadsTheNextPageAtTheEnd() throws Exception {
        GiftActivity a = open(Host.launch().get());
        GridView grid = grid(a, 21);
        // Selecting index 20, the last of 21 entries, brings the end of the grid into view, and
        // the next page adds 11 entries.
        grid.setSelection(20);
        grid(a, 32);
    }

    @Test
    public void tapOpensTheEntrysMarketPage() throws Exception {
        GiftActivity a = open(Host.launch().get());
        // The click passes no view and id 2; the entry at position 2 must lead to the third app's
        // store page.
        grid(a, 21).performItemClick(null, 2, 2);
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.more.app3", market.getDataString());
    }

    @Test
    public void withoutNetworkTheDialogsOkFinishes() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        // The connectivity state is set before GiftActivity opens, so the activity sees a
        // disconnected Wi-Fi network from its start.
        shadowOf((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        GiftActivity a = open(launcher);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled so that work posted by the button handler runs before the activity
        // is checked for finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyGalleryShowsNoResults() throws Exception {
        SelectedImageActivity launcher = Host.launch().get();
        // Port 0 lets the server pick a free port, and serving an empty folder makes the gallery
        // answer with no entries.
        StandInServer empty = StandInServer.start(tmp.newFolder(), 0);
        try {
            Host.useProxy(empty);
            TextView results = (TextView) open(launcher).findViewById(R.id.tresults);
            Host.settle(() -> results.length() > 0, 20000);
            assertEquals("Sorry! No Results Found!", results.getText().toString());
        } finally {
            // Points the proxy back at Host's shared server before stopping the empty one, so
            // later tests in the same JVM do not use a closed port.
            Host.server();
            empty.stop();
        }
    }
}
