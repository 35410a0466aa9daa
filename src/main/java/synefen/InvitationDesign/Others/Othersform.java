/*
 * Lets the user personalise one invitation card template. The activity downloads the template
 * image chosen by list position, lays six editable text fields and an optional picked picture over
 * it, and can render the whole card layout to a PNG and pass it to a share chooser. onCreate wires
 * every control. The bottom navigation drives three actions: color pad, help screen, and
 * save-and-share. The color pad's fragment reports back through colorchanged. Two gallery picks
 * share onActivityResult and are told apart by request code. Picking an overlay picture switches
 * the screen into a scaling mode, and the scale button switches it back.
 */
package synefen.InvitationDesign.Others;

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
import java.net.URL;
import java.util.Random;

import synefen.InvitationDesign.ColorFragment;
import synefen.InvitationDesign.ColorFragmentToActivity;
import synefen.InvitationDesign.Help;
import synefen.InvitationDesign.MyApplication;
import synefen.InvitationDesign.MyDragListener;
import synefen.InvitationDesign.R;

public class Othersform extends AppCompatActivity implements ColorFragmentToActivity, View.OnLongClickListener, View.OnTouchListener {
    /**
     * img shows the downloaded template. img2 shows a background picked from the gallery, which
     * becomes visible because img is hidden once a background is set.
     */
    ImageView img, img2;
    /**
     * tv1 to tv6 are the six card fields that every color, cursor, visibility and drag change in
     * this class is applied to as a group.
     */
    EditText tv1, tv2, tv3, tv4, tv5, tv6, summa, tv_2017;
    BottomNavigationView bottomNavigationView;
    FrameLayout frame;
    /**
     * Overlay picture that the user picks, sizes with the seekbar and drags by long press. It
     * starts hidden and is shown or hidden only through the imageclear toggle.
     */
    private ImageView imagemove;
    RelativeLayout li_layout;
    /**
     * Last rendered card. The same bitmap is written to the PNG file and also inserted into
     * MediaStore for sharing.
     */
    Bitmap bitmap;
    Button btn_clear, imageclear;
    private ProgressDialog pDialog;
    /**
     * Offset between a text field's position and the finger's raw screen position, captured on
     * ACTION_DOWN and reused for every ACTION_MOVE of the same gesture.
     */
    float dX, dY;
    /**
     * File system path of the most recently picked gallery image, read from the MediaStore DATA
     * column. Both pick branches overwrite it.
     */
    String imgDecodableString;
    RelativeLayout dropLayout;
    /**
     * Request codes passed to startActivityForResult. 2 routes the result to the overlay picture
     * and 1 routes it to the background.
     */
    private static int RESULT_LOAD_IMG = 2, RESULT_LOAD_BCK = 1;
    /**
     * Alias of li_layout. This is the view that is rendered into the shared bitmap, so only what
     * lies inside it appears on the card.
     */
    View v;
    Button imagebck;
    /**
     * Sets the overlay picture's side length in pixels. It is visible only in scaling mode.
     */
    SeekBar seekbar;
    /*****************Dialog box *****************/

    final Context context = this;
    Button imagescale, movable;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every listener below runs only after onCreate returns, so it may use fields such as
        // imageclear, frame and bottomNavigationView that are assigned further down this method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_othersform);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // One view event is logged for the screen as a whole. A second event, further down, names
        // the chosen template URL.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Others_form");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        /*******  CRASHLYTICS   *****/
        Fabric.with(this, new Crashlytics());
        /******* toolbar   ******/
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dropLayout = findViewById(R.id.activity_design_main);
        dropLayout.setOnDragListener(new MyDragListener());// drops on this layout are handled by MyDragListener
        /****************** Image scaling and seekbar  *************/
        //*Using scaling button to minimise the size of the image using seek bar */
        imagescale = findViewById(R.id.imagescale);
        seekbar = findViewById(R.id.seekbar);
        // With max 500 the picture's width and height can range from 0 to 500 pixels.
        seekbar.setMax(500);
        // The scale button and seekbar stay hidden until loadImagefromGallery switches on scaling
        // mode.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                //Change the image Size while moving the seek bar
                imagemove.getLayoutParams().width = progress;
                // Width and height take the same progress value, so the picture is always forced
                // square. For example, progress 250 gives 250 by 250 pixels, and progress 0
                // collapses the picture to nothing.
                imagemove.getLayoutParams().height = progress;
                // The layout params are changed in place rather than set again, so a new layout
                // pass has to be requested for the new size to take effect.
                imagemove.requestLayout();
            }
        });
        /************** To Scale the image ****************/
        imagescale.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves scaling mode by making visible again the controls that
                // loadImagefromGallery's delayed runnable hid, then hides the scale button and
                // seekbar. btn_clear stays hidden until tv2 is long-pressed again.
                imageclear.setVisibility(View.VISIBLE);
                frame.setVisibility(View.VISIBLE);
                imagebck.setVisibility(View.VISIBLE);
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
        /************** to change the background image ****************/

        imagebck = findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {

            /************** To pick and set the background image ****************/
            @Override
            public void onClick(View view) {
                // The picked image returns through onActivityResult with request code 1 and
                // replaces the template as the card background.
                loadImagefromGallerybg(view);
            }
        });
        /************** To move the text anywhere you want  ****************/
        movable = findViewById(R.id.movable);
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_clear.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                // Once attached, the touch listeners stay on the six fields for the rest of the
                // activity, because nothing in this class removes them.
                makeTextMovable();
            }
        });
        li_layout = findViewById(R.id.take);
        // The save action renders v, so the card content and the overlay picture must sit inside
        // this layout to appear in the shared image.
        v = li_layout;
        /************** To clear the text  ****************/
        btn_clear = findViewById(R.id.clearable_button_clear);
        btn_clear.setVisibility(View.INVISIBLE);
        /************** To hide and show the image  ****************/
        imageclear = findViewById(R.id.imageclear);
        // The tag holds the toggle state as an Integer. 1 means the overlay picture is hidden and
        // 0 means it is shown. The click handler casts it back, so it must always be set before
        // the first click.
        imageclear.setTag(1); //pick image is hidden
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status = (Integer) v.getTag();
                // The first tap shows the picture because the state starts at 1. Each later tap
                // flips the picture and the tag together.
                if (status == 1) {
                    imagemove.setVisibility(View.VISIBLE);
                    v.setTag(0); //pick image shown
                } else {
                    imagemove.setVisibility(View.INVISIBLE);
                    v.setTag(1); //pick image hidden
                }
            }
        });
        imagemove = findViewById(R.id.pickimage);
        // The overlay picture starts hidden, in step with the tag value 1 set on imageclear above.
        imagemove.setVisibility(View.INVISIBLE);
        /************** To drag the Image      ****************/
        imagemove.setOnLongClickListener(this);

        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery for the overlay picture and, 300 ms later, enters scaling
                // mode.
                loadImagefromGallery(view);
            }
        });
        Intent i = getIntent();
        // The launching intent must carry an int extra "id". It is the template's position in
        // OthersImageAdapter.
        int position = i.getExtras().getInt("id");
        /**************Download the card image from the URL given by the adapter*****************/
        final OthersImageAdapter imageAdapter = new OthersImageAdapter(this);
        img = findViewById(R.id.image);
        // The adapter maps the position to the template's image URL string. That URL is both
        // logged and downloaded.
        final String IMG_URL = imageAdapter.getItem(position);
       {
            Bundle params1 = new Bundle();
            params1.putString(FirebaseAnalytics.Param.ITEM_NAME, IMG_URL + "Others");
           mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params1);

        }
        // The download runs in the background with a blocking progress dialog. The result lands in
        // img through onPostExecute.
        new DownloadImg().execute(IMG_URL);


        /*****************Three icon to control the Card properties *****************/

        bottomNavigationView = findViewById(R.id.bottomnavigationview);

        /******************** Frame holding the color picker *****************/

        frame = findViewById(R.id.frame);

        /**************  DO THE OPERATION INSIDE THE EDITTEXT1  *************/

        tv1 = findViewById(R.id.tv1);
        /*****Long click shows the clear button****/
        tv2 = findViewById(R.id.editText3);
        // Only tv2 has a clear button. Returning true consumes the long click, so the field's own
        // long-press handling does not also run.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        /*****To clear the text****/
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the text watcher below, which hides the clear button
                // again. Clearing the hint as well leaves the field fully blank on the card.
                tv2.setText("");
                tv2.setHint("");
            }
        });
        /*******Hide the clear button when the text changes**********/
        tv2.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to tv2, including the clear above, hides the clear button, so it shows
                // only between a long press and the next change.
                btn_clear.setVisibility(View.INVISIBLE);

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
            }

        });
        tv3 = findViewById(R.id.editText4);
        tv4 = findViewById(R.id.editText5);
        tv5 = findViewById(R.id.editText6);
        tv6 = findViewById(R.id.editText2);
        /**************************  ICON LIST ITEM Onclicklistener Color, help, save  **************************/
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        {
                            // Each branch first hides btn_clear so the clear button never lingers
                            // over the card.
                            switch (item.getItemId()) {
                                case R.id.nav_colorpad:

                                    btn_clear.setVisibility(View.INVISIBLE);
                                    MyApplication.getInstance().trackEvent("color Others Card", "Button", "To color the Others Card text");
                                    frame.setVisibility(View.VISIBLE);

                                    FragmentManager fm = getSupportFragmentManager();
                                    // replace, rather than add, keeps at most one ColorFragment in
                                    // the frame however often the color pad is tapped. The
                                    // fragment reports the picked color through colorchanged.
                                    fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();
                                    break;
                                case R.id.nav_background:
                                    {
                                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                                    }
                                    btn_clear.setVisibility(View.INVISIBLE);
                                    // The help item opens the Help screen and leaves this card as
                                    // it is.
                                    Intent i = new Intent(Othersform.this, Help.class);
                                    startActivity(i);
                                    break;
                                case R.id.nav_save:
                                    MyApplication.getInstance().trackEvent("Share Others Card", "Button", "To share the Others Card");
                                    btn_clear.setVisibility(View.INVISIBLE);
                                    // Cursors and editing controls are hidden before the layout is
                                    // drawn so that they do not appear in the saved image. They
                                    // are restored after sharing.
                                    tv1.setCursorVisible(false);
                                    imagebck.setVisibility(View.INVISIBLE);
                                    tv2.setCursorVisible(false);
                                    tv3.setCursorVisible(false);
                                    tv4.setCursorVisible(false);
                                    tv5.setCursorVisible(false);
                                    tv6.setCursorVisible(false);
                                    movable.setVisibility(View.INVISIBLE);
                                    imageclear.setVisibility(View.INVISIBLE);
                                    frame.setVisibility(View.INVISIBLE);
                                    /***Render the card layout into a Bitmap and share it**/
                                    v.setDrawingCacheEnabled(true);
                                    // The card is laid out again at its measured size so the
                                    // drawing cache covers the whole layout before it is read.
                                    v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

                                    // The bitmap is taken before destroyDrawingCache, which
                                    // releases the cache.
                                    bitmap = Bitmap.createBitmap(v.getDrawingCache());
                                    v.destroyDrawingCache();
                                    /***To store the bitmap   in storage**/
                                    String root = Environment.getExternalStorageDirectory().toString();
                                    File myDir = new File(root + File.separator + "Invitation");
                                    // The return value of mkdirs is not checked. If the folder
                                    // cannot be created, the write below fails inside the try and
                                    // ends in the toast.
                                    myDir.mkdirs();
                                    Random generator = new Random();
                                    int n = 10000;
                                    n = generator.nextInt(n);
                                    Random generator2 = new Random();
                                    int n2 = 30000;
                                    n2 = generator2.nextInt(n2);
                                    // Names come from two random numbers, n in 0..9999 and n2 in
                                    // 0..29999. For example n = 42 and n2 = 1234 give
                                    // "Image42-1234.png".
                                    String fname = "Image" + n + "-" + n2 + ".png";
                                    File file = new File(myDir, fname);
                                    // If the random name already exists, that file is deleted
                                    // first so the new card takes its place.
                                    if (file.exists()) file.delete();
                                    try {
                                        file.createNewFile();
                                        FileOutputStream out = new FileOutputStream(file);
                                        // The content is PNG, as the name says.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                                        out.flush();
                                        out.close();
                                        // The media scanner is asked to add the new file so it
                                        // shows up in gallery apps.
                                        MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);
                                    } catch (Exception e) {
                                        // A failed write is logged and shown, and sharing still
                                        // goes ahead from the in-memory bitmap.
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                                    }

                                    /***to Share the Object**/
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("image/*");
                                    // insertImage stores a second copy of the bitmap in MediaStore
                                    // and returns its content URI as a string, or null when the
                                    // insert fails. The share intent is built only from that URI,
                                    // not from the file written above.
                                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                                    if(path !=null) {
                                        Uri imageUri = Uri.parse(path);
                                        share.putExtra(Intent.EXTRA_STREAM, imageUri);
                                        startActivity(Intent.createChooser(share, "Select"));
                                    }
                                    else {
                                        // When the MediaStore insert returns null, this dialog
                                        // offers to open this app's settings page, the same dialog
                                        // shown when the template download fails.
                                        final Context context = Othersform.this;
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                                        //Assigning the title to the AlertBox
                                        alertDialogBuilder.setTitle(R.string.checkinternet);
                                        alertDialogBuilder.setMessage(R.string.settingforinternet)
                                                .setCancelable(false)
                                                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // Opens the system details page for this app's own
                                                        // package. NEW_TASK starts it in its own task.
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", Othersform.this.getPackageName(), null));
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);

                                                    }
                                                })
                                                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });

                                        AlertDialog ad = alertDialogBuilder.create();
                                        //show the alert dialog
                                        ad.show();

                                    }
                                    // The editing aids and cursors come back once the card is captured.
                                    tv1.setCursorVisible(true);
                                    // The color frame and btn_clear are not restored here, so they
                                    // stay hidden until the color pad or a long press on tv2 shows
                                    // them.
                                    imagebck.setVisibility(View.VISIBLE);
                                    tv2.setCursorVisible(true);
                                    tv3.setCursorVisible(true);
                                    tv4.setCursorVisible(true);
                                    tv5.setCursorVisible(true);
                                    tv6.setCursorVisible(true);
                                    movable.setVisibility(View.VISIBLE);
                                    imageclear.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                        // Returning false leaves the tapped item unselected in the bottom
                        // navigation, so the same action can be tapped again.
                        return false;
                    }
                });
    }

    /****************** Drag image to move anywhere *****************/

    @Override
    public boolean onLongClick(View view) {
        // Starts a system drag of the long-pressed view, which here is the overlay picture. The
        // empty clip data carries nothing; the drop is handled by MyDragListener on dropLayout.
        ClipData data = ClipData.newPlainText("", ""); //clipdata object
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view); //drag shadow
        // The dragged view itself is passed as local state, so the drop handler can get the view
        // it has to move.
        view.startDrag(data, shadowBuilder, view, 0);
        // The view stays visible during the drag rather than being hidden behind the drag shadow.
        view.setVisibility(View.VISIBLE);
        return true; //returns true
    }

    /****************** Drag text to move anywhere *****************/

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // For example, a field at x = 100 touched at raw x = 300 gives dX = -200. When the finger
        // moves to raw x = 350, the field is placed at x = 150, so it keeps the same offset under
        // the finger. The same holds for y.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero-duration animation moves the field at once to the new position, with no
                // easing.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;
            default:
                // Other actions, such as ACTION_UP, also go on to the EditText.
                return false;
        }
        // Returns false, so the EditText still receives the events and can take focus and place
        // its cursor.
        return false;
    }

    /************ Move the text */
    protected void makeTextMovable() {
        // Attaches this activity's onTouch to all six fields. From then on any touch drag moves
        // them, while taps still reach the EditText because onTouch returns false.
        btn_clear.setVisibility(View.INVISIBLE);
        tv1.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);
    }

    /*****To Change the text color *****/

    @Override
    public void colorchanged(int color) {
        // The color pad sends codes 1 to 18. Each code applies one fixed hex color to all six
        // fields and hides the color frame. Any other code changes nothing and leaves the frame
        // visible.
        switch (color) {

            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                tv6.setTextColor(Color.parseColor("#000000"));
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

    public void changebackgroundimage(String back) {
    }


    /**
     * Uses request code 1, so onActivityResult treats the picked image as the new card background.
     * Unlike the overlay pick, it does not enter scaling mode.
     */
    public void loadImagefromGallerybg(View view) {
        Intent galleryIntent = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);

    }

    /****Pick the iimage from  gallery***/
    public void loadImagefromGallery(View view) {
        // Create intent to Open Image applications like Gallery,

        Intent galleryIntent = new Intent(
                Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        // Scaling mode starts 300 ms after the picker is launched, whether or not an image is then
        // picked. It hides every editing control and the six fields, and shows only the scale
        // button and seekbar. The imagescale click handler undoes this.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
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
                imagescale.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);
                // Actions to do after 300 ms
            }
        }, 300);

    }

    /****To get the image from the gallery********/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both branches need RESULT_OK and non-null data. A cancelled pick matches neither branch
        // and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data

                Uri selectedImage = data.getData();
                // The picked content URI is turned into a file path through the MediaStore DATA
                // column. The path is then decoded with MyApplication's decodeFile.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // The overlay view is looked up again, which gives the same view already held in
                // imagemove. The picture only shows if the imageclear toggle has made it visible.
                imagemove = findViewById(R.id.pickimage);
                // Set the Image in ImageView after un
                //Decoding the Image
                imagemove.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));


            } else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data

                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                img2 = findViewById(R.id.image2);
                // Set the Image in ImageView after un
                //Decoding the Image
                img2.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));
                // Hiding the template lets the picked background in img2 show in its place. The
                // template remains loaded in img.
                img.setVisibility(View.INVISIBLE);

            }
        } catch (
                Exception e) {
            // Any failure in either branch, such as a null cursor, a missing column or a failed
            // decode, ends here with a toast and leaves the card unchanged.
            Toast.makeText(this, R.string.Somethingwentwrong,
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Downloads one template image off the main thread. It takes the URL as the single argument
     * and produces the decoded bitmap, or null.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request

            pDialog = new ProgressDialog(
                    Othersform.this);
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            pDialog.setMessage(getString(R.string.pleasewait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... args) {
            // The bitmap stays null if opening the URL or decoding fails. decodeStream also
            // returns null for data it cannot decode, and both cases reach onPostExecute as null.
            Bitmap bitmap = null;
            String imageURL = args[0];
            URL url;
            InputStream input = null;

            try {
                url = new URL(imageURL);
                input = url.openStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            // Dismiss the progress dialog
            if (pDialog.isShowing()) {
                // The progress dialog is dismissed whatever the outcome, before the result is
                // checked.
                pDialog.dismiss();
            }

            // A null bitmap, whether from a network error or undecodable data, brings up the
            // dialog that offers this app's settings page, and img keeps whatever it showed
            // before.
            if (bmp == null) {
                /****Check the internet connection****/
                final Context context = Othersform.this;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                //Assigning the title to the AlertBox
                alertDialogBuilder.setTitle(R.string.checkinternet);
                alertDialogBuilder.setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            /********To enter to the setting introduction**********/
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", Othersform.this.getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });


                //Create and show the  AlertBox
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                // On success the template is shown in img, which sits under the text fields and
                // the overlay picture in the card layout.
                img.setImageBitmap(bmp);
            }
        }
    }
}
