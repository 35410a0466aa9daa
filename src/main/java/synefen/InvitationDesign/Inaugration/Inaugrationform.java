/*
 * Lets the user build an invitation card from a downloaded template image, six editable text
 * fields and an optional picture and background taken from the gallery, then save and share the
 * result. onCreate wires every control and starts DownloadImg. DownloadImg fetches the template
 * URL chosen by the "id" extra and puts the bitmap into img. Picking a picture moves the screen
 * into a scale mode, where only the seekbar and the done button show. The imagescale button
 * returns to editing mode. Visibility of shared fields such as frame, btn_clear and the text
 * fields is toggled from many handlers, so each handler sets the full set it needs rather than
 * relying on the previous state.
 */
package synefen.InvitationDesign.Inaugration;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import synefen.InvitationDesign.ColorFragment;
import synefen.InvitationDesign.ColorFragmentToActivity;
import synefen.InvitationDesign.Help;
import synefen.InvitationDesign.MyApplication;
import synefen.InvitationDesign.MyDragListener;
import synefen.InvitationDesign.R;

/**
 * Besides being the screen, the activity is the callback target for three things: colour picks
 * from the colour panel through colorchanged, long clicks that start a drag of the picked picture,
 * and touches that move the text fields once makeTextMovable has run.
 */
public class Inaugrationform extends AppCompatActivity implements ColorFragmentToActivity, View.OnLongClickListener,View.OnTouchListener {

    /**
     * Created in onCreate and used there for two VIEW_ITEM events: one for opening the form and
     * one naming the template URL.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    // Request codes for the gallery picks.
    private static int RESULT_LOAD_IMG = 2;
    /**
     * Both codes return through onActivityResult, which branches on them: 2 loads the movable
     * picture into imagemove, and 1 loads the background into img2.
     */
    private static int RESULT_LOAD_BCK = 1;
    /**
     * Holds the file path read from MediaStore for the most recent pick; each result of either
     * kind overwrites it.
     */
    String imgDecodableString;
    /**
     * Created and shown in DownloadImg.onPreExecute, then dismissed in onPostExecute, so it covers
     * only the template download.
     */
    private ProgressDialog pDialog;
    /**
     * tv1 to tv6 are the six card fields; colour, visibility, cursor and draggability are always
     * changed on all six together.
     */
    EditText tv3, tv4, tv5, tv6, tv2,summa;
    /**
     * img shows the downloaded template; img2 shows a gallery background, and img is hidden once a
     * background is set.
     */
    ImageView img,img2;
    Button imagescale, imageclear, btn_clear, imagebck;
    /**
     * Sets the side length in pixels of the picked picture while in scale mode.
     */
    SeekBar seekbar;
    /**
     * The user's own picture: hidden at start, shown or hidden by imageclear, and dragged by long
     * click.
     */
    private ImageView imagemove;
    /**
     * dropLayout receives drag events from the long-click drag; li_layout is the area captured as
     * the card image when saving.
     */
    RelativeLayout dropLayout,li_layout;
    /**
     * Container that hosts the colour panel fragment; it is shown when the panel is opened and
     * hidden after a colour is chosen or before capture.
     */
    FrameLayout frame;
    /**
     * Same object as li_layout, used as the source view for the saved bitmap.
     */
    View v;
    EditText tv,tv1;
    BottomNavigationView bottomNavigationView;
    /**
     * dX and dY are the offset between a text field's position and the finger's raw screen
     * position, set on ACTION_DOWN and reused on each ACTION_MOVE; all six fields share them, one
     * drag at a time.
     */
    float dX;
    float dY;
    /**
     * Last captured card, used both for the PNG file and for the MediaStore insert that backs the
     * share intent.
     */
    Bitmap bitmap;
    Button movable;
    /**
     * Kept so that dialogs built inside anonymous listener classes get the activity, where "this"
     * would name the listener.
     */
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.activity_inaugrationform);
        // Crash reporting is started before the rest of the setup, so failures later in onCreate
        // can be reported.
        Fabric.with(this, new Crashlytics());
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(this);
        Bundle params=new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME,"Inauguration_form");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM,params);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        imagescale = findViewById(R.id.imagescale);
        seekbar = findViewById(R.id.seekbar);
        // Progress runs from 0 to 500, and onProgressChanged uses it directly as a pixel size.
        seekbar.setMax(500);
        // Scale controls stay hidden until a picture pick switches the screen into scale mode.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Width and height both take the progress value, so the picture is always square;
                // for example, progress 200 gives a 200 by 200 pixel view, and 0 collapses it to
                // nothing.
                imagemove.getLayoutParams().width = progress;
                imagemove.getLayoutParams().height = progress;
                // Changing the layout params object alone does not re-measure the view, so a
                // layout pass is requested to apply the new size.
                imagemove.requestLayout();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Exits scale mode: it undoes the hiding done by the delayed runnable in
        // loadImagefromGallery, bringing back the editing controls and hiding the seekbar and this
        // button again.
        imagescale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageclear.setVisibility(View.VISIBLE);
                frame.setVisibility(View.VISIBLE);
                imagebck.setVisibility(View.VISIBLE);
                // The clear button stays hidden here; it only appears after a long click on tv2.
                btn_clear.setVisibility(View.INVISIBLE);
                bottomNavigationView.setVisibility(View.VISIBLE);
                frame.setVisibility(View.VISIBLE);
                movable.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv5.setVisibility(View.VISIBLE);
                tv6.setVisibility(View.VISIBLE);
                frame.setVisibility(View.VISIBLE);
                imagescale.setVisibility(View.INVISIBLE);
                seekbar.setVisibility(View.INVISIBLE);


            }
        });
        dropLayout = findViewById(R.id.activity_design_main);
        // Views dragged through onLongClick are dropped on this root layout, where MyDragListener
        // handles the drop events.
        dropLayout.setOnDragListener(new MyDragListener());
        imagebck = findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery with request code RESULT_LOAD_BCK, so the result replaces the
                // background rather than the picture.
                loadImagefromGallerybg(view);
            }
        });
        li_layout = findViewById(R.id.take);
        // The capture in the save branch reads from v, so whatever li_layout contains is what ends
        // up in the shared image.
        v = li_layout;
        btn_clear = findViewById(R.id.clearable_button_clear);
        btn_clear.setVisibility(View.INVISIBLE);
        movable = findViewById(R.id.movable);
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                // Attaches the touch listener to all six fields; after the first tap they stay
                // draggable for the rest of the activity.
                makeTextMovable();
            }
        });
        imageclear = findViewById(R.id.imageclear);
        // The tag acts as a toggle state: 1 means the picture is hidden and the next click shows
        // it.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the first click reads 1, shows imagemove and stores 0; the second reads
                // 0, hides it and stores 1 again.
                final int status = (Integer) v.getTag();
                if (status == 1) {
                    imagemove.setVisibility(View.VISIBLE);
                    v.setTag(0);
                } else {
                    imagemove.setVisibility(View.INVISIBLE);
                    v.setTag(1);
                }
            }
        });
        imagemove = findViewById(R.id.pickimage);
        // Starts hidden, so the picture only appears after the imageclear toggle is clicked.
        imagemove.setVisibility(View.INVISIBLE);
        // A long click starts a drag, handled by onLongClick below; a plain click opens the
        // gallery to replace the picture.
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_clear.setVisibility(View.INVISIBLE);
                // Besides opening the gallery, this call schedules the switch into scale mode.
                loadImagefromGallery(view);

            }
        });
        //get id
        Intent i = getIntent();
        // getExtras must not be null, so the launching intent has to carry extras; a missing "id"
        // key reads as 0, the first template.
        int position = i.getExtras().getInt("id");

        //get image
        InaugrationImageAdapter imageAdapter = new InaugrationImageAdapter(this);

        img = findViewById(R.id.image);

        // The template to show is the adapter's item at the chosen position, used below as a
        // download URL.
        String url = imageAdapter.getItem(position);
        Bundle params1=new Bundle();
        // The URL is logged with a suffix so each template's views can be counted separately.
        params1.putString(FirebaseAnalytics.Param.ITEM_NAME,url+"Inaugration");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM,params1);
        // The download runs off the main thread; the bitmap, or an error dialog on failure,
        // arrives in onPostExecute.
        new DownloadImg().execute(url);

        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);
        // Looked up here but not referenced anywhere else in this activity.
        summa=findViewById(R.id.summa);
        // Text view to show given text.
        tv2 = findViewById(R.id.editText3);
        // Long click on the text shows the clear button.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long click, so only the clear button appears for it.
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both text and hint are emptied, so the field shows nothing, not even the
                // placeholder.
                tv2.setText("");
                tv2.setHint("");
            }
        });
        tv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to tv2 hides the clear button again, so it only stays up between a long
                // click and the next keystroke.
                btn_clear.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv1 = findViewById(R.id.tv1);
        tv3 = findViewById(R.id.editText4);
        tv4 = findViewById(R.id.editText5);
        tv5 = findViewById(R.id.editText6);
        tv6 = findViewById(R.id.editText2);
        //Navigation bar
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        // Each menu entry acts as a one-shot command: colour panel, help screen, or save and
        // share.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.nav_colorpad:
                        // Any open clear button is hidden before the colour panel shows.
                        btn_clear.setVisibility(View.INVISIBLE);
                        MyApplication.getInstance().trackEvent("color Inaugration Card", "Button", "To color the Inaugration Card text");
                        frame.setVisibility(View.VISIBLE);
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        // replace, rather than add, keeps a single colour panel in the frame
                        // however often the item is tapped.
                        ft.replace(R.id.frame, new ColorFragment()).commit();
                        break;

                    case R.id.nav_background:
                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");

                        // Despite the item id nav_background, this entry opens the Help screen.
                        Intent i = new Intent(Inaugrationform.this, Help.class);
                        startActivity(i);
                        btn_clear.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.nav_save:
                        MyApplication.getInstance().trackEvent("Share Inaugration Card", "Button", "To share the Inaugration Card");
                        // Editing aids and cursors are hidden first so they do not appear in the
                        // captured bitmap; they are shown again after sharing.
                        imagebck.setVisibility(View.INVISIBLE);
                        tv1.setCursorVisible(false);
                        tv2.setCursorVisible(false);
                        tv3.setCursorVisible(false);
                        tv4.setCursorVisible(false);
                        tv5.setCursorVisible(false);
                        tv6.setCursorVisible(false);
                        btn_clear.setVisibility(View.INVISIBLE);
                        movable.setVisibility(View.INVISIBLE);
                        imageclear.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.INVISIBLE);
                        // The drawing cache has to be enabled before getDrawingCache can return a
                        // bitmap of the view.
                        v.setDrawingCacheEnabled(true);
                        // Lays the view out at its measured size at the origin, so the cache
                        // covers the whole card area.
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        // The result is stored in the bitmap field before the cache is destroyed,
                        // and both the file write and the MediaStore insert below use it.
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.destroyDrawingCache();
                        // Files go into an "Invitation" folder under the external storage root;
                        // mkdirs does nothing if the folder already exists.
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + File.separator + "Invitation");
                        myDir.mkdirs();
                        Random generator = new Random();
                        int n = 10000;
                        // nextInt(10000) gives 0 to 9999 and the second draw gives 0 to 29999, so
                        // a name looks like Image42-1234.png; the two numbers only make repeated
                        // saves unlikely to share a name.
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int n1 = 30000;
                        n1 = generator1.nextInt(n1);
                        String fname = "Image" + n + "-" + n1 + ".png";
                        File file = new File(myDir, fname);
                        // If a previous save drew the same pair of numbers, that file is deleted
                        // and replaced by this capture.
                        if (file.exists())
                            file.delete();

                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // PNG is lossless, so the quality argument 90 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.flush();
                            out.close();
                            // The media scanner is asked to add the new file so it shows up in
                            // gallery apps.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);
                            // The file should now be in Gallery
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed file save only shows a toast; the share step below still
                            // runs with the in-memory bitmap.
                            Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                        }
                        // The share intent gets its stream from the MediaStore insert below, not
                        // from the file written above.
                        final Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        // insertImage adds a separate copy to the device's image store and returns
                        // its content URI as a string, or null if the insert fails.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                        // With a URI the user picks a target app from a chooser; with null, a
                        // dialog offers to open this app's settings page.
                        if (path != null) {
                            Uri imageUri = Uri.parse(path);
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(share, "Select"));
                        } else {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            // set title
                            alertDialogBuilder.setTitle(R.string.checkinternet);
                            alertDialogBuilder
                                    .setMessage(R.string.settingforinternet)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // if this button is clicked, open
                                            // the app's settings screen

                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            // NEW_TASK makes the settings page open as its own
                                            // task, apart from this activity.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // if this button is clicked, just close
                                            // the dialog box and do nothing
                                            dialog.cancel();
                                        }
                                    });


                            // create alert dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();
                        }
                        // The editing aids and cursors come back once the card is captured.
                        imagebck.setVisibility(View.VISIBLE);
                        // The cursors come back once the share chooser or dialog has been started.
                        tv1.setCursorVisible(true);
                        tv2.setCursorVisible(true);
                        tv3.setCursorVisible(true);
                        tv4.setCursorVisible(true);
                        tv5.setCursorVisible(true);
                        tv6.setCursorVisible(true);
                        movable.setVisibility(View.VISIBLE);
                        imageclear.setVisibility(View.VISIBLE);
                    // The save branch has no break of its own and runs into default, which only
                    // breaks.
                    default:
                        break;
                }
                // Returning false leaves the tapped item unselected, so every entry acts as a
                // button and can be tapped again.
                return false;
            }
        });
    }

    // Long click starts dragging the view.
    @Override
    public boolean onLongClick(View view) {
        //Create data for the item being dragged.
        ClipData data = ClipData.newPlainText("", "");
        // The shadow is drawn from the view itself, so the user drags a copy of the picture.
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        //Start dragging the view, passing it as local state
        view.startDrag(data, shadowBuilder, view, 0);
        // The original stays visible during the drag rather than being hidden while the shadow
        // moves.
        view.setVisibility(View.VISIBLE);
        // Returning true consumes the long click, so the plain click handler that opens the
        // gallery does not also fire.
        return true;
    }

    /**
     * Makes all six text fields draggable by touch; they stay draggable for the rest of the
     * activity.
     */
    protected void makeTextMovable() {
        // Any open clear button is hidden when text movement is switched on.
        btn_clear.setVisibility(View.INVISIBLE);
        // The activity is the touch listener for every field, so all six share one dX/dY pair in
        // onTouch.
        tv1.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Only DOWN and MOVE are handled; other actions such as UP fall to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a field at x 100 touched at raw x 250 gives dX -150; moving the finger
                // to raw x 300 then puts the field at x 150, keeping the grab point under the
                // finger.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A zero-length animation sets the new x and y at once, so the field follows the
                // finger without lag.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;



            default:
                // Actions other than DOWN and MOVE, such as UP, return false at once.
                return false;
        }
        // Returning false lets the EditText handle the same events too, so it can still take focus
        // and show the keyboard when tapped.
        return false;
    }

    @Override
    public void colorchanged(int id) {
        // Called with a colour id from 1 to 18; each id sets one fixed colour on all six fields
        // and then hides the colour panel, while any other id changes nothing and leaves the panel
        // open.
        switch (id) {
            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                tv6.setTextColor(Color.parseColor("#000000"));
                // Hiding the frame closes the panel once a colour is applied; every case repeats
                // this step.
                frame.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv3.setTextColor(Color.parseColor("#ffffff"));
                tv4.setTextColor(Color.parseColor("#ffffff"));
                tv5.setTextColor(Color.parseColor("#ffffff"));
                tv6.setTextColor(Color.parseColor("#ffffff"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv1.setTextColor(Color.parseColor("#6d2147"));
                tv2.setTextColor(Color.parseColor("#6d2147"));
                tv3.setTextColor(Color.parseColor("#6d2147"));
                tv4.setTextColor(Color.parseColor("#6d2147"));
                tv5.setTextColor(Color.parseColor("#6d2147"));
                tv6.setTextColor(Color.parseColor("#6d2147"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tv1.setTextColor(Color.parseColor("#566137"));
                tv2.setTextColor(Color.parseColor("#566137"));
                tv3.setTextColor(Color.parseColor("#566137"));
                tv4.setTextColor(Color.parseColor("#566137"));
                tv5.setTextColor(Color.parseColor("#566137"));
                tv6.setTextColor(Color.parseColor("#566137"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tv1.setTextColor(Color.parseColor("#9f1f02"));
                tv2.setTextColor(Color.parseColor("#9f1f02"));
                tv3.setTextColor(Color.parseColor("#9f1f02"));
                tv4.setTextColor(Color.parseColor("#9f1f02"));
                tv5.setTextColor(Color.parseColor("#9f1f02"));
                tv6.setTextColor(Color.parseColor("#9f1f02"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tv1.setTextColor(Color.parseColor("#1cc6bd"));
                tv2.setTextColor(Color.parseColor("#1cc6bd"));
                tv3.setTextColor(Color.parseColor("#1cc6bd"));
                tv4.setTextColor(Color.parseColor("#1cc6bd"));
                tv5.setTextColor(Color.parseColor("#1cc6bd"));
                tv6.setTextColor(Color.parseColor("#1cc6bd"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 7:
                tv1.setTextColor(Color.parseColor("#eabe5d"));
                tv2.setTextColor(Color.parseColor("#eabe5d"));
                tv3.setTextColor(Color.parseColor("#eabe5d"));
                tv4.setTextColor(Color.parseColor("#eabe5d"));
                tv5.setTextColor(Color.parseColor("#eabe5d"));
                tv6.setTextColor(Color.parseColor("#eabe5d"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 8:
                tv1.setTextColor(Color.parseColor("#303440"));
                tv2.setTextColor(Color.parseColor("#303440"));
                tv3.setTextColor(Color.parseColor("#303440"));
                tv4.setTextColor(Color.parseColor("#303440"));
                tv5.setTextColor(Color.parseColor("#303440"));
                tv6.setTextColor(Color.parseColor("#303440"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 9:
                tv1.setTextColor(Color.parseColor("#a77c4f"));
                tv2.setTextColor(Color.parseColor("#a77c4f"));
                tv3.setTextColor(Color.parseColor("#a77c4f"));
                tv4.setTextColor(Color.parseColor("#a77c4f"));
                tv5.setTextColor(Color.parseColor("#a77c4f"));
                tv6.setTextColor(Color.parseColor("#a77c4f"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 10:
                tv1.setTextColor(Color.parseColor("#5d0207"));
                tv2.setTextColor(Color.parseColor("#5d0207"));
                tv3.setTextColor(Color.parseColor("#5d0207"));
                tv4.setTextColor(Color.parseColor("#5d0207"));
                tv5.setTextColor(Color.parseColor("#5d0207"));
                tv6.setTextColor(Color.parseColor("#5d0207"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 11:
                tv1.setTextColor(Color.parseColor("#116e66"));
                tv2.setTextColor(Color.parseColor("#116e66"));
                tv3.setTextColor(Color.parseColor("#116e66"));
                tv4.setTextColor(Color.parseColor("#116e66"));
                tv5.setTextColor(Color.parseColor("#116e66"));
                tv6.setTextColor(Color.parseColor("#116e66"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 12:
                tv1.setTextColor(Color.parseColor("#3275b7"));
                tv2.setTextColor(Color.parseColor("#3275b7"));
                tv3.setTextColor(Color.parseColor("#3275b7"));
                tv4.setTextColor(Color.parseColor("#3275b7"));
                tv5.setTextColor(Color.parseColor("#3275b7"));
                tv6.setTextColor(Color.parseColor("#3275b7"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 13:
                tv1.setTextColor(Color.parseColor("#da18c0"));
                tv2.setTextColor(Color.parseColor("#da18c0"));
                tv3.setTextColor(Color.parseColor("#da18c0"));
                tv4.setTextColor(Color.parseColor("#da18c0"));
                tv5.setTextColor(Color.parseColor("#da18c0"));
                tv6.setTextColor(Color.parseColor("#da18c0"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 14:
                tv1.setTextColor(Color.parseColor("#9f6800"));
                tv2.setTextColor(Color.parseColor("#9f6800"));
                tv3.setTextColor(Color.parseColor("#9f6800"));
                tv4.setTextColor(Color.parseColor("#9f6800"));
                tv5.setTextColor(Color.parseColor("#9f6800"));
                tv6.setTextColor(Color.parseColor("#9f6800"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 15:
                tv1.setTextColor(Color.parseColor("#fce643"));
                tv2.setTextColor(Color.parseColor("#fce643"));
                tv3.setTextColor(Color.parseColor("#fce643"));
                tv4.setTextColor(Color.parseColor("#fce643"));
                tv5.setTextColor(Color.parseColor("#fce643"));
                tv6.setTextColor(Color.parseColor("#fce643"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 16:
                tv1.setTextColor(Color.parseColor("#49b329"));
                tv2.setTextColor(Color.parseColor("#49b329"));
                tv3.setTextColor(Color.parseColor("#49b329"));
                tv4.setTextColor(Color.parseColor("#49b329"));
                tv5.setTextColor(Color.parseColor("#49b329"));
                tv6.setTextColor(Color.parseColor("#49b329"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 17:
                tv1.setTextColor(Color.parseColor("#d21a3f"));
                tv2.setTextColor(Color.parseColor("#d21a3f"));
                tv3.setTextColor(Color.parseColor("#d21a3f"));
                tv4.setTextColor(Color.parseColor("#d21a3f"));
                tv5.setTextColor(Color.parseColor("#d21a3f"));
                tv6.setTextColor(Color.parseColor("#d21a3f"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 18:
                tv1.setTextColor(Color.parseColor("#C0C0C0"));
                tv2.setTextColor(Color.parseColor("#C0C0C0"));
                tv3.setTextColor(Color.parseColor("#C0C0C0"));
                tv4.setTextColor(Color.parseColor("#C0C0C0"));
                tv5.setTextColor(Color.parseColor("#C0C0C0"));
                tv6.setTextColor(Color.parseColor("#C0C0C0"));
                frame.setVisibility(View.INVISIBLE);
                break;





        }
    }

    public void changebackgroundimage(String name) {

    }

    // select background image from gallery
    public void loadImagefromGallerybg(View view) {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);
    }

    // select picture from gallery
    public void loadImagefromGallery(View view) {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        // After 300 ms the screen switches to scale mode, hiding all editing controls and showing
        // the seekbar and done button; this runs whether the user picks a picture or cancels the
        // gallery.
        Handler handler= new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                frame.setVisibility(View.INVISIBLE);
                imageclear.setVisibility(View.INVISIBLE);
                frame.setVisibility(View.INVISIBLE);
                imagebck.setVisibility(View.INVISIBLE);
                btn_clear.setVisibility(View.INVISIBLE);
                bottomNavigationView.setVisibility(View.INVISIBLE);
                frame.setVisibility(View.INVISIBLE);
                movable.setVisibility(View.INVISIBLE);
                tv1.setVisibility(View.INVISIBLE);
                tv2.setVisibility(View.INVISIBLE);
                tv3.setVisibility(View.INVISIBLE);
                tv4.setVisibility(View.INVISIBLE);
                tv5.setVisibility(View.INVISIBLE);
                tv6.setVisibility(View.INVISIBLE);
                // imagescale is the only visible way back to editing mode from here, through its
                // click listener in onCreate.
                imagescale.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);

            }
        },300);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched by request code, and only RESULT_OK with non-null data is acted on;
        // a cancelled pick leaves both images unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception in either branch, such as a null cursor or an unreadable file, ends in the
        // same error toast, and the images stay as they were.
        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // The DATA column of the media store gives the file path, which decodeFile then
                // reads.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();
                // If the column is absent, getColumnIndex returns -1 and getString throws, which
                // lands in the catch below.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // Looks up the same picture view again before setting the decoded bitmap on it.
                imagemove = findViewById(R.id.pickimage);
                // Set the Image in ImageView after decoding  image
                imagemove.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));
            }
            else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // Same lookup as the picture branch, but the result goes to the background view.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // The background has its own view, img2, separate from the downloaded template in
                // img.
                img2 = findViewById(R.id.image2);
                // Set the Image in ImageView after decoding  image
                img2.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));
                // Hiding the template lets the new background show through; img stays hidden
                // afterwards.
                img.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // A single message covers every failure in reading or decoding the picked image.
            Toast.makeText(this,R.string.Somethingwentwrong, Toast.LENGTH_LONG)
                    .show();

        }
    }

    // DownloadImg AsyncTask
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        /**
         * Runs on the main thread before the download starts, so the progress dialog is up while
         * the work runs.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            pDialog = new ProgressDialog(Inaugrationform.this);
            // Set progressdialog message
            pDialog.setMessage(getString(R.string.pleasewait));
            // The dialog cannot be dismissed by the user, so the screen stays blocked until
            // onPostExecute dismisses it.
            pDialog.setCancelable(false);
            // Show progressdialog
            pDialog.show();
        }
        @Override
        protected Bitmap doInBackground(String... URL) {
            // Only the first argument is used; execute is called with the single template URL.
            String imageURL = URL[0];
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                // The stream is closed after decoding; if decoding throws, control goes to the
                // catch and the null result stands.
                input.close();
            } catch (Exception e) {
                // Any failure, whether network, bad URL or I/O, leaves bitmap null; decodeStream
                // also returns null for data it cannot decode.
                e.printStackTrace();
            }
            // Null is the only failure signal passed on to onPostExecute.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into View
            if (pDialog.isShowing()) {
                // The progress dialog is closed before either outcome is shown.
                pDialog.dismiss();
            }

            // A null result shows the same settings dialog as a failed share, offering to open
            // this app's settings page.
            if(result==null){

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                // set title
                alertDialogBuilder.setTitle(R.string.checkinternet);
                // set dialog message
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, open
                                // the app's settings screen

                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
            }
            else {

                // On success the template fills img, the base layer under the text fields and
                // picture.
                img.setImageBitmap(result);

            }

        }
    }
}
