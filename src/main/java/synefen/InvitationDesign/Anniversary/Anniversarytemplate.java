/*
 * Binds the shared Templategrid screen to the Anniversary type: CardImageAdapter fills the grid,
 * and Anniversaryform opens with the tapped position as its "id" extra.
 */
package synefen.InvitationDesign.Anniversary;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Anniversary templates; a tap opens Anniversaryform.
 */
public class Anniversarytemplate extends Templategrid {

    public Anniversarytemplate() {
        super(Anniversaryform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new CardImageAdapter(this);
    }
}
