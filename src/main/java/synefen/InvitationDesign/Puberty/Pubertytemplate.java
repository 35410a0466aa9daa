/*
 * Fits Puberty into Templategrid: PubertyImageAdapter fills the grid, and a tapped position
 * reaches Pubertyform as the "id" extra.
 */
package synefen.InvitationDesign.Puberty;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Puberty templates; a tap opens Pubertyform.
 */
public class Pubertytemplate extends Templategrid {

    public Pubertytemplate() {
        super(Pubertyform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PubertyImageAdapter(this);
    }
}
