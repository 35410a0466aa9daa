/*
 * SQLite helper for one contacts table with an autoincrement _id and nine text columns.
 * addcontacts writes one row per call and closes the database afterwards, while fetchdata reopens
 * it for reading and returns a cursor over every row. Raising DATABASE_VERSION makes onUpgrade
 * drop and recreate the table, so stored rows are lost.
 */
package synefen.InvitationDesign;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Addressbook extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "addressbook";
    public static final String TABLE_NAME = "contacts";
    public static final String _ID = "_id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String DATE = "date";
    public static final String TIME = "time";
    /**
     * The constant names and column strings differ here (VENNUENAME maps to vannu_name). Raw SQL
     * must use the strings, because those are the names onCreate creates.
     */
    public static final String VENNUENAME = "vannu_name";
    public static final String VENNUADDRESS = "vennu_address";
    public static final String CONT_PRESON_NAME = "contact_person_name";
    public static final String CONT_PRESON_NO = "contact_person_no";
    public static final String EVENTNAME = "Eventname";
    public static final int DATABASE_VERSION =20;

    public Addressbook(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_ADDRESS_BOOK ="create table "+ TABLE_NAME +" ("+
                _ID +" integer primary key autoincrement, "+
                NAME +" text, "+ DESCRIPTION +" text, " + DATE +" text, "+TIME+ " text,"+
                VENNUENAME +" text,"+
                VENNUADDRESS +" text, "+CONT_PRESON_NAME+ " text, " + CONT_PRESON_NO+ " text, " +EVENTNAME + " text" +
                ")";

        db.execSQL(CREATE_ADDRESS_BOOK);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with all its rows and recreates it empty through onCreate; no
        // data is carried over.
        db.execSQL("drop table if exists "+ TABLE_NAME);
        onCreate(db);
    }
    public boolean addcontacts(String name, String description, String  date,String time,String vannuname, String  vennuaddress,String contname,String contno,String eventname){
        SQLiteDatabase db =this.getWritableDatabase();
        ContentValues contentValues= new ContentValues();
        contentValues.put(NAME, name);
        contentValues.put(DESCRIPTION, description);
        contentValues.put(DATE, date);
        contentValues.put(TIME, time);
        contentValues.put(VENNUENAME, vannuname);
        contentValues.put(VENNUADDRESS,vennuaddress);
        contentValues.put(CONT_PRESON_NAME,contname);
        contentValues.put(CONT_PRESON_NO,contno);
        contentValues.put(EVENTNAME,eventname);
        // The row id returned by insert (-1 on failure) is ignored, so the method returns true
        // whether or not a row was written.
        db.insert(TABLE_NAME,null,contentValues);
        db.close();
        return true;
    }
    public Cursor fetchdata(){
        SQLiteDatabase db =this.getReadableDatabase();
        String query = "select * from "+TABLE_NAME;
        // The cursor stays bound to the open database; the caller owns it and must close it after
        // reading.
        Cursor cursor=db.rawQuery(query,null);

        return cursor;
    }

}
