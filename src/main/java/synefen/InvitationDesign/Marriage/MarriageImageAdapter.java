/*
 * Lists the wedding card designs as a grid of square thumbnails downloaded from the URLs in
 * mThumbIds. getCount and getItem read that one static array, and getView ties them together. It
 * reuses a recycled ImageView when the parent supplies one, or builds a new 250-pixel
 * centre-cropped cell. It then asks Glide to show the loader image until the URL for that position
 * has loaded.
 */
package synefen.InvitationDesign.Marriage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import synefen.InvitationDesign.R;

public class MarriageImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The length is taken once when each adapter is constructed, so later changes to the array do
     * not update the count.
     */
    int imageTotal = mThumbIds.length;


    public MarriageImageAdapter(Context c) {
        mContext = c;
    }


    public int getCount() {
        return imageTotal;
    }

    public String getItem(int position) {

        // Valid positions run from 0 to 17; anything outside that range throws
        // ArrayIndexOutOfBoundsException.
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell positions apart.
        return 0;
    }



    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(250, 250));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


        } else {
            imageView = (ImageView) convertView;
        }
        String url = getItem(position);
        // Glide replaces any load still pending on a recycled view, so an earlier slow download
        // cannot overwrite this position's image.
        Glide.with(mContext).load(url).placeholder(R.drawable.loadernew).centerCrop().into(imageView);
        return imageView;
    }

    /**
     * There are 18 entries, and the file numbers skip 7, so position 6 loads number 8 and position
     * 17 loads number 19.
     */
    public static String[] mThumbIds = {

            "http://cards.example/images/invitation/c1w.png",
            "http://cards.example/images/invitation/c2w.png",
            "http://cards.example/images/invitation/c3w.png",
            "http://cards.example/images/invitation/c4w.png",
            "http://cards.example/images/invitation/c5w.png",
            "http://cards.example/images/invitation/c6w.png",
            "http://cards.example/images/invitation/c8w.png",
            "http://cards.example/images/invitation/c9w.png",
            "http://cards.example/images/invitation/c10w.png",
            "http://cards.example/images/invitation/c11w.png",
            "http://cards.example/images/invitation/c12w.png",
            "http://cards.example/images/invitation/c13w.png",
            "http://cards.example/images/invitation/c14w.png",
            "http://cards.example/images/invitation/c15w.png",
            "http://cards.example/images/invitation/c16w.png",
            "http://cards.example/images/invitation/c17w.png",
            "http://cards.example/images/invitation/c18w.png",
            "http://cards.example/images/invitation/c19w.png",

    };
}
