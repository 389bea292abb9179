/*
 * Lets the user place stickers from the app's bundled assets over the current photo and bake them
 * into it. The photo comes from Pick_photo.sourceBitmap and the result is stored back there. A
 * horizontal strip shows one thumbnail per category. Tapping a category opens an overlay panel
 * whose grid lists that category's stickers, and tapping a sticker closes the panel and adds its
 * bitmap to the shared stickerView. The next menu action starts SaveStickersTask, whose
 * handleImage draws every sticker the view holds; onPostResult stores the result and finishes with
 * RESULT_OK.
 */
package app.galvaza.editor;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.galvaza.editor.sticker.StickerItem;
import app.galvaza.editor.sticker.StickerTask;
import app.galvaza.editor.sticker.StickerView;

import com.example.admin.edito.R;

import de.hdodenhof.circleimageview.CircleImageView;

import it.sephiroth.android.library.widget.HListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class StickerActivity extends AppCompatActivity {
    /**
     * Static so that the adapters' click handlers and the save task reach the same view; it is
     * reassigned on every onCreate.
     */
    public static StickerView stickerView;
    /**
     * Parallel to stickerCounts: entry i is a folder and file prefix under assets/sticker, so both
     * arrays must keep the same order and length.
     */
    String[] namecategory = {"em","love","comp","cute","ear","gogal","hair","hat","mask","tatto","wish"};
    /**
     * Number of sticker files per category; the grid shows this many items numbered from 1, so
     * "em" expects em1.png through em55.png.
     */
    int[] stickerCounts = {55,20,20,20,27,20,22,20,20,20,20};
    TextView categoryTitle;
    ImageView file_close;
    HListView horizontalListView;
    RelativeLayout layout;
    GridView grid;
    ProgressBar progress;
    Toolbar toolbar;
    /**
     * Holds the same bitmap that img shows and is the one handed to the save task.
     */
    Bitmap bmp;
    ImageView img;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_sticker);
        toolbar = findViewById(com.facebook.ads.R.id.toolbar);
        setTitle("Sticker");
        horizontalListView = findViewById(R.id.horilist);
        layout = findViewById(R.id.layout);
        grid = findViewById(R.id.item_grid_pager);
        categoryTitle = findViewById(R.id.item_textView_pager);
        progress = findViewById(R.id.progress);
        img = findViewById(R.id.img);
        file_close = findViewById(R.id.file_close);
        // The photo is read from the static Pick_photo.sourceBitmap, so it has to be set before
        // this activity starts.
        img.setImageBitmap(Pick_photo.sourceBitmap);
        bmp = Pick_photo.sourceBitmap;
        stickerView = findViewById(R.id.stickerView);
        // Only the category strip gets its adapter here; the grid's adapter is replaced on each
        // category tap.
        horizontalListView.setAdapter(new CategoryAdapter());
        file_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sticker panel and leaves the activity only when the panel is
        // already hidden.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_next:
                paintStickers();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private Bitmap paintStickers() {
        // The task receives the photo and the on-screen image matrix; the stickers themselves are
        // drawn in SaveStickersTask.handleImage.
        new SaveStickersTask(this).execute(bmp, img.getImageMatrix());
        return null;
    }

    /**
     * Opens the path relative to the assets root and decodes it. A failed open is only logged and
     * leaves the stream null, and the stream is closed after decoding whether or not a bitmap came
     * back.
     */
    private Bitmap drawableFromAssetFilename(String filename) {
        AssetManager manager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = manager.open(filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap drawable = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    public class CategoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return namecategory.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lib_hori_item, viewGroup, false);
            CircleImageView circularImageView = view.findViewById(R.id.iv_hori);
            circularImageView.setBorderColor(Color.TRANSPARENT);
            // The first sticker of a category doubles as its thumbnail, so "hat" shows
            // sticker/hat/hat1.png.
            final String name = "sticker/" + namecategory[i] + "/" + namecategory[i] + "1.png";
            circularImageView.setImageBitmap(drawableFromAssetFilename(name));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout.setVisibility(View.VISIBLE);
                    categoryTitle.setText(namecategory[i]);
                    // The grid lists only the tapped category, sized from the matching entry in
                    // stickerCounts.
                    grid.setAdapter(new GridAdapter(namecategory[i], stickerCounts[i]));
                }
            });
            return view;
        }
    }

    /**
     * Lists the stickers of one category, built anew on each category tap from the matching
     * entries of the two parallel arrays.
     */
    class GridAdapter extends BaseAdapter {
        String categoryName;
        int count;

        public GridAdapter(String categoryName, int count) {
            this.categoryName = categoryName;
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.lib_layout_grid_item, viewGroup, false);
            ImageView imgView = view.findViewById(R.id.image);
            // Positions start at 0 but file numbers start at 1, so position 4 in "love" loads
            // sticker/love/love5.png.
            final String name = "sticker/" + categoryName + "/" + categoryName + (i + 1) + ".png";
            imgView.setImageBitmap(drawableFromAssetFilename(name));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout.setVisibility(View.GONE);
                    // Decodes the asset again instead of reusing the thumbnail, so the sticker
                    // view gets a separate bitmap.
                    stickerView.addBitImage(drawableFromAssetFilename(name));
                }
            });
            return view;
        }
    }

    private final class SaveStickersTask extends StickerTask {

        public SaveStickersTask(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // The bank is walked in the map's own iteration order, which decides which sticker
            // ends up drawn on top.
            LinkedHashMap<Integer, StickerItem> addItems = stickerView.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem sticker = addItems.get(id);
                // Applies m after the sticker's own transform, changing the stored matrix in place
                // rather than a copy.
                sticker.matrix.postConcat(m);
                canvas.drawBitmap(sticker.bitmap, sticker.matrix, sticker.alphaPaint);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // Clears the placed stickers, makes the result the shared photo for other screens, and
            // returns RESULT_OK to the caller.
            stickerView.clear();
            Pick_photo.sourceBitmap = result;
            img.setImageBitmap(result);
            setResult(RESULT_OK);
            finish();
        }
    }
}
