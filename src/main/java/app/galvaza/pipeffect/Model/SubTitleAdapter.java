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
    Context c;
    int cat_id;
    String cat_name;
    int id;
    int width;
    int height;
    String front_image;
    String back_image;
    String demo_image;
    List<ImageCategoryModel> imageCategoryModels;

    public SubTitleAdapter(Context c, List<ImageCategoryModel> imageCategoryModels) {
        this.c = c;
        this.imageCategoryModels = imageCategoryModels;
    }

    @Override
    public int getCount() {
        return imageCategoryModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Always 0, not the model; callers must read imageCategoryModels by position.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private int selectedPos = NOT_SELECTED;
    private static final int NOT_SELECTED = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Requires c to be an Activity, or the cast throws. Views are inflated once and then
            // reused.
            convertView = ((Activity) c).getLayoutInflater().inflate(R.layout.item_grid_image, null);
        }

        ImageView b = convertView.findViewById(R.id.image);

        String val = imageCategoryModels.get(position).getDemo_image();
        Log.e("StringAdapter", val);
        // Shows the loading drawable until the demo image arrives. A reused view gets a new load
        // request each time it is bound.
        Picasso.get().load(val).placeholder(R.drawable.loading).into(b);

        return convertView;
    }

    /**
     * Choosing the same index twice clears the selection back to NOT_SELECTED. Every call redraws
     * the list.
     */
    public void setSelection(int i) {
        if (selectedPos == i) {
            selectedPos = NOT_SELECTED;
        } else {
            selectedPos = i;
        }
        notifyDataSetChanged();
    }
}
