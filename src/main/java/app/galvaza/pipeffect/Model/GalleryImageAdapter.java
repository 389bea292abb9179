/*
 * Grid adapter over ImageCategoryModel entries that lets the user pick a frame and mask pair.
 * Positions below five come from bundled assets, and later positions come from file paths on the
 * device. A tap stores the position in the static SelectedImageActivity.position and notifies the
 * host through AdapterCallback. It then builds two bitmaps, frame and mask from assets or front
 * and back from files, and passes them to the static SelectedImageActivity.makeMaskImage_my.
 */
package app.galvaza.pipeffect.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.galvaza.pipeffect.SelectedImageActivity;
import app.pipcamera.stickerzone.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GalleryImageAdapter extends BaseAdapter {
    ImageLoaderConfiguration config;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    List<ImageCategoryModel> items;
    String Demourl = null, Fronturl = null, BackUrl = null;
    SelectedImageActivity activity;
    private ImageView imageView;
    private DisplayImageOptions options;
    int imageBackground;
    SharedPreferences mPref;
    private AdapterCallback mAdapterCallback;

    /**
     * Logs the first item's icon, so the list must hold at least one item or get(0) throws
     * IndexOutOfBoundsException.
     */
    public GalleryImageAdapter(SelectedImageActivity activity, List<ImageCategoryModel> items, AdapterCallback mAdapterCallback) {
        this.activity = activity;
        this.items = items;
        this.mAdapterCallback = mAdapterCallback;
        Log.e("string", items.get(0).getIcon() + " integers ");
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored, so each cell gets its
        // own fresh click listener.
        convertView = activity.getLayoutInflater().inflate(R.layout.grid_item1, parent, false);
        final ImageView image = convertView.findViewById(R.id.imageView);
        // The first five entries are bundled assets, the rest are downloaded files
        if (position < 5) {
            Log.e("StringImage",items.get(position).getIcon());
            Log.e("image", items.get(position).getFrame());
            Picasso.get().load("file:///android_asset/" + items.get(position).getIcon()).placeholder(R.drawable.loading).into(image);
        } else {
            // An entry with no demo path starts no load, so the cell shows only what the inflated
            // layout gives it.
            if (items.get(position).getDemourl() != null) {
                Log.e("positionadapter", position + "  position");
                Picasso.get().load(new File(items.get(position).getDemourl())).placeholder(R.drawable.loading).into(image);
            }
        }
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static position is set before the callback, so onFrameClick can read which
                // cell was tapped.
                SelectedImageActivity.position = position;
                mAdapterCallback.onFrameClick();
                if (position < 5) {
                    Log.e("string",""+position+"position");
                    Log.e("frameclick", items.get(position).getFrame() + "frameclick");
                    // Frame and mask are read from assets by name, and either may come back null
                    // when getBitmapFromAsset cannot open or decode the asset.
                    Bitmap bit_overlay = getBitmapFromAsset(activity,  items.get(position).getFrame());
                    Log.e("maskclick", items.get(position).getMaskimage() + "maskclick");
                    Bitmap bit_mask = getBitmapFromAsset(activity, items.get(position).getMaskimage());
                    Log.e("bit", bit_mask + "  " + bit_overlay);
                    SelectedImageActivity.makeMaskImage_my(bit_overlay, bit_mask);

                } else {
                    // These fields keep the paths of the most recently tapped downloaded entry
                    // after the click.
                    Fronturl = items.get(position).getFronturl();
                    BackUrl = items.get(position).getBackurl();
                    Demourl = items.get(position).getDemourl();
                    Log.e("log1", Fronturl + "Fronturl");
                    Log.e("log1", BackUrl + "BackUrl");

                    // BitmapFactory.decodeFile returns null for a missing or undecodable file, so
                    // makeMaskImage_my can receive null bitmaps here.
                    SelectedImageActivity.makeMaskImage_my(BitmapFactory.decodeFile(Fronturl), BitmapFactory.decodeFile(BackUrl));
                }
            }
        });
        return convertView;
    }

    /**
     * Opens an asset by its path relative to the assets root and decodes it. It returns null when
     * opening throws IOException, and also when decodeStream cannot decode the data.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        AssetManager assetManager = context.getAssets();
        InputStream istr;
        Bitmap bitmap = null;
        try {
            Log.e("path", filePath + "filepath");
            istr = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
            // a missing asset yields a null bitmap
        }

        return bitmap;
    }

    /**
     * Lets the host react to a tap. onFrameClick runs before the bitmaps are built and passed to
     * makeMaskImage_my.
     */
    public interface AdapterCallback {
        void onFrameClick();
    }

}
