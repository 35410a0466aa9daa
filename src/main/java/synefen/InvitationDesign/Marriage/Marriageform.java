/*
 * Builds the marriage invitation editor. It downloads a card template whose URL comes from
 * MarriageImageAdapter at the position in the launching intent's "id" extra, and overlays eight
 * editable text fields on it. The user can recolor those fields, drag them, add a scalable and
 * draggable gallery picture, and swap the background for a gallery image. The composed layout can
 * then be saved as a PNG and shared. onCreate wires every listener. DownloadImg fills the template
 * asynchronously, onActivityResult routes gallery picks by request code, and many handlers toggle
 * the same shared set of view visibilities to switch between editing, scaling and capture states.
 */
package synefen.InvitationDesign.Marriage;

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
import android.support.v4.app.Fragment;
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
 * Acts as the color callback target for ColorFragmentToActivity, as the long-click listener that
 * starts dragging the picked picture, and as the touch listener that moves text fields once
 * makeTextMovable has attached it.
 */
public class Marriageform extends AppCompatActivity implements ColorFragmentToActivity,View.OnLongClickListener,View.OnTouchListener {
    RelativeLayout dropLayout,li_layout;
    FrameLayout frame;
    BottomNavigationView bottomNavigationView;
    /**
     * tv, tv1 to tv6 and tv_2017 are the eight fields that the color, cursor, visibility and drag
     * code always handle together, so a field added to the layout must be added to each of those
     * blocks.
     */
    EditText tv,tv2,tv3,tv4,tv5,tv6,tv_2017,tv1,summa;
    ImageView img,img2;
    /**
     * The gallery picture overlay. The seekbar resizes it, a long click drags it, imageclear shows
     * or hides it, and a tap on it opens the picker.
     */
    private ImageView imagemove;
    Button imagebck, movable, imageclear,imagescale;
    /**
     * Holds the most recent card snapshot from the save action; the same bitmap is written to the
     * PNG file and inserted into MediaStore.
     */
    Bitmap bitmap;
    /**
     * Set to li_layout in onCreate; this is the region whose drawing cache becomes the saved
     * image.
     */
    View v;
    Button btn_clear;
    /**
     * Used as the AlertDialog owner, including from DownloadImg, where this would refer to the
     * task rather than the activity.
     */
    final Context context = this;
    /**
     * Offset between a dragged view's position and the finger's raw screen position, recorded on
     * ACTION_DOWN and reused on every ACTION_MOVE.
     */
    float dX, dY;
    SeekBar seekbar;

    public void changebackgroundimage(String url) {

    }

    /**
     * Request code for the background picker; it must differ from RESULT_LOAD_IMG (2) so
     * onActivityResult can tell the two picks apart.
     */
    private static int RESULT_LOAD_BCK = 1;
    /**
     * Created and shown in DownloadImg.onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog pDialog;

    private static int RESULT_LOAD_IMG = 2;
    /**
     * File path read from the MediaStore DATA column for the last picked image, passed to the
     * decode helper.
     */
    String imgDecodableString;
    public FirebaseAnalytics mFirebaseAnalytics;
    //ColorChange code starts here
    @Override
    public void colorchanged(int Color_id) {

        // Each id from 1 to 18 applies one fixed hex color to all eight text fields and then hides
        // the color panel frame; any other id changes nothing and leaves the frame visible.
        switch (Color_id) {

            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv_2017.setTextColor(Color.parseColor("#000000"));
                tv.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                tv6.setTextColor(Color.parseColor("#000000"));
                // Hiding the frame closes the ColorFragment panel that nav_colorpad made visible,
                // so picking a color also dismisses the picker.
                frame.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv_2017.setTextColor(Color.parseColor("#ffffff"));
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv3.setTextColor(Color.parseColor("#ffffff"));
                tv4.setTextColor(Color.parseColor("#ffffff"));
                tv5.setTextColor(Color.parseColor("#ffffff"));
                tv6.setTextColor(Color.parseColor("#ffffff"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv1.setTextColor(Color.parseColor("#6d2147"));
                tv_2017.setTextColor(Color.parseColor("#6d2147"));
                tv.setTextColor(Color.parseColor("#6d2147"));
                tv2.setTextColor(Color.parseColor("#6d2147"));
                tv3.setTextColor(Color.parseColor("#6d2147"));
                tv4.setTextColor(Color.parseColor("#6d2147"));
                tv5.setTextColor(Color.parseColor("#6d2147"));
                tv6.setTextColor(Color.parseColor("#6d2147"));
                frame.setVisibility(View.INVISIBLE);
                break;

            case 4:
                tv1.setTextColor(Color.parseColor("#566137"));
                tv_2017.setTextColor(Color.parseColor("#566137"));
                tv.setTextColor(Color.parseColor("#566137"));
                tv2.setTextColor(Color.parseColor("#566137"));
                tv3.setTextColor(Color.parseColor("#566137"));
                tv4.setTextColor(Color.parseColor("#566137"));
                tv5.setTextColor(Color.parseColor("#566137"));
                tv6.setTextColor(Color.parseColor("#566137"));
                frame.setVisibility(View.INVISIBLE);
                break;



            case 5:
                tv1.setTextColor(Color.parseColor("#9f1f02"));
                tv_2017.setTextColor(Color.parseColor("#9f1f02"));
                tv.setTextColor(Color.parseColor("#9f1f02"));
                tv2.setTextColor(Color.parseColor("#9f1f02"));
                tv3.setTextColor(Color.parseColor("#9f1f02"));
                tv4.setTextColor(Color.parseColor("#9f1f02"));
                tv5.setTextColor(Color.parseColor("#9f1f02"));
                tv6.setTextColor(Color.parseColor("#9f1f02"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tv1.setTextColor(Color.parseColor("#1cc6bd"));
                tv_2017.setTextColor(Color.parseColor("#1cc6bd"));
                tv.setTextColor(Color.parseColor("#1cc6bd"));
                tv2.setTextColor(Color.parseColor("#1cc6bd"));
                tv3.setTextColor(Color.parseColor("#1cc6bd"));
                tv4.setTextColor(Color.parseColor("#1cc6bd"));
                tv5.setTextColor(Color.parseColor("#1cc6bd"));
                tv6.setTextColor(Color.parseColor("#1cc6bd"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 7:
                tv1.setTextColor(Color.parseColor("#eabe5d"));
                tv_2017.setTextColor(Color.parseColor("#eabe5d"));
                tv.setTextColor(Color.parseColor("#eabe5d"));
                tv2.setTextColor(Color.parseColor("#eabe5d"));
                tv3.setTextColor(Color.parseColor("#eabe5d"));
                tv4.setTextColor(Color.parseColor("#eabe5d"));
                tv5.setTextColor(Color.parseColor("#eabe5d"));
                tv6.setTextColor(Color.parseColor("#eabe5d"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 8:
                tv1.setTextColor(Color.parseColor("#303440"));
                tv_2017.setTextColor(Color.parseColor("#303440"));
                tv.setTextColor(Color.parseColor("#303440"));
                tv2.setTextColor(Color.parseColor("#303440"));
                tv3.setTextColor(Color.parseColor("#303440"));
                tv4.setTextColor(Color.parseColor("#303440"));
                tv5.setTextColor(Color.parseColor("#303440"));
                tv6.setTextColor(Color.parseColor("#303440"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 9:
                tv1.setTextColor(Color.parseColor("#a77c4f"));
                tv_2017.setTextColor(Color.parseColor("#a77c4f"));
                tv.setTextColor(Color.parseColor("#a77c4f"));
                tv2.setTextColor(Color.parseColor("#a77c4f"));
                tv3.setTextColor(Color.parseColor("#a77c4f"));
                tv4.setTextColor(Color.parseColor("#a77c4f"));
                tv5.setTextColor(Color.parseColor("#a77c4f"));
                tv6.setTextColor(Color.parseColor("#a77c4f"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 10:
                tv1.setTextColor(Color.parseColor("#5d0207"));
                tv_2017.setTextColor(Color.parseColor("#5d0207"));
                tv.setTextColor(Color.parseColor("#5d0207"));
                tv2.setTextColor(Color.parseColor("#5d0207"));
                tv3.setTextColor(Color.parseColor("#5d0207"));
                tv4.setTextColor(Color.parseColor("#5d0207"));
                tv5.setTextColor(Color.parseColor("#5d0207"));
                tv6.setTextColor(Color.parseColor("#5d0207"));
                frame.setVisibility(View.INVISIBLE);
                break;

            case 11:
                tv1.setTextColor(Color.parseColor("#116e66"));
                tv_2017.setTextColor(Color.parseColor("#116e66"));
                tv.setTextColor(Color.parseColor("#116e66"));
                tv2.setTextColor(Color.parseColor("#116e66"));
                tv3.setTextColor(Color.parseColor("#116e66"));
                tv4.setTextColor(Color.parseColor("#116e66"));
                tv5.setTextColor(Color.parseColor("#116e66"));
                tv6.setTextColor(Color.parseColor("#116e66"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 12:
                tv1.setTextColor(Color.parseColor("#3275b7"));
                tv_2017.setTextColor(Color.parseColor("#3275b7"));
                tv.setTextColor(Color.parseColor("#3275b7"));
                tv2.setTextColor(Color.parseColor("#3275b7"));
                tv3.setTextColor(Color.parseColor("#3275b7"));
                tv4.setTextColor(Color.parseColor("#3275b7"));
                tv5.setTextColor(Color.parseColor("#3275b7"));
                tv6.setTextColor(Color.parseColor("#3275b7"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 13:
                tv1.setTextColor(Color.parseColor("#da18c0"));
                tv_2017.setTextColor(Color.parseColor("#da18c0"));
                tv.setTextColor(Color.parseColor("#da18c0"));
                tv2.setTextColor(Color.parseColor("#da18c0"));
                tv3.setTextColor(Color.parseColor("#da18c0"));
                tv4.setTextColor(Color.parseColor("#da18c0"));
                tv5.setTextColor(Color.parseColor("#da18c0"));
                tv6.setTextColor(Color.parseColor("#da18c0"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 14:
                tv1.setTextColor(Color.parseColor("#9f6800"));
                tv_2017.setTextColor(Color.parseColor("#9f6800"));
                tv.setTextColor(Color.parseColor("#9f6800"));
                tv2.setTextColor(Color.parseColor("#9f6800"));
                tv3.setTextColor(Color.parseColor("#9f6800"));
                tv4.setTextColor(Color.parseColor("#9f6800"));
                tv5.setTextColor(Color.parseColor("#9f6800"));
                tv6.setTextColor(Color.parseColor("#9f6800"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 15:
                tv1.setTextColor(Color.parseColor("#fce643"));
                tv_2017.setTextColor(Color.parseColor("#fce643"));
                tv.setTextColor(Color.parseColor("#fce643"));
                tv2.setTextColor(Color.parseColor("#fce643"));
                tv3.setTextColor(Color.parseColor("#fce643"));
                tv4.setTextColor(Color.parseColor("#fce643"));
                tv5.setTextColor(Color.parseColor("#fce643"));
                tv6.setTextColor(Color.parseColor("#fce643"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 16:
                tv1.setTextColor(Color.parseColor("#49b329"));
                tv_2017.setTextColor(Color.parseColor("#49b329"));
                tv.setTextColor(Color.parseColor("#49b329"));
                tv2.setTextColor(Color.parseColor("#49b329"));
                tv3.setTextColor(Color.parseColor("#49b329"));
                tv4.setTextColor(Color.parseColor("#49b329"));
                tv5.setTextColor(Color.parseColor("#49b329"));
                tv6.setTextColor(Color.parseColor("#49b329"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 17:
                tv1.setTextColor(Color.parseColor("#d21a3f"));
                tv_2017.setTextColor(Color.parseColor("#d21a3f"));
                tv.setTextColor(Color.parseColor("#d21a3f"));
                tv2.setTextColor(Color.parseColor("#d21a3f"));
                tv3.setTextColor(Color.parseColor("#d21a3f"));
                tv4.setTextColor(Color.parseColor("#d21a3f"));
                tv5.setTextColor(Color.parseColor("#d21a3f"));
                tv6.setTextColor(Color.parseColor("#d21a3f"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 18:
                tv1.setTextColor(Color.parseColor("#C0C0C0"));
                tv_2017.setTextColor(Color.parseColor("#C0C0C0"));
                tv.setTextColor(Color.parseColor("#C0C0C0"));
                tv2.setTextColor(Color.parseColor("#C0C0C0"));
                tv3.setTextColor(Color.parseColor("#C0C0C0"));
                tv4.setTextColor(Color.parseColor("#C0C0C0"));
                tv5.setTextColor(Color.parseColor("#C0C0C0"));
                tv6.setTextColor(Color.parseColor("#C0C0C0"));
                frame.setVisibility(View.INVISIBLE);
                // The last recognised id; no default branch exists, so unknown ids fall through
                // silently.
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_marriageform);
        // Logs one VIEW_ITEM event for the screen itself; a second event naming the template
        // follows once the URL is known.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Marriage_form");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        imagescale=findViewById(R.id.imagescale);
        seekbar=findViewById(R.id.seekbar);
        // The progress value is used directly as the picture's width and height in pixels, so the
        // overlay can range from 0 to 500 px square.
        seekbar.setMax(500);
        // Scaling controls stay hidden until loadImagefromGallery switches the screen into scaling
        // mode.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: dragging to progress 250 makes the picture 250 by 250 px. The size is
                // always square whatever the picture's aspect ratio, and progress 0 collapses it
                // to nothing.
                imagemove.getLayoutParams().width = progress;
                imagemove.getLayoutParams().height = progress;
                // The LayoutParams object is changed in place, which does not by itself trigger a
                // new layout pass, so the request is needed for the new size to appear.
                imagemove.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Leaves scaling mode by showing again every control and text field that
        // loadImagefromGallery hid, and hiding the scale button and seekbar.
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
                 tv_2017.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                imagescale.setVisibility(View.INVISIBLE);
                seekbar.setVisibility(View.INVISIBLE);
            }
        });

        // Starts crash reporting for this activity's process through Fabric.
        Fabric.with(this, new Crashlytics());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dropLayout = findViewById(R.id.activity_design_main);
        // The root layout is the drop target for drags started by onLongClick on the picture.
        dropLayout.setOnDragListener(new MyDragListener());

        imagebck = findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery with request code RESULT_LOAD_BCK; the choice arrives in
                // onActivityResult.
                loadImagefromGallerybg(v);
            }
        });
        movable = findViewById(R.id.movable);
        imagemove = findViewById(R.id.pickimage);
        // The picture starts hidden; imageclear's toggle is how the user first reveals it.
        imagemove.setVisibility(View.INVISIBLE);
        // Long-pressing the picture calls this activity's onLongClick, which begins a drag and
        // drop.
        imagemove.setOnLongClickListener(this);
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);
        tv1 = findViewById(R.id.tv1);
        tv_2017=findViewById(R.id.tv_design_2017);
        tv = findViewById(R.id.editText);
        tv2 = findViewById(R.id.editText3);
        tv3 = findViewById(R.id.editText4);
        tv4 = findViewById(R.id.editText5);
        tv5 = findViewById(R.id.editText6);
        tv6=findViewById(R.id.editText2);
        li_layout=findViewById(R.id.take);
        // The capture target for saving is this container, not the whole window, so anything
        // outside li_layout never appears in the saved image.
        v=li_layout;

        btn_clear=findViewById(R.id.clearable_button_clear);
        btn_clear.setVisibility(View.INVISIBLE);
        imageclear = findViewById(R.id.imageclear);
        // Tag 1 means the picture is currently hidden and tag 0 means it is shown; the click
        // handler flips both the visibility and the tag.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on the tag always holding an Integer; both branches below store
                // only 1 or 0.
                int status = (Integer) v.getTag();
                if (status == 1) {
                    imagemove.setVisibility(View.VISIBLE);
                    v.setTag(0);
                } else {
                    imagemove.setVisibility(View.INVISIBLE);
                    v.setTag(1);
                }
            }
        });
        // Turns on free dragging of all text fields. Once attached the touch listeners stay for
        // the life of the activity, so a second press only repeats the toast.
        movable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btn_clear.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(),R.string.moveanywhere, Toast.LENGTH_LONG).show();
                makeTextMovable();

            }
        });
        // A tap on the picture opens the gallery again to replace it, then enters scaling mode
        // after a short delay.
        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadImagefromGallery(v);
            }
        });


        Intent i = getIntent();
        // The "id" extra chooses the template; getInt returns 0 when the key is missing but extras
        // exist.
        int position = i.getExtras().getInt("id");
        MarriageImageAdapter imageAdapter = new MarriageImageAdapter(this);
        img = findViewById(R.id.image);
        // The adapter item is a URL string. It is downloaded below and also used in the analytics
        // item name.
        String str = imageAdapter.getItem(position);

        Bundle params1 = new Bundle();
        // Example: a template URL string S is logged as the item name S followed by "Marriage".
        params1.putString(FirebaseAnalytics.Param.ITEM_NAME, str+"Marriage");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params1);
        // The download runs off the main thread; img only receives the bitmap in onPostExecute.
        new DownloadImg().execute(str);
        // A long press on tv2 reveals the clear button. Returning true consumes the press, so the
        // default long-press text selection does not start.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Empties both the text and the hint so the field shows nothing at all.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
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
                // Any edit to tv2 hides the clear button again, so it only appears right after a
                // long press.
                btn_clear.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    // Shows the frame and places a fresh ColorFragment in it each time; the chosen
                    // color returns through colorchanged, which hides the frame.
                    case R.id.nav_colorpad:
                        btn_clear.setVisibility(View.INVISIBLE);
                        MyApplication.getInstance().trackEvent("color Marriage Card", "Button", "To color the Marriage Card text");
                        frame.setVisibility(View.VISIBLE);
                        FragmentManager fm = getSupportFragmentManager();
                        Fragment fm1 = new ColorFragment();
                        fm.beginTransaction().replace(R.id.frame, fm1).commit();
                        break;

                    // This item opens the Help screen rather than changing the background.
                    case R.id.nav_background:
                        btn_clear.setVisibility(View.INVISIBLE);
                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                        Intent i=new Intent(Marriageform.this,Help.class);
                        startActivity(i);
                        break;
                    // Hides the editing controls and cursors, captures li_layout, writes it to a
                    // PNG, offers it for sharing, and then restores most of the controls.
                    case R.id.nav_save: {
                        MyApplication.getInstance().trackEvent("Share Marriage Card", "Button", "To share the Marriage Card");
                        // Controls and blinking cursors are hidden before the capture so they do
                        // not appear in the image.
                        imagebck.setVisibility(View.INVISIBLE);
                        btn_clear.setVisibility(View.INVISIBLE);
                        tv1.setCursorVisible(false);
                        tv_2017.setCursorVisible(false);
                        tv.setCursorVisible(false);
                        tv2.setCursorVisible(false);
                        tv3.setCursorVisible(false);
                        tv4.setCursorVisible(false);
                        tv5.setCursorVisible(false);
                        tv6.setCursorVisible(false);
                        movable.setVisibility(View.INVISIBLE);
                        imageclear.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.INVISIBLE);
                        v.setDrawingCacheEnabled(true);
                        // Laying the view out at its measured size before reading the cache makes
                        // sure the cache reflects the full container.
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        // The snapshot is copied into its own bitmap before the cache is destroyed
                        // on the next line.
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.destroyDrawingCache();
                        // Files go into an Invitation folder under the external storage root;
                        // mkdirs returns false when the folder already exists, and that result is
                        // ignored.
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + File.separator + "Invitation");
                        myDir.mkdirs();
                        // The name uses two random numbers. Example: n = 42 and n1 = 1234 give
                        // Image42-1234.png, with 10000 × 30000 possible names.
                        Random generator = new Random();
                        int n = 10000;
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int n1 = 30000;
                        n1 = generator1.nextInt(n1);
                        String fname = "Image" + n + "-" + n1 + ".png";
                        File file = new File(myDir, fname);
                        // When a name repeats, the older file is deleted, so the new card replaces
                        // it rather than failing.
                        if (file.exists())
                            file.delete();
                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // PNG is lossless, so the quality value 90 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.flush();
                            out.close();
                            // The media scanner is asked to add the new file so it shows up in
                            // gallery apps.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);

                        } catch (Exception e) {
                            // A write failure only shows a toast; the share step below still runs,
                            // because it uses the in-memory bitmap.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                        }
                        Intent share = new Intent(android.content.Intent.ACTION_SEND);
                        share.setType("image/*");
                        // Inserts a second copy of the bitmap into the MediaStore and returns its
                        // content URI as a string, or null if the insert fails.
                        String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                        // The share chooser opens only when the insert produced a URI; otherwise a
                        // dialog offers to open this app's settings page.
                        if (bitmapPath != null) {
                            Uri imageUri = Uri.parse(bitmapPath);
                            share.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(share, "Select"));
                        } else {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    context);
                            alertDialogBuilder.setTitle(R.string.checkinternet);
                            alertDialogBuilder
                                    .setMessage(R.string.settingforinternet)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Opens this app's details screen in system settings,
                                            // identified by a package URI built from
                                            // getPackageName.
                                            final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            // NEW_TASK makes the settings screen start in its own
                                            // task.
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
                        tv_2017.setCursorVisible(true);
                        tv.setCursorVisible(true);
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
                // Returning false leaves the tapped navigation item unselected, so the bar does
                // not show a checked state for any action.
                return false;
            }
        });
    }

    /**
     * Attaches this activity as the touch listener on all eight text fields, which makes each one
     * follow the finger through onTouch.
     */
    protected void makeTextMovable() {
        btn_clear.setVisibility(View.INVISIBLE);
        tv1.setOnTouchListener(this);
        tv_2017.setOnTouchListener(this);
        tv.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);
    }


    @Override
    public boolean onLongClick(View v) {
        // The clip data is empty; the dragged view itself is passed as local state, so a drop
        // listener can reach the view directly.
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
        v.startDrag(data, shadowBuilder, v, 0);
        // The view stays visible while it is dragged, so the original remains in place beneath the
        // shadow.
        v.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only DOWN and MOVE are acted on; UP, CANCEL and every other action return false without
        // moving anything.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Example: a view at x = 100 touched at raw x = 300 gives dX = -200; when the
                // finger moves to 350 the view is placed at x = 150, keeping the grab point under
                // the finger.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A zero-duration animation sets the position at once, giving direct tracking
                // without a visible transition.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;

            default:
                return false;
        }
        // Returning false lets the EditText still handle the touch itself, so taps keep giving
        // focus and placing the cursor while dragging works.
        return false;

    }

    /**
     * Picks the background image from the gallery.
     *
     * @param view the clicked view
     */
    public void loadImagefromGallerybg(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result arrives in onActivityResult under RESULT_LOAD_BCK, and a successful pick
        // replaces the template with this image.
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);
    }

    public void loadImagefromGallery(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        // The handler is created on the main thread, so the delayed block runs there and may
        // change views.
        final Handler handler = new Handler();
        // Runs 300 ms later whether the user picks an image or cancels, hiding the text fields and
        // controls and showing only the scale button and seekbar.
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
                imagescale.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);
                tv_2017.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.INVISIBLE);
            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches need RESULT_OK and non-null data; a cancelled pick returns without
        // changing anything.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // The DATA column gives a filesystem path that the decode helper can read.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();

                imagemove = findViewById(R.id.pickimage);
                // The path is decoded by the application-wide helper and shown in the picture
                // overlay; the seekbar then controls its size.
                imagemove.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));

            } else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK && null != data) {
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
                // The background pick goes into a second image view. The downloaded template img
                // is hidden so that only the new background shows.
                img2 = findViewById(R.id.image2);
                img2.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));
                img.setVisibility(View.INVISIBLE);

            }
        } catch (Exception e) {
            // Any failure in either branch, from a null cursor to a decode error, is reduced to
            // this single toast.
            Toast.makeText(this, R.string.Somethingwentwrong, Toast.LENGTH_LONG)
                    .show();
        }
    }


    /**
     * Downloads the template bitmap on a background thread while a blocking progress dialog is
     * shown, then puts the result in img or shows the settings dialog.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            pDialog = new ProgressDialog(Marriageform.this);
            pDialog.setMessage(getString(R.string.pleasewait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Bitmap doInBackground(String... arg0) {
            // Only the first argument is used; execute is always called with one URL.
            String imageURL = arg0[0];
            Bitmap bitmap = null;
            try {
                InputStream input = new URL(imageURL).openStream();
                // decodeStream returns null for data it cannot decode, and any network or IO
                // exception also leaves the result null.
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Checking isShowing avoids dismissing a dialog that is no longer on screen.
            if (pDialog.isShowing())
                pDialog.dismiss();
            // Any failed download or decode leads to the same dialog offering this app's settings
            // page, and img keeps whatever it showed before.
            if (result == null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);
                alertDialogBuilder.setTitle(R.string.checkinternet);
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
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
                // Runs on the main thread after a successful download, so the view can be updated
                // directly.
                img.setImageBitmap(result);

            }
        }
    }
}
