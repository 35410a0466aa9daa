/*
 * Fills a grid or list with a fixed set of remote anniversary card images, one square cell per
 * URL. The static mThumbIds array drives every method: getCount reports its length, getItem
 * indexes it by position, and getView creates or reuses an ImageView and hands that position's URL
 * to Glide.
 */
package synefen.InvitationDesign.Anniversary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import synefen.InvitationDesign.R;

public class CardImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is read once when each adapter is built, so reassigning mThumbIds later changes what
     * getItem returns but not the count reported here.
     */
    int imageTotal = mThumbIds.length;


    public CardImageAdapter(Context c) {
        mContext = c;
    }


    public int getCount() {
        return imageTotal;
    }

    /**
     * The position is used directly as the array index, so a position at or past the array length
     * throws ArrayIndexOutOfBoundsException.
     */
    public String getItem(int position) {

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
            // AbsListView layout params take raw pixels, so the cell is 250 by 250 pixels whatever
            // the screen density.
            imageView.setLayoutParams(new AbsListView.LayoutParams(250,250));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);



        } else {
            imageView = (ImageView) convertView;
        }
        String url=getItem(position);
        // Glide shows loadernew until the download arrives and drops any earlier request on this
        // view, so a recycled cell does not end up with an old position's image.
        Glide.with(mContext).load(url).placeholder(R.drawable.loadernew).centerCrop().into(imageView);

        return imageView;
    }

    // references to our images
    public static String[] mThumbIds = {

          "http://cards.example/images/invitation/c1aa.png",

            "http://cards.example/images/invitation/c2a.png",
            "http://cards.example/images/invitation/c3a.png",
            "http://cards.example/images/invitation/c4a.png",
            "http://cards.example/images/invitation/c5a.png",
            "http://cards.example/images/invitation/c6a.png",
            "http://cards.example/images/invitation/c7a.png",
            "http://cards.example/images/invitation/c8a.png",
            "http://cards.example/images/invitation/c9a.png",
            "http://cards.example/images/invitation/c10a.png",
            "http://cards.example/images/invitation/c11a.png",
            "http://cards.example/images/invitation/c12a.png",
            "http://cards.example/images/invitation/c13a.png",
            "http://cards.example/images/invitation/c14a.png",
    };
}
