/*
 * Fills a grid of sub-category images. Each cell shows the demo image URL of the
 * ImageCategoryModel at that position, loaded by Picasso with a loading placeholder. The adapter
 * holds the list passed in by reference, so the count follows that list's current size.
 * setSelection toggles a stored position and asks attached views to refresh.
 */
package app.galvaza.pipeffect.Model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.pipcamera.stickerzone.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SubTitleAdapter extends BaseAdapter {
    Context context;
    int cat_id;
    String cat_name;
    int id;
    int width;
    int height;
    String front_image;
    String back_image;
    String demo_image;
    List<ImageCategoryModel> imageCategoryModels;

    public SubTitleAdapter(Context context, List<ImageCategoryModel> imageCategoryModels) {
        this.context = context;
        this.imageCategoryModels = imageCategoryModels;
    }

    @Override
    public int getCount() {
        return imageCategoryModels.size();
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * NOT_SELECTED (-1) means no cell is selected.
     */
    private int selectedPos = NOT_SELECTED;
    private static final int NOT_SELECTED = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Requires context to be an Activity, or the cast throws. Views are inflated once and
            // then reused.
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_grid_image, null);
        }

        ImageView imageView = convertView.findViewById(R.id.image);

        // The demo image string of the model at this position is used as the image URL.
        String imageUrl = imageCategoryModels.get(position).getDemo_image();
        Log.e("StringAdapter", imageUrl);
        // Picasso loads asynchronously and shows the placeholder until it finishes; loading into
        // the reused ImageView makes a recycled cell show the image for its new position.
        Picasso.get().load(imageUrl).placeholder(R.drawable.loading).into(imageView);

        return convertView;
    }

    public void setSelection(int i) {
        // Selecting the same position twice clears it: setSelection(3) and then setSelection(3)
        // leaves -1, while setSelection(4) after 3 moves the selection to 4.
        if (selectedPos == i) {
            selectedPos = NOT_SELECTED;
        } else {
            selectedPos = i;
        }
        // Tells attached list or grid views to redraw from the current data.
        notifyDataSetChanged();
    }
}
