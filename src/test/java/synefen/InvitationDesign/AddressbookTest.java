/*
 * Checks that Addressbook round-trips rows under Robolectric. Two contacts are added, fetchdata
 * must return both, and the first must come back with every argument in its matching column.
 */
package synefen.InvitationDesign;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressbookTest {

    /** Every stored row comes back with all nine of its columns. */
    @Test
    public void storesRowsAndReturnsThemAll() {
        Addressbook book = new Addressbook(RuntimeEnvironment.getApplication());
        // The values follow addcontacts' argument order, which is also the order of columns below,
        // so first[i] pairs with columns[i].
        String[] first = {"Anu", "Wedding", "12-12-2026", "10:00", "Hall", "1 Main St", "Ravi", "555", "Marriage"};
        book.addcontacts(first[0], first[1], first[2], first[3], first[4], first[5], first[6], first[7], first[8]);
        book.addcontacts("Bo", "Party", "1-1-2027", "19:00", "Club", "2 Side St", "Mia", "556", "Party");

        Cursor rows = book.fetchdata();
        // Exactly two rows are expected, so the store must start empty for this test.
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        String[] columns = {Addressbook.NAME, Addressbook.DESCRIPTION, Addressbook.DATE, Addressbook.TIME,
                Addressbook.VENNUENAME, Addressbook.VENNUADDRESS, Addressbook.CONT_PRESON_NAME,
                Addressbook.CONT_PRESON_NO, Addressbook.EVENTNAME};
        // getColumnIndexOrThrow fails the test outright if a column is missing, instead of reading
        // index -1.
        for (int i = 0; i < columns.length; i++) {
            assertEquals(first[i], rows.getString(rows.getColumnIndexOrThrow(columns[i])));
        }
        // Rows are expected in insertion order; the second is checked by name only.
        rows.moveToNext();
        assertEquals("Bo", rows.getString(rows.getColumnIndexOrThrow(Addressbook.NAME)));
        rows.close();
    }
}
