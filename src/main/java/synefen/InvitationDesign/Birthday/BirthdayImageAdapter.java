/*
 * Shows the birthday card images in a grid or list, one 250-pixel square cell per URL in
 * mThumbIds. The parent asks getCount for how many cells to draw and then calls getView for each
 * visible position. getView either builds a fresh ImageView or takes back a recycled one, looks up
 * that position's URL through getItem and lets Glide fetch and crop the image into the view.
 */
package synefen.InvitationDesign.Birthday;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import synefen.InvitationDesign.R;

public class BirthdayImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is copied from the static array when each adapter is constructed; the array is
     * initialised first because static fields are set up before any instance exists.
     */
    int imageTotal = mThumbIds.length;


    public BirthdayImageAdapter(Context c) {
        mContext = c;
    }


    public int getCount() {
        return imageTotal;
    }

    public String getItem(int position) {

        // Index equals position, so valid positions run from 0 to 27 and anything else throws.
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell items apart.
        return 0;
    }



    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(250,250));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);



        } else {
            // The cast holds only if the parent hands back a view this adapter created earlier,
            // which is always an ImageView.
            imageView = (ImageView) convertView;
        }

        String url = getItem(position);
        Glide.with(mContext).load(url).placeholder(R.drawable.loadernew).centerCrop().into(imageView);


        return imageView;
    }

    /**
     * There are 28 entries, and the file numbers skip 7 and 10. Position 6 therefore loads the
     * file numbered 8, and the last position, 27, loads number 30.
     */
    public static String[] mThumbIds = {

          "http://cards.example/images/invitation/c1b.png",
            "http://cards.example/images/invitation/c2b.png",
            "http://cards.example/images/invitation/c3b.png",
            "http://cards.example/images/invitation/c4b.png",
            "http://cards.example/images/invitation/c5b.png",
            "http://cards.example/images/invitation/c6b.png",
            "http://cards.example/images/invitation/c8b.png",
            "http://cards.example/images/invitation/c9b.png",
            "http://cards.example/images/invitation/c11b.png",
            "http://cards.example/images/invitation/c12b.png",
            "http://cards.example/images/invitation/c13b.png",
            "http://cards.example/images/invitation/c14b.png",
            "http://cards.example/images/invitation/c15b.png",
            "http://cards.example/images/invitation/c16b.png",
            "http://cards.example/images/invitation/c17b.png",
            "http://cards.example/images/invitation/c18b.png",
            "http://cards.example/images/invitation/c19b.png",
            "http://cards.example/images/invitation/c20b.png",
            "http://cards.example/images/invitation/c21b.png",
            "http://cards.example/images/invitation/c22b.png",
            "http://cards.example/images/invitation/c23b.png",
            "http://cards.example/images/invitation/c24b.png",
            "http://cards.example/images/invitation/c25b.png",
            "http://cards.example/images/invitation/c26b.png",
            "http://cards.example/images/invitation/c27b.png",
            "http://cards.example/images/invitation/c28b.png",
            "http://cards.example/images/invitation/c29b.png",
            "http://cards.example/images/invitation/c30b.png",

    };
}
