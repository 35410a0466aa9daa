/*
 * Fits Wishes into Templategrid: WishImageAdapter fills the grid, and a tap opens WishesForm with
 * the position as "id".
 */
package synefen.InvitationDesign.Wishes;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Wishes templates; a tap opens WishesForm.
 */
public class Wishestemplate extends Templategrid {

    public Wishestemplate() {
        super(WishesForm.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new WishImageAdapter(this);
    }
}
