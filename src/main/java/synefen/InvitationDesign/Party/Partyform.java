/*
 * Builds a party invitation card editor: it downloads a template picture, places editable text
 * fields and an optional photo over it, and saves and shares the result. The template URL comes
 * from PartyImageAdapter at the position passed in the launching intent, and DownloadImg fetches
 * it off the main thread into img. Gallery picks come back through onActivityResult, split by
 * request code into the overlay photo (imagemove) or the background (img2). ColorFragment reports
 * a chosen color through colorchanged; onTouch moves the text fields, and onLongClick starts a
 * drag that MyDragListener on the root layout receives. Saving renders captureView to a bitmap,
 * writes it as a PNG, inserts it into MediaStore and opens a share chooser.
 */
package synefen.InvitationDesign.Party;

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
 * Activity that is its own long-click listener for the overlay photo, its own touch listener for
 * the text fields, and the ColorFragmentToActivity target for color picks, so the callbacks below
 * all work on the same view fields.
 */
public class Partyform extends AppCompatActivity implements ColorFragmentToActivity, View.OnLongClickListener, View.OnTouchListener {
    /**
     * Holds the last captured card; the save branch writes it to a file and then hands the same
     * bitmap to MediaStore for sharing.
     */
    Bitmap bitmap;
    EditText tv1;
    /**
     * Request codes that tell the two gallery picks apart in onActivityResult: 2 is the overlay
     * photo and 1 is the background.
     */
    private static int RESULT_LOAD_IMG = 2;
    private static int RESULT_LOAD_BCK = 1;
    /**
     * File path read from the MediaStore DATA column of the most recent gallery pick; both request
     * codes overwrite it.
     */
    String imgDecodableString;
    /**
     * Overlay photo view. It starts invisible, is shown or hidden by imageclear, sized by the
     * seekbar, and dragged by long-press through onLongClick.
     */
    private ImageView imagemove;
    ImageView img2;
    RelativeLayout dropLayout, li_layout;
    ImageView img;
    Button btn_clear;
    /**
     * Points at the same layout as li_layout; only this subtree is rendered into the saved image,
     * so the toolbar and bottom navigation stay out of it.
     */
    View captureView;
    /**
     * Created in DownloadImg.onPreExecute and dismissed in onPostExecute, so it only exists once a
     * download has started.
     */
    private ProgressDialog pDialog;
    /**
     * Final alias for the activity, so anonymous dialog builders inside listeners and the
     * AsyncTask can use it as their Context.
     */
    final Context context = this;
    /**
     * Container that ColorFragment is placed into; colorchanged hides it again once a known color
     * code arrives.
     */
    FrameLayout frame;
    Button movable;
    Button imageclear, imagescale;
    SeekBar seekbar;
    Button imagebck;
    public FirebaseAnalytics mFirebaseAnalytics;
    BottomNavigationView bottomNavigationView;
    /**
     * Seven of these fields (tv, tv1 and tv2 to tv6) take part in coloring, cursor hiding and
     * dragging. tv_2017 is looked up but none of those handlers touch it.
     */
    EditText tv, tv_2017, tv2, tv3, tv4, tv5, tv6;

    /**
     * Looks up every view and attaches every listener. Some listeners use fields that are assigned
     * further down, which works only because they run on user input after this method has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partyform);
        // Logs a view_item analytics event naming this screen before anything else loads.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Party_form");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        // Starts Crashlytics through Fabric for crash reporting from this screen.
        Fabric.with(this, new Crashlytics());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        imagescale = findViewById(R.id.imagescale);
        seekbar = findViewById(R.id.seekbar);
        // The seekbar's progress is used directly as a pixel size, so 500 caps the overlay at 500
        // by 500 px.
        seekbar.setMax(500);
        // The scaling controls start hidden; loadImagefromGallery shows them and the imagescale
        // button hides them again.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Width and height both take the same progress value, so the photo view is always
                // square. For example, progress 120 gives a 120×120 px view whatever the picture's
                // aspect ratio. requestLayout is needed for the changed params to take effect.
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
        // Acts as the "done" button of scaling mode. It brings back everything
        // loadImagefromGallery hid, apart from btn_clear, and then hides itself and the seekbar.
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
                tv.setVisibility(View.VISIBLE);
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
        imagebck = findViewById(R.id.imagebck);
        // Tapping imagebck picks a new background from the gallery; the result is handled under
        // RESULT_LOAD_BCK.
        imagebck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImagefromGallerybg(view);
            }
        });
        li_layout = findViewById(R.id.take);
        captureView = li_layout;
        dropLayout = findViewById(R.id.activity_design_main);
        // The root layout is the drop target for the drag that onLongClick starts on the overlay
        // photo.
        dropLayout.setOnDragListener(new MyDragListener());
        movable = findViewById(R.id.movable);
        // Turns on free dragging for the text fields. The touch listeners are attached in
        // makeTextMovable and stay attached for the rest of the activity.
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_clear.setVisibility(View.INVISIBLE);
                // Shows the "move anywhere" hint before the touch listeners are attached.
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                makeTextMovable();
            }
        });
        btn_clear = findViewById(R.id.clearable_button_clear);
        // The clear button stays hidden until tv2 is long-pressed.
        btn_clear.setVisibility(View.INVISIBLE);
        imageclear = findViewById(R.id.imageclear);
        // The tag holds the toggle state, and the click handler casts it to Integer, so it must be
        // set before the first click. A value of 1 means the next click shows the photo; 0 means
        // it hides it.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: first click reads 1, shows imagemove and stores 0; second click reads 0,
                // hides it and stores 1.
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
        Intent i = getIntent();
        // The launching intent must carry extras holding an int "id", the template's position in
        // PartyImageAdapter. getInt yields 0 when only that key is missing.
        int position = i.getExtras().getInt("id");
        PartyImageAdapter imageAdapter = new PartyImageAdapter(this);
        img = findViewById(R.id.image);
        final String url = imageAdapter.getItem(position);
        Bundle bundle1 = new Bundle();
        // A second view_item event records which template was opened, as its URL followed by
        // "Partyform".
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, url + "Partyform");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle1);
        // The download runs in the background and its bitmap lands in img, which is already
        // assigned just above, so onPostExecute can use it.
        new DownloadImg().execute(url);
        imagemove = findViewById(R.id.pickimage);
        // The overlay photo stays hidden until imageclear is tapped. After that, a tap picks a new
        // picture and a long-press drags it.
        imagemove.setVisibility(View.INVISIBLE);
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImagefromGallery(view);
            }
        });
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);
        tv = findViewById(R.id.tv);
        tv1 = findViewById(R.id.tv1);
        tv_2017 = findViewById(R.id.tv_design_2017);
        tv2 = findViewById(R.id.editText3);
        // Long-pressing tv2 reveals its clear button. Returning true consumes the long-press, so
        // the EditText's own long-press handling does not run.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both text and hint, so the field shows nothing at all afterwards.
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
                // Any edit to tv2, including the clearing above, hides the clear button again.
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
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Each case hides the clear button first, so it never stays over the card
                        // when the user switches tools.
                        switch (item.getItemId()) {
                            case R.id.nav_colorpad:
                                MyApplication.getInstance().trackEvent("color Party Card", "Button", "To color the Party Card text");
                                btn_clear.setVisibility(View.INVISIBLE);
                                frame.setVisibility(View.VISIBLE);
                                FragmentManager fm = getSupportFragmentManager();
                                // Replaces any earlier ColorFragment in the frame instead of
                                // stacking a new one; the fragment answers through colorchanged.
                                fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();
                                break;
                            case R.id.nav_background:
                                MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                                btn_clear.setVisibility(View.INVISIBLE);
                                // Opens the Help screen as a separate activity; this editor stays
                                // on the back stack.
                                Intent i = new Intent(Partyform.this, Help.class);
                                startActivity(i);
                                break;
                            case R.id.nav_save:
                                MyApplication.getInstance().trackEvent("Share Party Card", "Button", "To share the Party Card");
                                // Hides the editing controls and text cursors before capture so
                                // they are not drawn into the shared image. They are restored
                                // afterwards.
                                imagebck.setVisibility(View.INVISIBLE);
                                btn_clear.setVisibility(View.INVISIBLE);
                                tv1.setCursorVisible(false);
                                tv.setCursorVisible(false);
                                tv2.setCursorVisible(false);
                                tv3.setCursorVisible(false);
                                tv4.setCursorVisible(false);
                                tv5.setCursorVisible(false);
                                tv6.setCursorVisible(false);
                                movable.setVisibility(View.INVISIBLE);
                                imageclear.setVisibility(View.INVISIBLE);
                                frame.setVisibility(View.INVISIBLE);
                                // The drawing cache must be on for getDrawingCache to return a
                                // bitmap of the layout.
                                captureView.setDrawingCacheEnabled(true);
                                // Lays the view out at its measured size from the origin, so the
                                // cache covers the whole measured area.
                                captureView.layout(0, 0, captureView.getMeasuredWidth(),
                                        captureView.getMeasuredHeight());
                                // Copies the cache into a new bitmap, so destroying the cache on
                                // the next line leaves the saved image intact.
                                bitmap = Bitmap.createBitmap(captureView.getDrawingCache());
                                captureView.destroyDrawingCache();
                                String root = Environment.getExternalStorageDirectory().toString();
                                File myDir = new File(root + File.separator + "Invitation");
                                // Creates the Invitation folder under external storage if needed;
                                // mkdirs does nothing when the folder already exists.
                                myDir.mkdirs();
                                Random generator = new Random();
                                int n = 10000;
                                n = generator.nextInt(n);
                                Random generator1 = new Random();
                                int n1 = 30000;
                                n1 = generator1.nextInt(n1);
                                // The name joins two random numbers, n in 0..9999 and n1 in
                                // 0..29999. For example, n=42 and n1=1234 give Image42-1234.png.
                                String fname = "Image" + n + "-" + n1 + ".png";

                                File file = new File(myDir, fname);
                                // If a file with the same random name already exists, it is
                                // removed and replaced by the new card.
                                if (file.exists())
                                    file.delete();
                                try {
                                    file.createNewFile();
                                    FileOutputStream out = new FileOutputStream(file);
                                    // PNG is lossless, so the 90 quality value has no effect on
                                    // the encoded image.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                                    out.flush();
                                    out.close();
                                    // The media scanner is asked to add the new file so it shows
                                    // up in gallery apps.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);
                                } catch (Exception e) {
                                    // A write failure shows a toast but does not stop the share
                                    // steps below, which use the bitmap held in memory.
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                                }
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/*");
                                // insertImage stores another copy of the bitmap in MediaStore and
                                // returns its content URI string, or null if the insert fails.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                                if (path != null) {
                                    Uri imageUri = Uri.parse(path);
                                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                                    startActivity(Intent.createChooser(share, "Select"));
                                } else {
                                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                                    alertDialogBuilder.setTitle(R.string.checkinternet);
                                    alertDialogBuilder
                                            .setMessage(R.string.settingforinternet)
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Opens this app's system details page, where the
                                                    // user can grant permissions, so a later save can
                                                    // succeed.
                                                    Intent intent = new Intent(
                                                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                            Uri.fromParts("package", getPackageName(), null));
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            })
                                            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Cancel only closes the dialog; the user stays on
                                                    // the editor.
                                                    dialog.cancel();
                                                }
                                            });
                                    alertDialogBuilder.create().show();
                                }
                                // The editing aids and cursors come back once the card is captured.
                                imagebck.setVisibility(View.VISIBLE);
                                // Cursors come back on all seven fields. frame and btn_clear,
                                // hidden before capture, stay hidden.
                                tv1.setCursorVisible(true);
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

                        // Returning false means the tapped item is not shown as selected in the
                        // bottom navigation.
                        return false;
                    }
                });
    }

    /**
     * Makes all seven text fields draggable through onTouch.
     */
    protected void makeTextMovable() {
        btn_clear.setVisibility(View.INVISIBLE);
        // These listeners stay attached once set, so pressing the button again only repeats the
        // toast. onTouch returns false, so typing and focusing still work while the fields can be
        // dragged.
        tv1.setOnTouchListener(this);
        tv.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);
    }

    @Override
    public boolean onLongClick(View view) {
        // The ClipData is empty because the dragged view itself goes as the local state argument,
        // which is how the drop listener can find it.
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        view.startDrag(data, shadowBuilder, view, 0);
        // Keeps the photo visible during the drag while the shadow follows the finger.
        view.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Offset between the dragged view's position and the finger's raw screen position, captured on
     * ACTION_DOWN and reused for every ACTION_MOVE of the same gesture.
     */
    float dX;
    float dY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x=100 touched at raw x=250 gives dX=-150; moving the finger
                // to raw x=300 then places the view at x=150.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // A zero-duration animation sets x and y at once. The offset keeps the view at the
                // same distance from the finger as when the touch began.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;

            default:
                break;
        }
        // Not consuming the event lets the EditText handle the touch as usual; because it takes
        // the gesture, this listener still sees the later move events.
        return false;
    }

    @Override
    public void colorchanged(int color) {

        // Codes 1 to 18 each map to one fixed hex color, applied to the same seven fields, and
        // then hide the fragment frame. Any other code changes nothing and leaves the frame
        // showing.
        switch (color) {
            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                tv6.setTextColor(Color.parseColor("#000000"));
                frame.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv1.setTextColor(Color.parseColor("#ffffff"));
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
                tv.setTextColor(Color.parseColor("#C0C0C0"));
                tv2.setTextColor(Color.parseColor("#C0C0C0"));
                tv3.setTextColor(Color.parseColor("#C0C0C0"));
                tv4.setTextColor(Color.parseColor("#C0C0C0"));
                tv5.setTextColor(Color.parseColor("#C0C0C0"));
                tv6.setTextColor(Color.parseColor("#C0C0C0"));
                frame.setVisibility(View.INVISIBLE);
                // Case 18 is the last code handled; there is no default branch.
                break;
        }
    }

    public void changebackgroundimage(String url) {

    }

    /**
     * Opens the system image picker; the picked picture is shown in img2 once onActivityResult
     * sees request code 1.
     */
    public void loadImagefromGallerybg(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);
    }

    /**
     * Opens the picker for the overlay photo and enters scaling mode. The delayed block hides the
     * editing controls and text fields and shows the seekbar and the imagescale button.
     */
    public void loadImagefromGallery(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        Handler handler = new Handler();
        // The 300 ms delay runs whether or not the user completes the pick, so scaling mode starts
        // even after a cancelled picker.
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
                tv.setVisibility(View.INVISIBLE);
                tv2.setVisibility(View.INVISIBLE);
                tv3.setVisibility(View.INVISIBLE);
                tv4.setVisibility(View.INVISIBLE);
                tv5.setVisibility(View.INVISIBLE);
                tv6.setVisibility(View.INVISIBLE);
                // Only the scaling controls stay visible; tapping imagescale restores the rest.
                imagescale.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches resolve the returned URI to a file path through the MediaStore DATA column
        // and decode it with MyApplication.decodeFile. A cancelled pick or null data matches
        // neither branch and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The query asks for a single column of the picked item's row, which moveToFirst
                // then positions on.
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // If the DATA column is missing, getColumnIndex gives -1 and getString throws,
                // which the catch below turns into a toast.
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // Looks up the same view again before setting the decoded picture on it.
                imagemove = findViewById(R.id.pickimage);
                imagemove.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));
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
                img2.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));
                // Hides the downloaded template in img, leaving the picked picture in img2 in its
                // place.
                img.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any failure while querying or decoding, such as a null cursor, ends here with a
            // generic error toast.
            Toast.makeText(this, R.string.Somethingwentwrong, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Standard AsyncTask flow: onPreExecute and onPostExecute run on the main thread and
     * doInBackground on a worker thread, so only the first two touch views.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Partyform.this);
            pDialog.setMessage(getString(R.string.pleasewait));
            // The dialog cannot be cancelled, so the user waits until the download finishes or
            // fails.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        protected Bitmap doInBackground(String... urls) {
            // Only the first URL passed to execute is used.
            String imageURL = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream input = new URL(imageURL).openStream();
                // decodeStream returns null for data it cannot decode, so a non-image response
                // also ends up as a null result.
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null here means the download or decode failed; onPostExecute uses it to choose
            // between showing the image and the dialog.
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Checks isShowing so dismiss is only called on a dialog that is still displayed.
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (result == null) {
                // Same dialog as the save failure path: it offers this app's settings page or
                // simply closes.
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(R.string.checkinternet);
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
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
                // On success the template replaces whatever img showed, under the text fields and
                // overlay photo.
                img.setImageBitmap(result);
            }
        }
    }
}
