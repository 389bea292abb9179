/*
 * Shows a list of bitmaps in which at most one item can be highlighted. Binding paints the
 * selected row's background black and every other row with another color. A tap reports the bitmap
 * and its position to MyListener. The highlight changes only when setSelection is called, which
 * then rebinds every row.
 */
package app.galvaza.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.admin.edito.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    ArrayList<Bitmap> bitmaps;
    Context context;
    private MyListener myListener;
    /**
     * NOT_SELECTED is -1, which matches no adapter position, so no row is highlighted at the
     * start.
     */
    private int selectedPos = NOT_SELECTED;
    private static final int NOT_SELECTED = -1;


    public ImageAdapter(Context context, ArrayList<Bitmap> bitmaps, MyListener myListener) {
        this.bitmaps = bitmaps;
        this.context = context;
        this.myListener = myListener;
    }

    public ImageAdapter(ArrayList<Bitmap> bitmaps, MyListener myListener) {
        this.bitmaps = bitmaps;
        this.myListener = myListener;
    };

    public interface MyListener {
        void callback(Bitmap bitmap,int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_test_item_1, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Both branches set the background because a recycled holder would otherwise keep the color
     * from its previous row.
     */
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        if (position==selectedPos) {
            holder.imageView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        }
        else
            holder.imageView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.backgraoung));
        holder.imageView.setImageBitmap(bitmaps.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myListener.callback(bitmaps.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
    /**
     * Toggles the highlight: calling setSelection(2) while 2 is selected resets it to -1.
     * Otherwise 2 becomes selected, and the full refresh removes the old row's highlight.
     */
    public void setSelection(int position) {
        if (selectedPos == position) {
            // when selected item was clicked again, deselect it
            selectedPos = NOT_SELECTED;
        } else {
            selectedPos = position;
        }
        notifyDataSetChanged();
    }
}
