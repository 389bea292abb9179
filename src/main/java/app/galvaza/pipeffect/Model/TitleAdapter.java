/*
 * Fills a list of category thumbnails. Each cell inflates hitem_image once and loads the cat_image
 * URL of the CategoryModel at its position with Picasso. The adapter holds the list passed in by
 * reference, so the count follows that list's size. setSelection toggles a stored position between
 * a value and NOT_SELECTED and refreshes attached views.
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

public class TitleAdapter extends BaseAdapter {
    Context context;
    int id;
    String cat_image;
    String cat_name;
    List<CategoryModel> categoryModels;

    public TitleAdapter(Context context, List<CategoryModel> categoryModels) {

        this.context = context;
        this.categoryModels = categoryModels;
        // Logs the list's string form as it is handed in.
        Log.e("string", categoryModels + "categorymodels");

    }

    @Override
    public int getCount() {
        return categoryModels.size();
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
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.hitem_image, null);
        }
        ImageView imageView = convertView.findViewById(R.id.image);

        String imageUrl = categoryModels.get(position).getCat_image();
        Log.e("String", imageUrl);
        // No placeholder is set here, unlike the sub-category adapter.
        Picasso.get().load(imageUrl).into(imageView);
        return convertView;
    }

    public void setSelection(int i) {
        // Selecting the same position again clears it back to -1; any other position replaces the
        // selection.
        if (selectedPos == i) {
            selectedPos = NOT_SELECTED;
        } else {
            selectedPos = i;
        }
        // Tells attached views to redraw from the current data.
        notifyDataSetChanged();
    }
}
