/*
 * Plugs Birthday into Templategrid: BirthdayImageAdapter supplies the grid's items, and the tapped
 * position reaches Birthdayform as the "id" extra.
 */
package synefen.InvitationDesign.Birthday;

import android.widget.BaseAdapter;

import synefen.InvitationDesign.Templategrid;

/**
 * Birthday templates; a tap opens Birthdayform.
 */
public class Birthdaytemplate extends Templategrid {

    public Birthdaytemplate() {
        super(Birthdayform.class);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new BirthdayImageAdapter(this);
    }
}
