/*
 * Feeds the miscellaneous card images to a grid or list from the static mThumbIds array. The array
 * length sets the cell count, the position indexes the URL, and each cell is a reused or new
 * centre-cropped ImageView that Glide loads with a placeholder.
 */
package synefen.InvitationDesign.Others;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import synefen.InvitationDesign.R;

public class OthersImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is fixed at the array length when the adapter is built, here 12.
     */
    int imageTotal = mThumbIds.length;


    public OthersImageAdapter(Context c) {
        mContext = c;
    }


    public int getCount() {
        return imageTotal;
    }

    public String getItem(int position) {

        // Position is the array index, so positions 0 to 11 are valid and others throw.
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        return 0;
    }



    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);
            // These params are in pixels, so cells are 250 by 250 pixels on every screen density.
            imageView.setLayoutParams(new AbsListView.LayoutParams(250, 250));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


        } else {
            imageView = (ImageView) convertView;
        }
        String url = getItem(position);
        // The loader image shows until the download completes, and any earlier request on a
        // recycled view is dropped.
        Glide.with(mContext).load(url).placeholder(R.drawable.loadernew).centerCrop().into(imageView);
        return imageView;
    }

    /**
     * The 12 file numbers skip 7, so position 6 loads number 8 and position 11 loads number 13.
     */
    public static String[] mThumbIds = {

            "http://cards.example/images/invitation/c1o.png",
            "http://cards.example/images/invitation/c2o.png",
            "http://cards.example/images/invitation/c3o.png",
            "http://cards.example/images/invitation/c4o.png",
            "http://cards.example/images/invitation/c5o.png",
            "http://cards.example/images/invitation/c6o.png",
            "http://cards.example/images/invitation/c8o.png",
            "http://cards.example/images/invitation/c9o.png",
            "http://cards.example/images/invitation/c10o.png",
            "http://cards.example/images/invitation/c11o.png",
            "http://cards.example/images/invitation/c12o.png",
            "http://cards.example/images/invitation/c13o.png",


    };
}
