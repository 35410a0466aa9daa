/*
 * Connects Others to Templategrid: OthersImageAdapter fills the grid, and a tap opens Othersform
 * with its position as the "id" extra.
 */
package synefen.InvitationDesign.Others;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Others templates; a tap opens Othersform.
 */
public class Otherstemplate extends Templategrid {

    public Otherstemplate() {
        super(Othersform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new OthersImageAdapter(this);
    }
}
