/*
 * Lets the user customize a downloaded birthday card template and share it as an image. onCreate
 * reads an "id" extra and looks up a template URL through BirthdayImageAdapter. It downloads that
 * template on a background task into img, and wires six text fields, an overlay picture, a color
 * pad fragment and a bottom navigation bar. The text fields can be dragged by touch once the
 * movable button is tapped, the overlay picture is dragged by long press and sized with a seek
 * bar, and gallery picks come back through onActivityResult, told apart by two request codes.
 * Saving renders li_layout into a bitmap, writes it as a PNG file and offers it through a share
 * chooser. Many handlers switch the same controls' visibility, so which controls are on screen
 * depends on which handler ran last.
 */
package synefen.InvitationDesign.Birthday;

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

/**
 * Serves as the callback target for color choices (colorchanged), as the long-click listener that
 * starts dragging the overlay picture, and as the touch listener that moves the text fields;
 * onCreate wires all of these.
 */
public class Birthdayform extends AppCompatActivity implements ColorFragmentToActivity,View.OnLongClickListener,View.OnTouchListener {
    /**
     * tv1 to tv6 are the card's editable text fields; every color change, drag setup, cursor
     * toggle and visibility switch treats all six together.
     */
    EditText tv1, tv, tv2, tv3, tv4, tv5, tv6,tv_2017,summa;
    Bitmap bitmap;
    BottomNavigationView bottomNavigationView;
    FrameLayout frame;
    Button imagebck, imageclear, btn_clear, movable,imagescale;
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell a background pick (1) from an overlay pick (2).
     */
    private static int RESULT_LOAD_BCK = 1;
    private static int RESULT_LOAD_IMG = 2;
    /**
     * File path read from the media store for the most recent pick; both result branches overwrite
     * it before decoding.
     */
    String imgDecodableString;
    ImageView img,img2;
    /**
     * Created in DownloadImg.onPreExecute and dismissed in onPostExecute, so it exists only while
     * the template download is running.
     */
    private ProgressDialog pDialog;
    RelativeLayout dropLayout, li_layout;
    /**
     * The layout that the save action captures into a bitmap; onCreate sets it to li_layout.
     */
    View v;
    /**
     * Overlay picture: starts invisible, is shown or hidden by imageclear, resized by the seek
     * bar, dragged by long press and refilled from the gallery on a short tap.
     */
    private ImageView imagemove;
    /**
     * dX and dY hold the offset between a touched field's position and the finger's raw screen
     * coordinates, recorded on ACTION_DOWN and added back on each ACTION_MOVE; all six fields
     * share them, which works because one field is dragged at a time.
     */
    float dX;
    float dY;
    SeekBar seekbar;
    /**
     * Keeps a reference to the activity for the AlertDialog builders inside anonymous listeners,
     * where this would mean the listener.
     */
    final Context context = this;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthdayform);

        // Crash reporting is started before anything else so that failures later in onCreate are
        // reported.
        Fabric.with(this, new Crashlytics());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Birthday_form");
        // Logs a view_item event for the form itself; a second event logged after the template
        // lookup carries the template URL.
        mFirebaseAnalytics.logEvent("view_item", params);

        imagescale = findViewById(R.id.imagescale);
        seekbar = findViewById(R.id.seekbar);
        // The progress value becomes the overlay's width and height in pixels, so a maximum of 500
        // caps each side at 500 pixels.
        seekbar.setMax(500);
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Layout params are in pixels and the same value goes to both sides, so the
                // overlay is always forced square: progress 250 gives 250 by 250, and progress 0
                // collapses it to nothing. requestLayout is needed for the new size to be applied.
                imagemove.getLayoutParams().width = progress;
                imagemove.getLayoutParams().height = progress;
                imagemove.requestLayout();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Leaves the scaling mode that loadImagefromGallery enters: the editing controls and text
        // fields return and the scale button and seek bar hide again, mirroring the delayed
        // runnable there.
        imagescale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dropLayout = findViewById(R.id.activity_design_main);
        // The drag that onLongClick starts on the overlay picture is delivered to this listener on
        // the root layout.
        dropLayout.setOnDragListener(new MyDragListener());

        movable = findViewById(R.id.movable);
        movable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                // The touch listeners stay attached once set; nothing in this class removes them,
                // so the fields remain draggable for the rest of the session.
                makeTextMovable();
            }
        });

        btn_clear = findViewById(R.id.clearable_button_clear);
        // The clear button appears only after a long press on tv2 and is hidden again by most
        // other actions.
        btn_clear.setVisibility(View.INVISIBLE);
        imagebck = findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                loadImagefromGallerybg(arg0);

            }
        });

        imageclear = findViewById(R.id.imageclear);
        // The tag holds toggle state: 1 means the next tap shows the overlay picture, 0 means it
        // hides it. It starts at 1 because the overlay starts invisible.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int status = (Integer) v.getTag();
                // Trace: the first tap sees 1, shows the overlay and stores 0; the next tap sees
                // 0, hides it and stores 1. Both branches hide the clear button.
                if (status == 1) {
                    btn_clear.setVisibility(View.INVISIBLE);
                    imagemove.setVisibility(View.VISIBLE);
                    v.setTag(0);
                } else {
                    btn_clear.setVisibility(View.INVISIBLE);
                    imagemove.setVisibility(View.INVISIBLE);
                    v.setTag(1);
                }
            }
        });

        li_layout = findViewById(R.id.take);
        v = li_layout;

        imagemove = findViewById(R.id.pickimage);
        imagemove.setVisibility(View.INVISIBLE);
        // A long press drags the overlay through onLongClick, while a short tap opens the gallery
        // to replace its picture.
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                btn_clear.setVisibility(View.INVISIBLE);
                loadImagefromGallery(arg0);
            }
        });


        Intent i = getIntent();
        // The starting intent must carry extras, since getExtras returns null when none were put;
        // getInt yields 0 if the "id" key is missing. The value is the position of the template in
        // BirthdayImageAdapter.
        int position = i.getExtras().getInt("id");
        BirthdayImageAdapter imageAdapter = new BirthdayImageAdapter(this);

        img = findViewById(R.id.image);
        String url = imageAdapter.getItem(position);
        Bundle params1 = new Bundle();
        params1.putString(FirebaseAnalytics.Param.ITEM_NAME, url+"Birthday");
        mFirebaseAnalytics.logEvent("view_item", params1);
        // The download runs on a background thread; the result reaches img in onPostExecute, and a
        // non-cancelable progress dialog covers the screen until then.
        new DownloadImg().execute(url);

        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);

        tv1 = findViewById(R.id.tv1);

        tv2 = findViewById(R.id.editText3);
        // Returning true consumes the long press, so the field's default long-press handling does
        // not run and only the clear button appears.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Clears both the text and the hint of tv2. Clearing the text fires onTextChanged below,
        // which hides the button again.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                // Any edit hides the clear button, so it stays visible only from a long press
                // until the next change to tv2.
                btn_clear.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv3 = findViewById(R.id.editText4);
        tv4 = findViewById(R.id.editText5);
        tv5 = findViewById(R.id.editText6);
        tv6 = findViewById(R.id.editText2);


        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Three items are handled: the color pad, the help screen and save-and-share; any
                // other item does nothing.
                switch (item.getItemId()) {

                    case R.id.nav_colorpad:
                        MyApplication.getInstance().trackEvent("color Birthday Card", "Button", "To color the Birthday Card text");
                        frame.setVisibility(View.VISIBLE);
                        FragmentManager fm = getSupportFragmentManager();
                        // The color pad fragment replaces whatever frame held; the chosen color
                        // comes back through colorchanged, which hides frame again.
                        fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();
                        btn_clear.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.nav_background:
                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                        btn_clear.setVisibility(View.INVISIBLE);
                        Intent i = new Intent(Birthdayform.this, Help.class);
                        startActivity(i);
                        break;

                    case R.id.nav_save:
                        MyApplication.getInstance().trackEvent("Share Birthday Card", "Button", "To share the Birthday Card");

                        // Editing aids and cursors are hidden before the capture so they do not
                        // appear in the saved image.
                        imagebck.setVisibility(View.INVISIBLE);
                        btn_clear.setVisibility(View.INVISIBLE);
                        tv1.setCursorVisible(false);
                        tv2.setCursorVisible(false);
                        tv3.setCursorVisible(false);
                        tv4.setCursorVisible(false);
                        tv5.setCursorVisible(false);
                        tv6.setCursorVisible(false);
                        imageclear.setVisibility(View.INVISIBLE);
                        movable.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.INVISIBLE);
                        // The view is laid out at its measured size so the drawing cache spans all
                        // of it, and the cache is copied into a new bitmap before being destroyed,
                        // so bitmap stays usable afterwards.
                        v.setDrawingCacheEnabled(true);
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.destroyDrawingCache();
                        // Files go to an "Invitation" folder under the external storage root;
                        // mkdirs does nothing when the folder already exists.
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + File.separator + "Invitation");
                        myDir.mkdirs();
                        // The file name joins two random numbers, n from 0 to 9999 and i1 from 0
                        // to 29999; for example 42 and 1234 give "Image42-1234.png".
                        Random generator = new Random();
                        int n = 10000;
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int i1 = 30000;
                        i1 = generator1.nextInt(i1);
                        String fname = "Image" + n + "-" + i1 + ".png";
                        File file = new File(myDir, fname);
                        // On a name collision the older file is deleted and the new card takes its
                        // place.
                        if (file.exists())
                            file.delete();
                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // The bytes written are PNG, as the extension of the name says.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.flush();
                            out.close();
                            // The media scanner is asked to add the new file so it shows up in
                            // gallery apps.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);

                        } catch (Exception e) {
                            // A failure writing the file only prints the stack trace and shows a
                            // toast; sharing below still goes ahead with the in-memory bitmap.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                        }
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        // insertImage adds a separate copy of the bitmap to the media store and
                        // returns its content URI as a string, or null when the insert fails; that
                        // URI is what the chooser shares.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                        if (path != null) {
                            Uri imageUri = Uri.parse(path);
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(share, "Select"));
                        } else {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setTitle(R.string.checkinternet);
                            alertDialogBuilder
                                    .setMessage(R.string.settingforinternet)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();

                                        }
                                    });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                        // The editing aids and cursors come back once the card is captured.
                        imagebck.setVisibility(View.VISIBLE);
                        tv1.setCursorVisible(true);
                        tv2.setCursorVisible(true);
                        tv3.setCursorVisible(true);
                        tv4.setCursorVisible(true);
                        tv5.setCursorVisible(true);
                        tv6.setCursorVisible(true);
                        imageclear.setVisibility(View.VISIBLE);
                        movable.setVisibility(View.VISIBLE);
                        // frame and the clear button are not shown again here; frame stays hidden
                        // until the color pad item is chosen again.
                        break;
                }


                // Returning false leaves the tapped item unselected in the bottom bar, so the
                // highlight does not move after any action.
                return false;
            }
        });


    }

    /**
     * Attaches this activity's onTouch to all six fields; called from the movable button, which
     * also shows a hint toast first.
     */
    protected void makeTextMovable() {
        btn_clear.setVisibility(View.INVISIBLE);
        tv1.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);
    }

    @Override
    public boolean onLongClick(View view) {
        // The clip data is empty because the dragged view itself is passed as the local state
        // argument of startDrag, which the drop listener can read.
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                view);

        view.startDrag(data, shadowBuilder, view, 0);
        // The view stays visible in place during the drag; the moving image is the shadow drawn by
        // DragShadowBuilder.
        view.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN and ACTION_MOVE are handled; releases and every other action fall to
        // default.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Records where the view sits relative to the finger: a view at x 100 touched at
                // raw x 150 gives dX of -50.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A zero-duration animation moves the view at once. Continuing the example, a
                // finger at raw x 220 puts the view at x 170, so it keeps the same spot under the
                // finger while the parent does not move.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;

            default:
                return false;
        }
        // Returning false in every case lets the EditText handle the same touches too, so it still
        // takes focus and places its cursor.
        return false;
    }

    /**
     * Receives a color choice as a number from 1 to 18. Each case applies one fixed color to all
     * six fields and hides frame, which closes the color pad. An id outside 1 to 18 matches no
     * case, so the colors stay the same and frame stays visible.
     */
    @Override
    public void colorchanged(int id) {
        switch (id) {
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

    public void changebackgroundimage(String name) {

    }

    /**
     * Starts the gallery picker for the background with request code 1; the picked image lands in
     * img2 in onActivityResult.
     */
    public void loadImagefromGallerybg(View view) {

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);

    }

    /**
     * Starts the gallery picker for the overlay picture with request code 2, then switches the
     * screen into scaling mode.
     */
    public void loadImagefromGallery(View view) {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        Handler handler = new Handler();
        // The runnable fires 300 ms later whether or not a picture is chosen, so cancelling the
        // picker still leaves the screen in scaling mode until imagescale is tapped.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Hides the text fields and editing controls so only the overlay, the scale button
                // and the seek bar are left to work with; imagescale's click handler undoes
                // exactly this.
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
            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing result intent matches neither branch and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data

                Uri selectedImage = data.getData();
                // The DATA column of the media store holds the file path of the picked item, which
                // is then decoded from disk.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                // Any exception in either branch, for instance a null cursor failing at
                // moveToFirst, goes to the catch below, which only shows a toast.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // The picked file replaces the overlay picture; its size and visibility stay as
                // they were.
                imagemove = findViewById(R.id.pickimage);
                imagemove.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));

            } else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK
                    && null != data) {

                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                img2 = findViewById(R.id.image2);
                img2.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));
                // The background pick goes to img2 and the downloaded template in img is hidden,
                // so from here on the background replaces the template.
                img.setVisibility(View.INVISIBLE);
            }

        } catch (
                Exception e) {
            Toast.makeText(this, R.string.Somethingwentwrong, Toast.LENGTH_LONG)
                    .show();
        }

    }

    /**
     * Fetches the template bitmap off the main thread; the first argument passed to execute is the
     * image URL.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(Birthdayform.this);
            pDialog.setMessage(getString(R.string.pleasewait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            // Any failure while opening or reading the stream leaves bitmap null, and decodeStream
            // also returns null for data it cannot decode; onPostExecute treats null as a failed
            // download.
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The progress dialog is closed first so it does not cover the alert or the template.
            if (pDialog.isShowing()) pDialog.dismiss();
            // On failure the template stays empty and the same alert as the save path is offered,
            // with the app settings screen behind its positive button.
            if (result == null) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(R.string.checkinternet);
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                // On success the template fills img, the base layer of the captured layout.
                img.setImageBitmap(result);
            }
        }
    }

}
