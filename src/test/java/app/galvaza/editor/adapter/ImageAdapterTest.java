/*
 * Puts an ImageAdapter of three blank 8×8 bitmaps into a RecyclerView with a linear layout
 * manager, and lays it out by hand without an activity. It checks that a row click reports its
 * bitmap and position through the MyListener callback. It also checks that setSelection changes
 * which row gets the highlight colour.
 */
package app.galvaza.editor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.admin.edito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** ImageAdapter in a RecyclerView: clicks and the highlighted selection. */
@RunWith(RobolectricTestRunner.class)
public class ImageAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecyclerView list = new RecyclerView(context);
    private Bitmap clicked;
    /**
     * Set by the callback; starting at -1 means a click that is never reported cannot pass as
     * position 0.
     */
    private int clickedAt = -1;

    @Test
    public void clickReportsAndSelectionHighlightsOneRow() {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            bitmaps.add(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        ImageAdapter adapter = new ImageAdapter(bitmaps, new ImageAdapter.MyListener() {
            @Override
            public void callback(Bitmap bitmap, int position) {
                clicked = bitmap;
                clickedAt = position;
            }
        });
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A RecyclerView creates no view holders until it is measured and laid out, so row can
        // find a holder only after this call.
        layout();
        row(1).performClick();
        assertSame(bitmaps.get(1), clicked);
        assertEquals(1, clickedAt);

        // Selecting row 1 turns its background black while the other rows keep the backgraoung
        // colour.
        adapter.setSelection(1);
        layout();
        assertBackgrounds(R.color.backgraoung, R.color.black, R.color.backgraoung);
        // Setting the same position a second time clears the highlight, so repeated calls toggle
        // the selection.
        adapter.setSelection(1);
        layout();
        assertBackgrounds(R.color.backgraoung, R.color.backgraoung, R.color.backgraoung);
    }

    private void layout() {
        // The fixed 300×600 pixel size must leave room for all three rows to be bound, because
        // assertBackgrounds reads every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
    }

    private View row(int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Each row's background must be a plain ColorDrawable; the expected colour resources are
     * resolved to colour values before comparing.
     */
    private void assertBackgrounds(int... colors) {
        for (int i = 0; i < colors.length; i++) {
            assertEquals(context.getColor(colors[i]),
                    ((ColorDrawable) row(i).getBackground()).getColor());
        }
    }
}
