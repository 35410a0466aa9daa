/*
 * Connects Marriage to the shared Templategrid: MarriageImageAdapter fills the grid, and
 * Marriageform opens with the tapped position in the "id" extra.
 */
package synefen.InvitationDesign.Marriage;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Marriage templates; a tap opens Marriageform.
 */
public class Marriagetemplate extends Templategrid {

    public Marriagetemplate() {
        super(Marriageform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new MarriageImageAdapter(this);
    }
}
