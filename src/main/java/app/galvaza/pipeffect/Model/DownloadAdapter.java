/*
 * Grid adapter that shows one remote demo image for each SubCatagoryModel item. The constructor
 * copies each item's demo image URL into a list in item order. getView reuses or inflates a cell
 * and has Picasso load the URL at that position into it, with a stub image shown while loading.
 * getItem and getItemId both return the position itself.
 */
package app.galvaza.pipeffect.Model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.pipcamera.stickerzone.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * getView shows, by position, the demo image URL that the constructor copies from each item into
 * sampleImageUrls.
 */
public class DownloadAdapter  extends BaseAdapter {
    String demo_image,front_image,back_image;
    int id;
    int imageBackground;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private View layoutInflater;
    private ImageView imageView;
    private DisplayImageOptions options;
    ImageLoaderConfiguration config;
    String cat_name;
    Context context;
    private ViewHolder holder;
    int width,height;
    List<SubCatagoryModel> items;

    public class ViewHolder {
        ImageView imageView;

    }

    /**
     * URLs are copied once, in item order, so index i in sampleImageUrls matches items.get(i) as
     * the list stood at construction.
     */
    public DownloadAdapter(Context mContext, List<SubCatagoryModel> items) {
        this.context = mContext;
        this.items = items;
        sampleImageUrls = new ArrayList<>();
        for (SubCatagoryModel item : items) {
            sampleImageUrls.add(item.getDemo_image());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the SubCatagoryModel, the same value getItemId gives.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private List<String> sampleImageUrls;


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // The context is cast to Activity, so the adapter must be built with an Activity or
            // this throws ClassCastException.
            convertView=((Activity)context).getLayoutInflater().inflate(R.layout.item_grid_image , null);
        }

        HttpURLConnection connection = null;
        try {
            URL url = new URL(sampleImageUrls.get(position));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The cell itself is the Picasso target, so the root view of item_grid_image must be an
        // ImageView or the cast throws ClassCastException.
        Picasso.get().load(sampleImageUrls.get(position))
                .placeholder(com.example.admin.edito.R.drawable.stub_image).into((ImageView) convertView);

        return convertView;
    }

}
