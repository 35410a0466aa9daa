/*
 * Presents fourteen remote card images as a scrollable grid or list of square thumbnails. getCount
 * fixes the number of cells at the array length, and getItem maps each position to its URL.
 * getView makes a new ImageView or reuses the one passed back. It then hands that view and URL to
 * Glide, which loads the image in the background.
 */
package synefen.InvitationDesign.Wishes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import synefen.InvitationDesign.R;

public class WishImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Evaluated per instance after the static array exists, giving 14 here.
     */
    int imageTotal = mThumbIds.length;

    @Override
    public int getCount() {
        return imageTotal;
    }


    /**
     * The names reuse images with several different suffixes; they appear in array order, position
     * 0 first.
     */
    public static String[] mThumbIds = {
            "http://cards.example/images/invitation/c14pt.png",
            "http://cards.example/images/invitation/c11p.png",
            "http://cards.example/images/invitation/c7p.png",
            "http://cards.example/images/invitation/c1o.png",
            "http://cards.example/images/invitation/c8o.png",
            "http://cards.example/images/invitation/c5w.png",
            "http://cards.example/images/invitation/c10w.png",
            "http://cards.example/images/invitation/c11w.png",
            "http://cards.example/images/invitation/c15w.png",
            "http://cards.example/images/invitation/c10i.png",
            "http://cards.example/images/invitation/c3a.png",
            "http://cards.example/images/invitation/c8a.png",
            "http://cards.example/images/invitation/c13a.png",
            "http://cards.example/images/invitation/c6a.png"




    };

    public WishImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public String getItem(int position) {

        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so no two items have distinct ids.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(250, 250));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // The cast relies on the parent returning only views made by this method.
            imageView = (ImageView) convertView;
        }
        String url = getItem(position);
        // Glide fetches the URL in the background, shows the placeholder meanwhile, and drops any
        // earlier request on a reused view so an old image does not appear in this cell.
        Glide.with(mContext).load(url).placeholder(R.drawable.loadernew)
                .centerCrop().into(imageView);
        return imageView;
    }
}
