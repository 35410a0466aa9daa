/*
 * Backs a scrolling grid of inauguration card images whose count and URLs come from the static
 * mThumbIds array. Each cell is a centre-cropped ImageView that is made once and reused for later
 * positions, and Glide fills it asynchronously from the URL that getItem returns.
 */
package synefen.InvitationDesign.Inaugration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import synefen.InvitationDesign.R;

public class InaugrationImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Captured when the adapter is built, so the count stays at the array length at that moment,
     * here 14.
     */
    int imageTotal = mThumbIds.length;


    public InaugrationImageAdapter(Context c) {
        mContext = c;
    }


    public int getCount() {
        return imageTotal;
    }

    public String getItem(int position) {

        // Position maps straight to the array index, and an out-of-range position throws
        // ArrayIndexOutOfBoundsException.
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
            // New views get a fixed 250 by 250 pixel size; recycled views keep the size they were
            // given then.
            imageView.setLayoutParams(new AbsListView.LayoutParams(250,250));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);



        } else {
            imageView = (ImageView) convertView;
        }
        String url = getItem(position);
        // The loader drawable stays visible until the download finishes, and binding to the view
        // replaces any load still pending for the previous position.
        Glide.with(mContext).load(url).placeholder(R.drawable.loadernew).centerCrop().into(imageView);
        return imageView;
    }

    /**
     * Of 14 entries, the file numbers skip 7, so position 6 loads number 8 and the last position,
     * 13, loads number 15.
     */
    public static String[] mThumbIds = {

            "http://cards.example/images/invitation/c1i.png",
            "http://cards.example/images/invitation/c2i.png",
            "http://cards.example/images/invitation/c3i.png",
            "http://cards.example/images/invitation/c4i.png",
            "http://cards.example/images/invitation/c5i.png",
            "http://cards.example/images/invitation/c6i.png",
            "http://cards.example/images/invitation/c8i.png",
            "http://cards.example/images/invitation/c9i.png",
            "http://cards.example/images/invitation/c10i.png",
            "http://cards.example/images/invitation/c11i.png",
            "http://cards.example/images/invitation/c12i.png",
            "http://cards.example/images/invitation/c13i.png",
            "http://cards.example/images/invitation/c14i.png",
            "http://cards.example/images/invitation/c15i.png",

    };
}
