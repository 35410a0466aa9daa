/*
 * Builds an editable invitation card on screen and shares it as an image. The template picture
 * comes from PubertyImageAdapter at the index in the intent's "id" extra and is downloaded by
 * DownloadImg while a progress dialog blocks input; six EditText fields sit over it, along with a
 * hidden overlay photo and an optional background photo that the user picks from the gallery.
 * onActivityResult tells the two picks apart by request code. The color fragment, loaded into the
 * frame from the bottom bar, calls back into colorchanged, and the save item captures the card
 * layout into a bitmap, writes it to external storage and opens a share chooser. Visibility of the
 * editing controls is switched in groups, so normal editing, scale mode and the capture each show
 * a different set of views.
 */
package synefen.InvitationDesign.Puberty;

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
import java.util.Random;

import synefen.InvitationDesign.ColorFragment;
import synefen.InvitationDesign.ColorFragmentToActivity;
import synefen.InvitationDesign.Help;
import synefen.InvitationDesign.MyApplication;
import synefen.InvitationDesign.MyDragListener;
import synefen.InvitationDesign.R;

/**
 * Implements ColorFragmentToActivity so ColorFragment can report a chosen color through
 * colorchanged; the activity is also the long-click listener that starts dragging the overlay
 * image and the touch listener that moves text fields once makeTextMovable has attached it.
 */
public class Pubertyform extends AppCompatActivity implements ColorFragmentToActivity,View.OnLongClickListener,View.OnTouchListener {
    Button btn_clear;
    private ImageView imagemove;
    /**
     * Request code for picking the overlay image; onActivityResult matches it to send the decoded
     * picture to imagemove.
     */
    private static int RESULT_LOAD_IMG = 2;
    /**
     * Request code for picking the background image; onActivityResult matches it to send the
     * decoded picture to img2 and hide the template.
     */
    private static int RESULT_LOAD_BCK = 1;
    /**
     * File path of the most recently picked image, read from the MediaStore DATA column; both pick
     * branches overwrite it.
     */
    String imgDecodableString;
    RelativeLayout li_layout;
    /**
     * Holds the downloaded template picture; it is hidden once a background photo is placed in
     * img2.
     */
    ImageView img;
    ImageView img2;
    EditText tv1;
    EditText tv2;
    EditText tv3;
    EditText tv4;
    EditText tv5;
    EditText tv6;
    BottomNavigationView bottomNavigationView;
    EditText summa;
    FrameLayout frame;
    Bitmap bitmap;
    RelativeLayout dropLayout;
    Button imageclear;
    Button imagebck;
    Button movable;
    Button imagescale;
    SeekBar seekbar;
    /**
     * Offset between the dragged view's position and the finger's raw screen position, stored on
     * ACTION_DOWN and reused on every ACTION_MOVE of the same gesture.
     */
    float dX,dY;
    /**
     * The card layout that the save action captures; onCreate sets it to li_layout, and the click
     * listener parameters named v below shadow this field inside those listeners.
     */
    View v;
    EditText tv_2017;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The activity itself, kept so anonymous listeners and the AsyncTask can build dialogs without
     * qualifying this.
     */
    final Context context = this;
    /**
     * Created in DownloadImg.onPreExecute and dismissed in onPostExecute, so at most one download
     * dialog is shown at a time.
     */
    private ProgressDialog pDialog;
    /**
     * Wires up every control of the card screen. Several listeners refer to fields such as
     * imagemove, frame or the text fields that are only assigned further down. This works because
     * the listeners run only on user events, after onCreate has returned and every field is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pubertyform);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle param = new Bundle();
        param.putString(FirebaseAnalytics.Param.ITEM_NAME, "Puberty_form");
        // First analytics event marks the form being opened; a second event below adds the
        // template URL to the item name.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, param);
        // Starts crash reporting for this process.
        Fabric.with(this, new Crashlytics());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        imagescale =findViewById(R.id.imagescale);
        seekbar =findViewById(R.id.seekbar);
        // Seekbar progress is used directly as the overlay's width and height in pixels, so the
        // image stays square and its side ranges from 0 to 500.
        seekbar.setMax(500);
        // Scale controls stay hidden until loadImagefromGallery switches the screen into scale
        // mode.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Both sides come from one value. For example, progress 120 gives a 120 by 120
                // pixel image. The params are edited in place, so requestLayout is what makes the
                // new size take effect.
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
        // Leaves scale mode by showing again the editing buttons, bottom bar, frame and text
        // fields that loadImagefromGallery's delayed runnable hid, and by hiding the scale button
        // and seekbar.
        imagescale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageclear.setVisibility(View.VISIBLE);
                frame.setVisibility(View.VISIBLE);
                imagebck.setVisibility(View.VISIBLE);
                btn_clear.setVisibility(View.INVISIBLE);
                bottomNavigationView.setVisibility(BottomNavigationView.VISIBLE);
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
        //image move
        dropLayout = findViewById(R.id.activity_design_main);
        // A drag started by onLongClick on the overlay image is dropped onto this root layout, and
        // MyDragListener handles the drop.
        dropLayout.setOnDragListener(new MyDragListener());
        //background image customizing
        imagebck = findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick result comes back in onActivityResult under RESULT_LOAD_BCK.
                loadImagefromGallerybg(v);
            }
        });
        movable=findViewById(R.id.movable);
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                // From here on, touching any of the six fields drags it through onTouch.
                makeTextMovable();

            }
        });
        btn_clear=findViewById(R.id.clearable_button_clear);
        btn_clear.setVisibility(View.INVISIBLE);
        imageclear= findViewById(R.id.imageclear);
        // The tag works as a toggle: 1 means the next click shows the overlay image, 0 means it
        // hides it. It starts at 1 because the overlay starts invisible.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this file only ever sets the Integer values 1 and 0 as
                // this button's tag.
                final int status = (Integer) v.getTag();
                if(status == 1) {
                    imagemove.setVisibility(View.VISIBLE);
                    v.setTag(0);
                }
                else {
                    imagemove.setVisibility(View.INVISIBLE);
                    v.setTag(1);
                }
            }
        });
        li_layout =findViewById(R.id.take);
        // The save action captures this layout, so anything drawn inside it ends up in the shared
        // image.
        v = li_layout;
        imagemove =findViewById(R.id.pickimage);
        // The overlay stays hidden until imageclear reveals it, although it can already be tapped
        // or long-pressed once shown.
        imagemove.setVisibility(View.INVISIBLE);
        // A long press starts a drag; because onLongClick returns true, the click listener below
        // does not also fire for that press.
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_clear.setVisibility(View.INVISIBLE);
                // A tap on the overlay opens the picker for a new overlay picture and switches to
                // scale mode.
                loadImagefromGallery(v);
            }
        });
        Intent i = getIntent();
        // The starting intent must carry extras holding the template index under "id". If the key
        // is missing, getInt returns 0 and the first template is used.
        int position = i.getExtras().getInt("id");
        PubertyImageAdapter imageAdapter = new PubertyImageAdapter(this);

        img=findViewById(R.id.image);
        // The adapter maps the index to the template's URL, which is then logged and downloaded.
        String url =imageAdapter.getItem(position);
        Bundle param1 = new Bundle();
        param1.putString(FirebaseAnalytics.Param.ITEM_NAME, url + "Puberty");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, param1);
        // The download runs off the UI thread; img is only filled in later, in
        // DownloadImg.onPostExecute.
        new Pubertyform.DownloadImg().execute(url);
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);
        tv1 =findViewById(R.id.tv1);

        tv2=findViewById(R.id.editText3);

        // Only tv2 gets a clear button, and a long press reveals it; returning true consumes the
        // press.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });

        // Clears the hint as well as the text, so the field shows nothing at all.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setText("");
                tv2.setHint("");
            }
        });
        tv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change in tv2, whether typing or the clear button's own setText, hides
                // the clear button again.
                btn_clear.setVisibility(View.INVISIBLE);


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv3=findViewById(R.id.editText4);
        tv4=findViewById(R.id.editText5);
        tv5=findViewById(R.id.editText6);
        tv6=findViewById(R.id.editText2);
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        bottomNavigationView.setOnNavigationItemSelectedListener(
        new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    // Shows the frame and loads a new ColorFragment into it; the chosen color
                    // returns through colorchanged, which hides the frame again.
                    case R.id.nav_colorpad:
                        MyApplication.getInstance().trackEvent("color Puberty Card", "Button", "To color the Puberty Card text");
                        btn_clear.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.VISIBLE);
                        FragmentManager fm = getSupportFragmentManager();
                        fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();
                        break;
                    // This item opens the Help activity; the card itself is left unchanged.
                    case R.id.nav_background:
                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                        Intent i = new Intent(Pubertyform.this, Help.class);
                        startActivity(i);
                        btn_clear.setVisibility(View.INVISIBLE);
                        break;

                    // Hides the editing buttons, the frame and the cursors so they do not appear
                    // in the capture. It then renders the card layout to a bitmap, writes it as a
                    // PNG file, inserts a copy into MediaStore for sharing, and finally restores
                    // most of the editing aids.
                    case R.id.nav_save:
                        MyApplication.getInstance().trackEvent("Share Puberty Card", "Button", "To share the Puberty Card");
                        imagebck.setVisibility(View.INVISIBLE);
                        btn_clear.setVisibility(View.INVISIBLE);
                        tv1.setCursorVisible(false);
                        tv2.setCursorVisible(false);
                        tv3.setCursorVisible(false);
                        tv4.setCursorVisible(false);
                        tv5.setCursorVisible(false);
                        tv6.setCursorVisible(false);
                        movable.setVisibility(View.INVISIBLE);
                        imageclear.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.INVISIBLE);
                        // The drawing cache must be enabled before getDrawingCache returns the
                        // rendered layout. The layout call places v at 0,0 with its measured size,
                        // so the cache covers the whole card.
                        v.setDrawingCacheEnabled(true);
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        // The capture is taken from the drawing cache before destroyDrawingCache
                        // releases it.
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.destroyDrawingCache();
                        String root = Environment.getExternalStorageDirectory().toString();
                        // The files go into an Invitation folder at the root of external storage;
                        // mkdirs does nothing if the folder already exists.
                        File myDir = new File(root + File.separator + "Invitation");
                        myDir.mkdirs();
                        // The name joins two random numbers, n from 0 to 9999 and m from 0 to
                        // 29999, giving for example Image4821-17305.png. Names can repeat, and an
                        // existing file with the same name is deleted and replaced.
                        Random generator = new Random();
                        int n = 10000;
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int m = 30000;
                        m = generator1.nextInt(m);
                        String fname = "Image" + "" + n + "-" + m + ".png";
                        File file = new File(myDir, fname);
                        if (file.exists())
                            file.delete();
                        // A failure while creating or writing the file only logs and shows a
                        // toast; the share step below still runs from the bitmap in memory.
                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // The file content is written as PNG, as the file extension says.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.flush();
                            out.close();
                            // The media scanner is asked to add the new file so it shows up in
                            // gallery apps.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                        }
                        // Sharing uses a separate MediaStore entry: insertImage stores the bitmap
                        // again and returns its content URI as a string, or null if the insert
                        // failed.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                        if (path != null) {
                            Uri imageUri = Uri.parse(path);
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(share, "Select"));
                        } else {
                            // A failed insert shows the same dialog used for a failed download,
                            // which offers to open this app's page in system settings.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setTitle(R.string.checkinternet);
                            // set dialog message
                            alertDialogBuilder
                                    .setMessage(R.string.settingforinternet)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.yes,new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,int id) {
                                            // Opens the system details page for this package;
                                            // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(R.string.no,new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,int id) {
                                            // Declining only closes the dialog; the card stays on
                                            // screen and nothing is shared.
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
                        tv1.setCursorVisible(true);
                        tv2.setCursorVisible(true);
                        tv3.setCursorVisible(true);
                        tv4.setCursorVisible(true);
                        tv5.setCursorVisible(true);
                        tv6.setCursorVisible(true);
                        // The frame and tv2's clear button are not brought back here; they
                        // reappear through their own controls.
                        movable.setVisibility(View.VISIBLE);
                        imageclear.setVisibility(View.VISIBLE);
                        break;


                }
                // Returning false leaves the tapped item unselected in the bar, so each item works
                // as a one-shot action and can be tapped again.
                return false;
            }
        });
    }

    /**
     * Starts a drag of the long-pressed view, passing the view itself as the local state so the
     * drop listener can move it. The empty ClipData carries no payload, and the view stays visible
     * while its shadow follows the finger.
     */
    @Override
    public boolean onLongClick(View view) {
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        view.startDrag(data, shadowBuilder, view, 0);
        view.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Moves a text field with the finger. ACTION_DOWN stores the offset between the view and the
     * raw touch point, and each ACTION_MOVE places the view at the finger plus that offset, so the
     * grab point stays under the finger. For example, a field at x=100 touched at raw x=150 gets
     * dX=-50; moving the finger to raw x=300 puts it at x=250.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                // A zero-duration animation sets x and y immediately, one jump per move event.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;

            default:
                return false;
        }

        // Returning false even for handled events lets the EditText still process the touch, so a
        // tap still focuses the field for editing.
        return false;
    }

    /**
     * Attaches onTouch to all six text fields, which makes them draggable from then on, and
     * hides tv2's clear button.
     */
    protected void makeTextMovable()
    {
        btn_clear.setVisibility(View.INVISIBLE);
        // Calling this again only sets the same listener again; nothing in this file removes it.
        tv1.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);

    }
    /**
     * Called by ColorFragment through ColorFragmentToActivity. Each id from 1 to 18 sets one fixed
     * hex color on all six text fields and hides the picker frame. Any other id changes nothing
     * and leaves the frame shown.
     */
    @Override
    public void colorchanged(int id) {
        switch(id){
            case 1:
                // parseColor takes the #RRGGBB form used in every case below and makes the color
                // fully opaque.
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

    public void changebackgroundimage(String path) {

    }

    /**
     * Opens the gallery picker on external MediaStore images; the chosen image comes back to
     * onActivityResult under RESULT_LOAD_BCK.
     */
    public void loadImagefromGallerybg(View view) {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);
    }
    /**
     * Starts the picker for the overlay image and, 300 ms later, switches the screen into scale
     * mode. In that mode the editing buttons, bottom bar, frame and all six text fields are
     * hidden, and the scale button and seekbar are shown. The switch does not depend on the pick
     * result, so it happens even if the user cancels; imagescale's click reverses it.
     */
    public void loadImagefromGallery(View view) {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        // The handler is created on the main thread during a click, so the runnable also runs
        // there and may change views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                frame.setVisibility(View.INVISIBLE);
                imageclear.setVisibility(View.INVISIBLE);
                frame.setVisibility(View.INVISIBLE);
                imagebck.setVisibility(View.INVISIBLE);
                btn_clear.setVisibility(View.INVISIBLE);
                bottomNavigationView.setVisibility(BottomNavigationView.INVISIBLE);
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
    // When Image is selected from Gallery
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both branches turn the returned content URI into a file path through the MediaStore DATA
        // column and decode that file with MyApplication.decodeFile. The overlay branch fills
        // imagemove; the background branch fills img2 and hides the template. A cancelled pick,
        // missing data or an unknown request code does nothing. Any exception, such as a null
        // cursor or an unreadable file, only shows a toast.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();
                // getColumnIndex returns -1 when the column is absent, and reading with -1 throws,
                // which ends in the catch below.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // The same id in the same layout resolves to the view already held in imagemove.
                imagemove = findViewById(R.id.pickimage);
                // Set the Image in ImageView after decoding the String
                imagemove.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));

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
                img2 = findViewById(R.id.image2);
                img2.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));
                // With the template hidden, the picked background is shown in its place.
                img.setVisibility(ImageView.INVISIBLE);


            }



        } catch (Exception e) {
            Toast.makeText(this, R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Fetches the template bitmap from its URL on a background thread while a non-cancelable
     * progress dialog covers the screen. onPostExecute then sets the bitmap on img or, if nothing
     * could be loaded, shows a dialog that offers this app's settings page.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Create a new progress dialog
            pDialog = new ProgressDialog(Pubertyform.this);
            //Set the dialog message
            pDialog.setMessage(getString(R.string.pleasewait));
            //Set the progress dialog to not be cancelable
            pDialog.setCancelable(false);
            //Display the progress dialog
            pDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            // Only the first argument is read; onCreate passes exactly one URL.
            String imageURL = URL[0];//saves the arguments passed in the АsyncTask

            Bitmap bitmap = null;
            // Any failure, such as a malformed URL or no network, is logged and leaves bitmap
            // null. decodeStream also returns null for data it cannot decode, and onPostExecute
            // treats either case as a failed download.
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

     /*After completing background task*/

        @Override
        protected void onPostExecute(Bitmap result) {
            //Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            // A null result covers both a failed connection and undecodable data, so both lead to
            // the same dialog.
            if(result!=null)
            {
                img.setImageBitmap(result);
            }
            else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(R.string.checkinternet);
                // set dialog message
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes,new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Opens this package's page in system settings as a new task; the
                                // card screen stays underneath.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.no,new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Declining closes the dialog and leaves img without the template
                                // picture, while the rest of the editor still works.
                                dialog.cancel();
                            }
                        });
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            }

        }
    }

}
