/*
 * Lets the user blend an overlay or lens image over the photo held in Pick_photo.sourceBitmap,
 * preview it with adjustable opacity, and write the result back as the new source bitmap. Overlay
 * records come from a DBFlow table that is filled once from a bundled zip, and each category's
 * images are fetched in one download queue the first time a tile of an undownloaded category is
 * tapped. A horizontal category strip selects what the grid panel shows, the grid tap renders the
 * blend on a background thread, and the seek bar sets the preview opacity. CurrentCatid links the
 * strip, the grid and the download callbacks, and savePic applies the last filter at the chosen
 * opacity.
 */
package app.galvaza.editor;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.galvaza.editor.download.DownloadListner;
import app.galvaza.editor.download.DownloadManagerOwn;
import app.galvaza.editor.download.Download_Own_interface;
import app.galvaza.editor.gpuimage.GPUImage;
import app.galvaza.editor.gpuimage.GPUImageFilter;
import app.galvaza.editor.gpuimage.GPUImageFilterTools;
import app.galvaza.editor.model.Overlaymodel;
import app.galvaza.editor.model.Overlaymodel_Table;
import app.galvaza.editor.model.Responce;

import com.example.admin.edito.R;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import it.sephiroth.android.library.widget.HListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Acts as the grid's item-click listener and the seek bar's listener, so both kinds of events
 * arrive at the methods below.
 */
public class Over extends AppCompatActivity implements AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * One renderer for the whole screen: it holds the last filter applied, which savePic reuses
     * for the full-size result.
     */
    private GPUImage gpuImage;
    GridView grid;
    HListView horizontalListView;
    TextView categoryTitle;
    Toolbar toolbar;
    ImageView img;
    RelativeLayout layout;
    ProgressBar progress;
    ProgressBar progress1;
    ImageView file_close;
    ImageView gpu_image;
    SeekBar seekbar;
    private NotificationManager mNotifyManager;
    NotificationCompat.Builder mBuilder;
    ProgressDialog progressDialog;
    DownloadListner downloadListner;
    DownloadManagerOwn downloadManagerOwn;
    /**
     * Category whose tiles the grid shows; 0 stands for the built-in lens set, and download
     * callbacks compare against it to decide whether the visible grid must be refreshed.
     */
    int CurrentCatid;

    /**
     * Wires the download callbacks, binds the views and shows the photo to edit; the overlay table
     * is seeded from the bundled data only when it has no row, so the strip built right after
     * always has records to read.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_n_effect);
        this.toolbar = findViewById(R.id.toolbar);
        setTitle("Overlay");
        toolbar.setVisibility(View.GONE);
        // The dialog cannot be cancelled, so the user waits on it until the category download
        // reports back in downlodedCategory.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        downloadListner= new DownloadListner();
        downloadManagerOwn= new DownloadManagerOwn(new Download_Own_interface() {
            @Override
            public void ondownloaded_Imageid(int imageid) {
                downloadListner.downloaded_id(imageid);
            }

            @Override
            public void downlodedCategory(int catid, boolean iscomplete) {

                Log.e("catid",catid+":");

                if(iscomplete)
                {
                    show_notification(catid,false,false);
                }
                else
                {
                    show_notification(catid,false,true);
                }
                if(catid==CurrentCatid)
                {
                    // The grid is rebuilt only if every row of the category is now marked
                    // downloaded; on a partial result the old previews stay.
                    if(checkImageDownloaded(CurrentCatid))
                    {
                        grid.setAdapter(new OverlayAdapter(getArraylistfromcategorynumber(CurrentCatid),true));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onErrorDownloaded(int errorimageid) {
                downloadListner.errored_downloaded_id(errorimageid);
            }
        });
        this.gpuImage = new GPUImage(this);
        this.horizontalListView = findViewById(R.id.horilist);
        this.layout = findViewById(R.id.layout);
        this.grid = findViewById(R.id.item_grid_pager);
        this.categoryTitle = findViewById(R.id.item_textView_pager);
        this.progress = findViewById(R.id.progress);
        this.progress1 = findViewById(R.id.progress1);
        this.img = findViewById(R.id.img);
        this.file_close = findViewById(R.id.file_close);
        this.gpu_image = findViewById(R.id.gpu_image);
        // The original photo sits under gpu_image, whose alpha the seek bar changes, so the
        // preview looks like the blend at that opacity.
        this.img.setImageBitmap(Pick_photo.sourceBitmap);
        this.seekbar = findViewById(R.id.seekbar);
        this.seekbar.setVisibility(View.INVISIBLE);
        this.seekbar.setOnSeekBarChangeListener(this);
        if (SQLite.select().from(Overlaymodel.class).querySingle() == null) getOfflineData();
        setHorizontalList();
        this.grid.setOnItemClickListener(this);
        this.file_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A back press first closes the open grid panel and leaves the screen only when the panel is
     * already hidden.
     */
    public void onBackPressed() {
        if (this.layout.getVisibility() == View.VISIBLE) {
            this.layout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the current filter on the source photo, draws that over a mutable ARGB_8888 copy of
     * Glob.selected_image with the seek bar's opacity, stores the result as the new source bitmap
     * and returns RESULT_OK.
     */
    private void savePic() {
        this.gpu_image = null;
        Bitmap full_bitmap = this.gpuImage.getBitmapWithFilterApplied(Pick_photo.sourceBitmap);
        Bitmap main = Glob.selected_image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(main);
        Paint paint = new Paint();
        // Maps the seek bar to a paint alpha of 0 to 255; with progress 50 and max 100 this is 0.5
        // × 255 = 127.5, cast down to 127.
        paint.setAlpha((int) ((float) this.seekbar.getProgress() / this.seekbar.getMax() * 255.0f));
        canvas.drawBitmap(full_bitmap, 0.0f, 0.0f, paint);
        Pick_photo.sourceBitmap = main;
        setResult(RESULT_OK);
        // The renderer's image is released only after the final bitmap is built, since
        // getBitmapWithFilterApplied above still needs it.
        this.gpuImage.deleteImage();
        finish();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The "next" action is the only way to commit the blend; other items fall through to the
        // default handling.
        if (item.getItemId() == R.id.action_next) {
            savePic();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a blend filter from bmp off the main thread: no == 0 gives an overlay blend (used for
     * downloaded overlays), any other value a screen blend (used for lens images); the preview and
     * seek bar are updated back on the UI thread.
     */
    private void applyFilter_nottwin(final Bitmap bmp, final int no) {
        // The spinner is shown and the seek bar hidden while rendering, so the opacity cannot be
        // changed on a preview that is being replaced.
        progress1.setVisibility(View.VISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        new Thread(new Runnable() {
            GPUImageFilter filter;

            public void run() {
                if (no == 0) {
                    filter = GPUImageFilterTools.createFilterForType(Over.this, GPUImageFilterTools.FilterType.BLEND_OVERLAY, 0.0f, bmp);
                } else {
                    filter = GPUImageFilterTools.createFilterForType(Over.this, GPUImageFilterTools.FilterType.BLEND_SCREEN, 0.0f, bmp);
                }
                final Bitmap filterBitmap;
                // One renderer serves every tap, so its filter and the picture made with it go together.
                synchronized (gpuImage) {
                    gpuImage.setFilter(filter);
                    filterBitmap = gpuImage.getBitmapWithFilterApplied(Pick_photo.sourceBitmap);
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        gpu_image.setImageBitmap(filterBitmap);
                        progress1.setVisibility(View.GONE);
                        // Setting the progress resets the slider for the new preview and fires
                        // onProgressChanged, which sets gpu_image's alpha from it.
                        seekbar.setProgress(100);
                        seekbar.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * Chooses among three cases: the lens set draws lens_(i+1) from resources, a downloaded
     * category decodes the i-th stored file, and any other category starts its download instead of
     * applying anything.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Log.e("Itemclick",CurrentCatid+":"+i);
        if(CurrentCatid==0)
        {
            layout.setVisibility(View.GONE);
            String name = "lens_" + (i + 1);
            applyFilter_nottwin(BitmapFactory.decodeResource(getResources(), drawable(name)), 1);
        }
        else if (checkImageDownloaded(CurrentCatid)) {
            layout.setVisibility(View.GONE);
            applyFilter_nottwin(BitmapFactory.decodeFile(getImagePath(CurrentCatid,i)), 0);
        }
        else {
            // The category is recorded as queued before the download starts, so returning to it
            // from the strip reopens the waiting dialog.
            downloadListner.adddownload_category(CurrentCatid);
            progressDialog.show();
            downloadCategory(CurrentCatid);
            show_notification(CurrentCatid,true,false);
        }
    }


    /**
     * Returns the stored path of the position-th row of the category; the query has no ordering,
     * so the index matches the grid only while it and getArraylistfromcategorynumber return rows
     * in the same order.
     */
    private String getImagePath(int catid,int position){

        return SQLite.
                select(Overlaymodel_Table.imagePath).
                from(Overlaymodel.class).
                where(Overlaymodel_Table.catid.eq(catid)).queryList()
                .get(position).getImagePath();
    }


    /**
     * Queues one task per row of the category and runs them one after another; each file goes to
     * the app's external files dir under .overlay, named after the last URL segment, e.g. a URL
     * ending in /neon_3.png is saved as .overlay/neon_3.png.
     */
    private void downloadCategory(int catid){
        List<Overlaymodel> overlays = SQLite.
                select().
                from(Overlaymodel.class).
                where(Overlaymodel_Table.catid.eq(catid)).queryList();

        // The queue reports to the listener returned by download_manage().
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadManagerOwn.download_manage());
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for(int i=0;i<overlays.size();i++){
            Log.e("url",overlays.get(i).getImageUrl()+":");
            tasks.add(
                    FileDownloader.getImpl().create(overlays.get(i).getImageUrl())
                            .setPath(getExternalFilesDir(null).getAbsolutePath()
                                    + "/.overlay"
                                    +"/"
                                    + overlays.get(i).getImageUrl().substring(overlays.get(i).getImageUrl().lastIndexOf('/') + 1, overlays.get(i).getImageUrl().length()))
                            .setTag(overlays.get(i).getImageId())
            );
        }

        // no progress callbacks for the queued tasks
        queueSet.disableCallbackProgressTimes();

        // Each failed task is retried up to 2 more times before it counts as an error.
        queueSet.setAutoRetryTimes(2);

        queueSet.downloadSequentially(tasks);
        queueSet.start();
    }



    /**
     * Shows one notification per category, using the category id as the notification id so the
     * later update replaces the same entry. The start branch creates the manager and builder; the
     * other branch reuses both fields, so it must follow a start call on this activity.
     */
    void show_notification(int position,boolean start,boolean is_error) {
        if (start) {

            mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setContentTitle(getcatname(position))
                    .setContentText("Download in progress")
                    .setSmallIcon(R.drawable.download_notify);
            mBuilder.setOngoing(true);
            // Indeterminate progress bar, because per-file progress callbacks are turned off in
            // downloadCategory.
            mBuilder.setProgress(0, 0, true);

            mNotifyManager.notify(position, mBuilder.build());
        } else {

            mBuilder.setContentTitle(getcatname(position));
            // On error the text changes but the download icon stays; only success switches to the
            // tick icon.
            if (is_error) {
                mBuilder.setContentText("Check Internet Connection");
            } else {
                mBuilder.setContentText("Download complete")
                        .setSmallIcon(R.drawable.tick_mark);
            }
            // Clearing the progress and the ongoing flag lets the user swipe the finished
            // notification away.
            mBuilder.setProgress(0, 0, false);
            mBuilder.setOngoing(false);
            mNotifyManager.notify(position, mBuilder.build());
        }

    }

    /**
     * Takes the name from the first row found for the category; querySingle yields null when the
     * category has no row.
     */
    public String getcatname(int catid){
        return SQLite.select(Overlaymodel_Table.catName).
                from(Overlaymodel.class).
                where(Overlaymodel_Table.catid.eq(catid)).querySingle()
                .getCatName();
    }

    /**
     * Builds the category strip from one representative row per distinct category id, then fills
     * the grid with the first category's tiles. It reads categoryIds.get(0), so the table must
     * hold at least one row.
     */
    private void setHorizontalList() {
        Log.e("String","String");
        List<Overlaymodel> categoryIds = SQLite.select(Overlaymodel_Table.catid).distinct().
                from(Overlaymodel.class).
                queryList();

        List<Overlaymodel> categories = new ArrayList<>();
        Log.e("categoryIds",categoryIds.size()+":");
        for (int i=0;i<categoryIds.size();i++){
            categories.add(
                    SQLite.select().
                            from(Overlaymodel.class).
                            where(Overlaymodel_Table.catid.eq(categoryIds.get(i).getCatid())).
                            querySingle()
            );
        }

        horizontalListView.
                setAdapter(
                        new CategoryAdapter(categories, new OnItemClickListeners() {
                            @Override
                            public void onItemClick(View view, int catid) {
                                layout.setVisibility(View.VISIBLE);
                                categoryTitle.setText(getcatname(catid));
                                if(checkImageDownloaded(catid))
                                {

                                    Log.e("Downloaded","************");
                                    grid.setAdapter(new OverlayAdapter(getArraylistfromcategorynumber(catid),true));
                                }
                                else
                                {
                                    grid.setAdapter(new OverlayAdapter(getArraylistfromcategorynumber(catid),false));
                                }
                                Log.e("Downloaded","************"+catid);
                                // CurrentCatid is updated after the grid is rebuilt;
                                // downlodedCategory and onItemClick read it to know which category
                                // is visible.
                                CurrentCatid=catid;
                                if(downloadListner.is_in_que(catid))
                                {
                                    progressDialog.show();
                                }
                                else
                                {
                                    progressDialog.dismiss();
                                }
                            }
                        }));
        if(checkImageDownloaded(categoryIds.get(0).getCatid()))
        {
            grid.setAdapter(new OverlayAdapter(getArraylistfromcategorynumber(categoryIds.get(0).getCatid()),true));
        }
        else
        {
            grid.setAdapter(new OverlayAdapter(getArraylistfromcategorynumber(categoryIds.get(0).getCatid()),false));
        }
        Log.e("url",categories.toString()+":");
    }

    /**
     * All rows of one category, in the order the database returns them; the grid adapters index
     * into this list.
     */
    private List<Overlaymodel> getArraylistfromcategorynumber(int catid){
        return SQLite.
                select().
                from(Overlaymodel.class).
                where(Overlaymodel_Table.catid.eq(catid)).queryList();
    }
    /**
     * Reads the distinct checkdownload values of the category: two values mean a mix of done and
     * pending rows and give false; a single value gives true unless it is 0.
     */
    private boolean checkImageDownloaded(int catid){
        Log.e("categoryid ",catid+":");
        List<Overlaymodel> downloadStates = SQLite.select(Overlaymodel_Table.checkdownload).distinct().
                from(Overlaymodel.class).
                where(Overlaymodel_Table.catid.eq(catid)).
                queryList();
        if(downloadStates.size()==2)
        {
            return false;
        }

        if(downloadStates.get(0).getCheckdownload()==0)
        {
            return false;
        }
        return true;

    }

    /**
     * Seeds the overlay table: copies the bundled zip into the cache dir, extracts overlayimg.json
     * there (setting the password first if the zip is encrypted), parses it with Gson and saves
     * each record through DBFlow.
     */
    private void getOfflineData(){
        String zip_path = copyFile("overlayimg.zip");

        if (zip_path != null) {
            try {
                ZipFile zipFile = new ZipFile(new File(zip_path));
                if (zipFile.isEncrypted()) {
                    zipFile.setPassword(etr(""));
                }
                zipFile.extractFile("overlayimg.json", getCacheDir().getAbsolutePath());
                Log.e("this", "successfull:    " + zip_path);

            } catch (ZipException e) {
                Log.e("this", "exception" + e);
                e.printStackTrace();
            }
        }

        // This read runs even when the zip copy failed, so a JSON file left in the cache by an
        // earlier run can still seed the table; any failure here is only logged.
        try {
            String JSON_STRING = getStringFromFile(getCacheDir().getAbsolutePath()+"/overlayimg.json");
            Gson gson = new Gson();
            Responce response = gson.fromJson(JSON_STRING, Responce.class);


            for(int i=0;i<response.getRecords().size();i++){
                response.getRecords().get(i).save();
                Log.e("",i+":");
            }
            Log.e("responce",response.getRecords().get(0).getCatName()+":");

        } catch (Exception e) {
            Log.e("Exception",e+":");
            e.printStackTrace();
        }
    }

    /**
     * Copies an asset into the cache dir in 1 KB chunks and returns the copy's path, or null on
     * any exception, in which case the output stream may stay open.
     */
    private String copyFile(String filename) {
        AssetManager assetManager = this.getAssets();

        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(filename);
            File outFile = new File(getCacheDir().getAbsolutePath() +"/"+ filename);
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            out = null;
            return outFile.getPath();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        return null;
    }
    // XOR-decodes s with the key
    private static String etr(String s) {
        char[] KEY = {};
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            stringBuilder.append((char) (s.charAt(i) ^ KEY[i % KEY.length]));
        }
        return stringBuilder.toString();
    }
    /**
     * Reads a whole file into a String through convertStreamToString and closes the stream
     * afterwards; an exception while reading skips the close.
     */
    public static String getStringFromFile (String filePath) throws Exception {
        FileInputStream fin = new FileInputStream(filePath);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();
        return ret;
    }

    /**
     * Joins the stream's lines with "\n" after each one, so "\r\n" endings become "\n" and the
     * result always ends with a newline; bytes are decoded with the platform default charset.
     */
    public static String convertStreamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }
    /**
     * Sets the preview layer's alpha to progress over max; e.g. progress 30 of max 100 gives 0.3,
     * letting 70% of the photo below show through.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        float v = (float) i / seekBar.getMax();
        this.gpu_image.setAlpha(v);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Lens grid with a fixed 20 tiles; tile i shows lens_thumb_(i+1) and a tap applies the full
     * lens_(i+1) image with the screen blend. Every call inflates a new view and ignores
     * convertView.
     */
    class GridAdapter extends BaseAdapter {
        public Object getItem(int arg0) {
            return Integer.valueOf(arg0);
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        public int getCount() {
            return 20;
        }

        public GridAdapter() {
            Log.e("GridAdapter","......");
        }

        public View getView(final int i, View convertView, ViewGroup parent) {
            convertView = getLayoutInflater().inflate(R.layout.lib_layout_grid_item, parent, false);
            ImageView imageView = convertView.findViewById(R.id.image);
            final String name = "lens_thumb_" + (i + 1);
            Picasso.get().load(drawable(name)).into(imageView);

            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    layout.setVisibility(View.GONE);
                    String name = "lens_" + (i + 1);
                    applyFilter_nottwin(BitmapFactory.decodeResource(getResources(), drawable(name)), 1);
                }
            });
            return convertView;
        }
    }




    /**
     * Category strip with one extra leading entry for the lens set: position 0 is the lens set and
     * position p > 0 stands for items.get(p - 1).
     */
    public class CategoryAdapter extends BaseAdapter{
        private List<Overlaymodel> items;
        private OnItemClickListeners mOnItemClickListener;
        public CategoryAdapter(List<Overlaymodel> items, OnItemClickListeners mOnItemClickListener) {
            this.items=items;
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override
        public int getCount() {
            return items.size() + 1;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
             view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lib_hori_item, viewGroup, false);
            final CircleImageView imageView = view.findViewById(R.id.iv_hori);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The lens entry is handled here and never reaches the shared listener, which
                    // takes only category ids from items.
                    if (position == 0) {
                        Log.e("",""+position);
                        categoryTitle.setText("Lens");
                        layout.setVisibility(View.VISIBLE);
                        grid.setAdapter(new GridAdapter());
                    } else {

                        mOnItemClickListener.onItemClick(v, items.get(position-1).getCatid());
                    }
                }
            });

            if(position==0){
                imageView.setImageResource(R.drawable.lens_thumb_1);
            }
            else{
                // The thumbnail is picked by strip position, not by the row's catid, so position 3
                // loads "bokeh_1"; the icons stay right only while items come in this category
                // order.
                String name = null;
                switch (position) {
                    case 1:
                        name = "acquest_1";
                        break;
                    case 2:
                        name = "artmodern_1";
                        break;
                    case 3:
                        name = "bokeh_1";
                        break;
                    case 4:
                        name = "candv_1";
                        break;
                    case 5:
                        name = "canvas_1";
                        break;
                    case 6:
                        name = "chem_1";
                        break;
                    case 7:
                        name = "color_correction_1";
                        break;
                    case 8:
                        name = "colour_1";
                        break;
                    case 9:
                        name = "c_lovers_1";
                        break;
                    case 10:
                        name = "echo_1";
                        break;
                    case 11:
                        name = "fireworks_1";
                        break;
                    case 12:
                        name = "flags_1";
                        break;
                    case 13:
                        name = "flame_1";
                        break;
                    case 14:
                        name = "frostlicious_1";
                        break;
                    case 15:
                        name = "gibson_1";
                        break;
                    case 16:
                        name = "grunge_1";
                        break;
                    case 17:
                        name = "impala_1";
                        break;
                    case 18:
                        name = "leaking_1";
                        break;
                    case 19:
                        name = "leaks_1";
                        break;
                    case 20:
                        name = "light_1";
                        break;
                    case 21:
                        name = "light_paint_1";
                        break;
                    case 22:
                        name = "mermaid_1";
                        break;
                    case 23:
                        name = "neon_1";
                        break;
                    case 24:
                        name = "";
                        break;
                    case 25:
                        name = "paper_1";
                        break;
                    case 26:
                        name = "patterns_1";
                        break;
                    case 27:
                        name = "retro_1";
                        break;
                    case 28:
                        name = "skyfall_1";
                        break;
                    case 29:
                        name = "smoke_1";
                        break;
                    case 30:
                        name = "solaris_1";
                        break;
                    case 31:
                        name = "space_1";
                        break;
                    case 32:
                        name = "";
                        break;
                    case 33:
                        name = "vignette_1";
                        break;
                    case 34:
                        name = "wavelengths_1";
                        break;
                }
                Log.e("drawable(name)",drawable(name)+":"+name);
                Picasso.get().load(drawable(name)).resize(75, 75).onlyScaleDown().into(imageView);
            }


            return view;
        }
    }

    public interface OnItemClickListeners {
        void onItemClick(View view, int catid);
    }


    /**
     * Grid of one category's overlays; downloaded decides whether tiles load the stored files or
     * bundled preview drawables.
     */
    class OverlayAdapter extends BaseAdapter {
        List<Overlaymodel>overlays;
        Boolean downloaded;
        public Object getItem(int arg0) {
            return Integer.valueOf(arg0);
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        public int getCount() {
            return overlays.size();
        }

        public OverlayAdapter(List<Overlaymodel>overlays,Boolean downloaded) {
            this.overlays=overlays;
            this.downloaded=downloaded;
        }

        public View getView(final int i, View convertView, ViewGroup parent) {
            convertView = getLayoutInflater().inflate(R.layout.lib_layout_grid_item, parent, false);
            ImageView imageView = convertView.findViewById(R.id.image);
            Log.e("path",overlays.get(i).getImagePath()+":");
            // Downloaded tiles are decoded from the saved file and scaled down to at most 75×75.
            if(downloaded)
            {
                Picasso.get().load(new File(overlays.get(i).getImagePath())).resize(75, 75).onlyScaleDown().into(imageView);
            }
            else
            {
                String name = null;
                Log.e("",overlays.get(i).getCatid()+":");
                // Bundled previews are named by a prefix chosen from the row's catid plus the
                // 1-based tile index, e.g. catid 23 and i = 4 give "neon_5".
                switch (overlays.get(i).getCatid()) {
                    case 1:
                        name = "acquest_" + (i + 1);
                        break;
                    case 2:
                        name = "artmodern_" + (i + 1);
                        break;
                    case 3:
                        name = "bokeh_" + (i + 1);
                        break;
                    case 4:
                        name = "candv_" + (i + 1);
                        break;
                    case 5:
                        name = "canvas_" + (i + 1);
                        break;
                    case 6:
                        name = "chem_" + (i + 1);
                        break;
                    case 7:
                        name = "color_correction_" + (i + 1);
                        break;
                    case 8:
                        name = "colour_" + (i + 1);
                        break;
                    case 9:
                        name = "c_lovers_" + (i + 1);
                        break;
                    case 10:
                        name = "echo_" + (i + 1);
                        break;
                    case 11:
                        name = "fireworks_" + (i + 1);
                        break;
                    case 12:
                        name = "flags_" + (i + 1);
                        break;
                    case 13:
                        name = "flame_" + (i + 1);
                        break;
                    case 14:
                        name = "frostlicious_" + (i + 1);
                        break;
                    case 15:
                        name = "gibson_" + (i + 1);
                        break;
                    case 16:
                        name = "grunge_" + (i + 1);
                        break;
                    case 17:
                        name = "impala_" + (i + 1);
                        break;
                    case 18:
                        name = "leaking_" + (i + 1);
                        break;
                    case 19:
                        name = "leaks_" + (i + 1);
                        break;
                    case 20:
                        name = "light_" + (i + 1);
                        break;
                    case 21:
                        name = "light_paint_" + (i + 1);
                        break;
                    case 22:
                        name = "mermaid_" + (i + 1);
                        break;
                    case 23:
                        name = "neon_" + (i + 1);
                        break;
                    case 24:
                        name = "" + (i + 1);
                        break;
                    case 25:
                        name = "paper_" + (i + 1);
                        break;
                    case 26:
                        name = "patterns_" + (i + 1);
                        break;
                    case 27:
                        name = "retro_" + (i + 1);
                        break;
                    case 28:
                        name = "skyfall_" + (i + 1);
                        break;
                    case 29:
                        name = "smoke_" + (i + 1);
                        break;
                    case 30:
                        name = "solaris_" + (i + 1);
                        break;
                    case 31:
                        name = "space_" + (i + 1);
                        break;
                    case 32:
                        name = "" + (i + 1);
                        break;
                    case 33:
                        name = "vignette_" + (i + 1);
                        break;
                    case 34:
                        name = "wavelengths_" + (i + 1);
                        break;
                }
                Picasso.get().load(drawable(name)).into(imageView);
            }

            return convertView;
        }
    }
    /**
     * Looks up a drawable id by resource name in this app's package; Android returns 0 when no
     * such resource exists.
     */
    private int drawable(String name) {
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }
}
