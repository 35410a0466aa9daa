/*
 * Ties the Inaugration type to Templategrid: InaugrationImageAdapter fills the grid, and a tapped
 * position is handed to Inaugrationform as the "id" extra.
 */
package synefen.InvitationDesign.Inaugration;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Inaugration templates; a tap opens Inaugrationform.
 */
public class Inaugrationtemplate extends Templategrid {

    public Inaugrationtemplate() {
        super(Inaugrationform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new InaugrationImageAdapter(this);
    }
}
