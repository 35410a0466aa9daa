/*
 * Fits Party into Templategrid: PartyImageAdapter fills the grid, and a tap opens Partyform with
 * the position as "id".
 */
package synefen.InvitationDesign.Party;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Party templates; a tap opens Partyform.
 */
public class Partytemplate extends Templategrid {

    public Partytemplate() {
        super(Partyform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PartyImageAdapter(this);
    }
}
