/*
 * Exercises the card editor forms, mostly Marriageform, under Robolectric: template download and
 * its failure dialog, text clearing and moving, photo and background picks, the colour pad, help,
 * and saving and sharing. Media is registered as the "media" content provider, so gallery picks
 * resolve to temporary PNG files and MediaStore inserts write into the stored stream;
 * TemplateServer serves the templates. Each test opens a form through open, which idles the main
 * looper, and drives it through the bottom navigation ids. Images are told apart by their centre
 * pixel.
 */
package synefen.InvitationDesign;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import example.cards.TemplateServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import synefen.InvitationDesign.Marriage.MarriageImageAdapter;
import synefen.InvitationDesign.Marriage.Marriageform;

@RunWith(RobolectricTestRunner.class)
public class FormTest {

    /** Stand-in MediaStore: picks resolve through {@link #paths}; inserts run {@link #onInsert} and return {@link #inserted}. */
    public static class Media extends ContentProvider {
        /**
         * Maps a picked content Uri to a file path. An unmapped Uri makes query return null, which
         * is how a failed pick is produced.
         */
        static final Map<Uri, String> paths = new HashMap<>();
        /**
         * inserted is what insert returns; a test sets it to null to refuse the save. insertedInto
         * records the Uri the app inserted into.
         */
        static Uri inserted, insertedInto;
        /**
         * Runs inside insert, at the moment the app stores the card, so a test can check the
         * screen then.
         */
        static Runnable onInsert;

        @Override public boolean onCreate() { return true; }

        /**
         * Answers with one row holding only the DATA column, the path a form looks up for a picked
         * Uri.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            String path = paths.get(uri);
            if (path == null) return null;
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {path});
            return c;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            insertedInto = uri;
            if (onInsert != null) onInsert.run();
            return inserted;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
    }

    /**
     * PICKED is the Uri a gallery result carries. INSERTED is the Uri Media.insert returns, and
     * the one registered below to collect the written bytes.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/images/media/7");
    private static final Uri INSERTED = Uri.parse("content://media/external/images/media/42");
    /**
     * Collects whatever the app writes to INSERTED.
     */
    private final ByteArrayOutputStream stored = new ByteArrayOutputStream();

    /**
     * Media's fields are static and outlive a single test, so each one is reset before every test,
     * and the template server is started again.
     */
    @Before
    public void setUp() throws Exception {
        TemplateServer.start();
        // Runs AsyncTasks inline, so downloads and saves complete during the call that starts
        // them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Media.paths.clear();
        Media.inserted = INSERTED;
        Media.insertedInto = null;
        Media.onInsert = null;
        Robolectric.setupContentProvider(Media.class, "media");
        // Opening an output stream on INSERTED returns stored, so its size shows whether the card
        // bytes were written.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(INSERTED, stored);
    }

    @After
    public void tearDown() {
        TemplateServer.stop();
    }

    /** Opening the editor with id=n downloads and shows template n, without any dialog. */
    @Test
    public void editorShowsChosenTemplate() {
        // Opening with id 3 must show template 3 of MarriageImageAdapter.
        Marriageform form = open(Marriageform.class, 3);
        // Compares the centre pixel of the shown bitmap with that of the template file on disk.
        assertEquals(templatePixel(new MarriageImageAdapter(form).getItem(3)), shownPixel(form, R.id.image));
        // No dialog may be showing, which rules out the download-failure dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // WishesForm must load its own adapter's template rather than Birthday's; the two files'
        // centre pixels differ.
        Activity wishes = open(synefen.InvitationDesign.Wishes.WishesForm.class, 0);
        String own = new synefen.InvitationDesign.Wishes.WishImageAdapter(wishes).getItem(0);
        String birthday = new synefen.InvitationDesign.Birthday.BirthdayImageAdapter(wishes).getItem(0);
        // Pins the file name of the first Wishes template.
        assertTrue(own.endsWith("/c14pt.png"));
        assertTrue(templatePixel(own) != templatePixel(birthday));
        assertEquals(templatePixel(own), shownPixel(wishes, R.id.image));
    }

    /** A failed template download offers the app's settings page: Yes opens it, No closes the dialog. */
    @Test
    public void failedDownloadOffersSettings() {
        // With the server down the download fails, and the form must offer the settings dialog.
        TemplateServer.stop();
        Marriageform form = open(Marriageform.class, 0);
        AlertDialog dialog = checkInternetDialog(form);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // "Yes" must open the app-details settings page for this package.
        Intent settings = shadowOf(form).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:synefen.InvitationDesign"), settings.getData());

        // A second form repeats the failure in order to try "No".
        Marriageform again = open(Marriageform.class, 0);
        dialog = checkInternetDialog(again);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // "No" must start nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** A long press on editText3 offers Clear, which empties both its text and hint. */
    @Test
    public void clearButtonEmptiesText() {
        Marriageform form = open(Marriageform.class, 0);
        EditText field = form.findViewById(R.id.editText3);
        View clear = form.findViewById(R.id.clearable_button_clear);
        // Text alone keeps the clear button hidden; only the long press shows it.
        field.setText("Anna & Ben");
        assertEquals(View.INVISIBLE, clear.getVisibility());
        // performLongClick returns true only if a listener consumed the press.
        assertTrue(field.performLongClick());
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getText().toString());
        // The hint is emptied too, so the field shows nothing at all.
        assertEquals("", field.getHint().toString());
    }

    /** Move mode announces itself and lets a text field follow the finger. */
    @Test
    public void moveModeDragsTextField() {
        Marriageform form = open(Marriageform.class, 0);
        // Tapping R.id.movable turns move mode on and shows the moveanywhere toast.
        form.findViewById(R.id.movable).performClick();
        assertEquals(form.getString(R.string.moveanywhere), ShadowToast.getTextOfLatestToast());
        View field = form.findViewById(R.id.editText4);
        float x = field.getX(), y = field.getY();
        // A down at (10,10) followed by a move to (60,80) must shift the field by (50,70), to
        // within half a pixel.
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 80));
        idle();
        assertEquals(x + 50, field.getX(), 0.5);
        assertEquals(y + 70, field.getY(), 0.5);
    }

    /** In the Others form, move mode still lets a tap reach the text field, which takes focus. */
    @Test
    public void othersMoveModeLetsTapsThrough() {
        // Unlike the previous test, here the tap must still reach the field.
        Activity form = open(synefen.InvitationDesign.Others.Othersform.class, 0);
        form.findViewById(R.id.movable).performClick();
        View field = form.findViewById(R.id.editText6);
        assertFalse(field.isFocused());
        // A down then an up at the same point is a tap, and the field must end focused.
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        idle();
        assertTrue(field.isFocused());
    }

    /** Photo: toggled by its button, picked from the gallery at screen size, scaled by the seek bar, then back to text. */
    @Test
    public void photoIsPickedAndScaled() throws IOException {
        Marriageform form = open(Marriageform.class, 0);
        ImageView photo = form.findViewById(R.id.pickimage);
        View toggle = form.findViewById(R.id.imageclear);
        assertEquals(View.INVISIBLE, photo.getVisibility());
        // Each toggle flips the photo: hidden, shown, hidden, shown. Three clicks therefore leave
        // it shown for the pick.
        toggle.performClick();
        assertEquals(View.VISIBLE, photo.getVisibility());
        toggle.performClick();
        assertEquals(View.INVISIBLE, photo.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, photo.getVisibility());

        // Tapping the shown photo starts a gallery pick for a result.
        photo.performClick();
        Intent pick = assertGalleryPick(form);
        View done = form.findViewById(R.id.imagescale);
        SeekBar seekbar = form.findViewById(R.id.seekbar);
        // Advances the looper 300 ms, so delayed posts run before the scale controls are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals(View.VISIBLE, seekbar.getVisibility());
        // While scaling, every text field must be hidden.
        textFields(form).forEach(t -> assertEquals(View.INVISIBLE, t.getVisibility()));

        // The image is a solid colour, so the decoded photo's centre must match it exactly.
        int colour = 0xff12a4c8;
        Media.paths.put(PICKED, png(colour));
        // Delivers the pick result; Media maps PICKED to the 960×720 PNG.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        assertEquals(colour, shownPixel(form, R.id.pickimage));
        // The bitmap must come out at the screen's width, whatever the 960-pixel source width.
        assertEquals(form.getResources().getDisplayMetrics().widthPixels,
                ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // Progress 200 must set both width and height to 200 px, a square.
        seekbar.setProgress(200);
        assertEquals(200, photo.getLayoutParams().width);
        assertEquals(200, photo.getLayoutParams().height);

        // "Done" restores the text fields and hides the scale controls.
        done.performClick();
        textFields(form).forEach(t -> assertEquals(View.VISIBLE, t.getVisibility()));
        assertEquals(View.INVISIBLE, done.getVisibility());
        assertEquals(View.INVISIBLE, seekbar.getVisibility());
    }

    /** Background: a picked picture replaces the template; a failed pick only says so. */
    @Test
    public void backgroundIsPickedOrFailureShown() throws IOException {
        Marriageform form = open(Marriageform.class, 0);
        // R.id.imagebck starts the background pick.
        form.findViewById(R.id.imagebck).performClick();
        Intent pick = assertGalleryPick(form);
        int colour = 0xff803010;
        Media.paths.put(PICKED, png(colour));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        // The picked picture must show in image2, with the template view image hidden.
        assertEquals(colour, shownPixel(form, R.id.image2));
        assertEquals(View.INVISIBLE, form.findViewById(R.id.image).getVisibility());

        form.findViewById(R.id.imagebck).performClick();
        pick = assertGalleryPick(form);
        // Id 404 is not in Media.paths, so query returns null and the pick fails.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/404")));
        assertEquals(form.getString(R.string.Somethingwentwrong), ShadowToast.getTextOfLatestToast());
        // A failed pick keeps the earlier background.
        assertEquals(colour, shownPixel(form, R.id.image2));
    }

    /** Dropping the dragged photo centres it on the drop point and shows it. */
    @Test
    public void dropCentresDraggedPhoto() {
        Marriageform form = open(Marriageform.class, 0);
        ImageView photo = form.findViewById(R.id.pickimage);
        // The long press starts the drag, and idling lets the photo lay out so its size is known.
        photo.performLongClick();
        idle();
        ViewGroup dropLayout = form.findViewById(R.id.activity_design_main);
        int w = photo.getWidth(), h = photo.getHeight();
        assertTrue(w > 0 && h > 0);
        // Drag events go to the drop layout with the photo as local state.
        dropLayout.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, 0, 0, photo));
        dropLayout.dispatchDragEvent(drag(DragEvent.ACTION_DROP, 40, 300, photo));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photo.getLayoutParams();
        // The photo's margins put its centre on the drop point. A 100×80 photo dropped at (40,300)
        // gets leftMargin 40 − 50 = −10 and topMargin 300 − 40 = 260.
        assertEquals(40 - w / 2, params.leftMargin);
        assertEquals(300 - h / 2, params.topMargin);
        idle();
        // The photo must be shown again after the drop.
        assertEquals(View.VISIBLE, photo.getVisibility());
    }

    /** The colour pad recolours every text field with the chosen colour and then closes. */
    @Test
    public void colourPadRecoloursText() {
        Marriageform form = open(Marriageform.class, 0);
        // Colour 1 is COLORS[0], #000000, read back as opaque black 0xff000000.
        pickColour(form, 1);
        textFields(form).forEach(t -> assertEquals(0xff000000, t.getCurrentTextColor()));
        // Colour 18 is the last entry, #C0C0C0, read back as 0xffc0c0c0.
        pickColour(form, 18);
        textFields(form).forEach(t -> assertEquals(0xffc0c0c0, t.getCurrentTextColor()));
    }

    /** The help item opens the Help screen, which shows the help text. */
    @Test
    public void helpShowsHelpText() {
        Marriageform form = open(Marriageform.class, 0);
        // The help item's id is nav_background.
        nav(form, R.id.nav_background);
        Intent help = shadowOf(form).getNextStartedActivity();
        assertEquals(Help.class.getName(), help.getComponent().getClassName());
        Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
        // The Help screen must show R.string.help parsed as HTML, compared as plain text.
        assertEquals(Html.fromHtml(screen.getString(R.string.help)).toString(),
                ((TextView) screen.findViewById(R.id.textView3)).getText().toString());
    }

    /** Save writes the card image without the editing aids, shares the MediaStore copy, then brings the aids back. */
    @Test
    public void saveStoresAndSharesCard() {
        Marriageform form = open(Marriageform.class, 0);
        // Cards are written to an Invitation folder under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "Invitation");
        // Files already in the folder are excluded, so only this save's file is counted.
        List<File> before = folder.exists() ? List.of(folder.listFiles()) : List.of();
        // Checked at the moment of the MediaStore insert: the editing aids must be hidden while
        // the card is stored.
        Media.onInsert = () -> assertEditingAids(form, false);
        nav(form, R.id.nav_save);
        List<File> saved = new ArrayList<>(List.of(folder.listFiles()));
        saved.removeAll(before);
        assertEquals(1, saved.size());
        // The name must be Image, digits, a dash, digits and .png, for example Image12-345.png.
        assertTrue(saved.get(0).getName().matches("Image\\d+-\\d+\\.png"));
        assertTrue(saved.get(0).length() > 0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.insertedInto);
        // Bytes must have reached the stream registered for INSERTED.
        assertTrue(stored.size() > 0);
        // After saving, the aids must be back.
        assertEditingAids(form, true);
        // Sharing goes through a chooser that wraps an ACTION_SEND intent whose stream is
        // INSERTED.
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(INSERTED, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** When MediaStore refuses the image, save shows the check-internet dialog instead of sharing. */
    @Test
    public void saveRefusedShowsDialog() {
        // insert returns null, which the form must treat as a failure.
        Media.inserted = null;
        Marriageform form = open(Marriageform.class, 0);
        nav(form, R.id.nav_save);
        checkInternetDialog(form);
        // Nothing may be shared.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Each of the nine forms opens and shares, with tv1's cursor and the aids hidden in the saved card and all back after it. */
    @Test
    public void everyFormOpensAndSaves() throws Exception {
        // Runs the save path on every form type, named relative to the app package.
        for (String type : new String[] {"Marriage.Marriageform", "Reception.Receptionform",
                "Anniversary.Anniversaryform", "Party.Partyform", "Birthday.Birthdayform",
                "Inaugration.Inaugrationform", "Puberty.Pubertyform", "Others.Othersform",
                "Wishes.WishesForm"}) {
            Activity form = open(Class.forName("synefen.InvitationDesign." + type).asSubclass(Activity.class), 0);
            // The check is bound to each form in turn, so each form is judged on its own card.
            Media.onInsert = () -> assertEditingAids(form, false);
            nav(form, R.id.nav_save);
            assertEditingAids(form, true);
            // The type name is the failure message, so a failure names the form that broke.
            assertEquals(type, Intent.ACTION_CHOOSER, shadowOf(form).getNextStartedActivity().getAction());
        }
    }

    /**
     * Opens a form with the "id" extra and idles, so the inline download has shown its template
     * before the test looks.
     */
    private static <T extends Activity> T open(Class<T> type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Items are found inside the bottom navigation view and clicked like buttons.
     */
    private static void nav(Activity form, int item) {
        form.findViewById(R.id.bottomnavigationview).findViewById(item).performClick();
        idle();
    }

    /**
     * k is the 1-based colour number and the grid position is k − 1, so k = 18 taps position 17.
     */
    private static void pickColour(Marriageform form, int k) {
        nav(form, R.id.nav_colorpad);
        View frame = form.findViewById(R.id.frame);
        // The colour pad must open in R.id.frame and close again after a pick.
        assertEquals(View.VISIBLE, frame.getVisibility());
        ColorFragment picker = (ColorFragment) form.getSupportFragmentManager().findFragmentById(R.id.frame);
        GridView grid = (GridView) picker.getView();
        // performItemClick takes a view, so one is built through the adapter.
        grid.performItemClick(grid.getAdapter().getView(k - 1, null, grid), k - 1, 0);
        assertEquals(View.INVISIBLE, frame.getVisibility());
    }

    private static AlertDialog checkInternetDialog(Activity form) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title must read the checkinternet string.
        assertEquals(form.getString(R.string.checkinternet),
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static void assertEditingAids(Activity form, boolean shown) {
        // When hidden, only tv1's cursor is checked; when shown, every text field's cursor must be
        // visible.
        List<EditText> fields = shown ? textFields(form) : List.of((EditText) form.findViewById(R.id.tv1));
        fields.forEach(t -> assertEquals(form + " " + t, shown, t.isCursorVisible()));
        // These three buttons must be INVISIBLE while the card is stored and VISIBLE otherwise.
        for (int id : new int[] {R.id.imagebck, R.id.movable, R.id.imageclear}) {
            assertEquals(form + " " + id, shown ? View.VISIBLE : View.INVISIBLE, form.findViewById(id).getVisibility());
        }
    }

    private static Intent assertGalleryPick(Activity form) {
        // Takes the last intent started for a result, which must be a pick from external images.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        return pick;
    }

    private static List<EditText> textFields(Activity form) {
        // Only direct children of R.id.take that are EditText count; nested fields are not found.
        ViewGroup take = form.findViewById(R.id.take);
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < take.getChildCount(); i++) {
            if (take.getChildAt(i) instanceof EditText) fields.add((EditText) take.getChildAt(i));
        }
        // An empty list would let every forEach check pass, so at least one field is required.
        assertFalse(fields.isEmpty());
        return fields;
    }

    private static int shownPixel(Activity form, int imageId) {
        // Reads the centre pixel; the drawable must be a BitmapDrawable, or the cast fails.
        Bitmap shown = ((BitmapDrawable) ((ImageView) form.findViewById(imageId)).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static int templatePixel(String url) {
        // Maps a template URL to its local file by the URL's last path segment.
        Bitmap file = BitmapFactory.decodeFile("stubs/example/cards/invitation/" + url.substring(url.lastIndexOf('/') + 1));
        return file.getPixel(file.getWidth() / 2, file.getHeight() / 2);
    }

    private static String png(int argb) throws IOException {
        // The image is 960 by 720, with the same ARGB colour in every pixel.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(960, 720, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 960; x++) for (int y = 0; y < 720; y++) image.setRGB(x, y, argb);
        // Written to a temporary file whose path goes into Media.paths.
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and the meta state is 0.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static DragEvent drag(int action, float x, float y, View dragged) {
        // Local state carries the dragged view, as a drag started by the app would.
        return DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(dragged).build();
    }
}
