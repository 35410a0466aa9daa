/*
 * Fits Reception into Templategrid: ReceptionImageAdapter fills the grid, and a tapped position
 * reaches Receptionform as the "id" extra.
 */
package synefen.InvitationDesign.Reception;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Reception templates; a tap opens Receptionform.
 */
public class Receptiontemplate extends Templategrid {

    public Receptiontemplate() {
        super(Receptionform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new ReceptionImageAdapter(this);
    }
}
