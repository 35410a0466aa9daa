package synefen.InvitationDesign.Anniversary;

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
import android.view.inputmethod.InputMethodManager;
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

public class Anniversaryform extends AppCompatActivity implements  ColorFragmentToActivity, View.OnLongClickListener, View.OnTouchListener {
    /**
     * Request code for the background picker; onActivityResult sends results carrying 1 to the
     * background view img2.
     */
    private static int RESULT_LOAD_BCK=1;
    /**
     * Shows the card picture that DownloadImg fetched; a background pick hides it.
     */
    ImageView img;
    /**
     * Receives a background picture chosen from the gallery; it is looked up only when such a
     * result arrives.
     */
    ImageView img2;
    /**
     * Most recent capture of the card layout, filled by the save action and then written both to a
     * file and to MediaStore.
     */
    Bitmap bitmap;
    /**
     * tv1, tv, summa and tv2 through tv6 are the eight fields that coloring, dragging, hiding and
     * cursor toggling handle as one group.
     */
    EditText tv,tv2,tv3,tv4,tv5,tv6,tv7,tv_2017,tv1,summa;
    /**
     * Sets the side length, in pixels, of the movable picture; its range is 0 to 500 and it is
     * visible only in scaling mode.
     */
    SeekBar seekbar;
    /**
     * Request code for the movable-picture picker; results carrying 2 are decoded into imagemove.
     */
    private static int RESULT_LOAD_IMG = 2;
    /**
     * The activity itself, kept so that inner listener classes can build alert dialogs with it.
     */
    final Context context = this;
    BottomNavigationView bottomNavigationView;
    /**
     * dropLayout receives drag events through MyDragListener, and its window token is used to
     * close the soft keyboard while a field is dragged.
     */
    RelativeLayout dropLayout,li_layout;
    /**
     * Holds the card layout ("take") from onCreate onward; the save action captures this view.
     */
    View v;
    /**
     * Hosts ColorFragment; it is hidden after a color is chosen, during scaling mode and while the
     * card is captured.
     */
    FrameLayout frame;
    /**
     * imagemove is the user's picture, imagebck opens the background picker and movable switches
     * the text fields to touch dragging.
     */
    private ImageView imagemove; Button imagebck;Button movable;
    /**
     * btn_clear empties tv2, imageclear toggles the picture's visibility and imagescale leaves
     * scaling mode.
     */
    Button btn_clear,imageclear, imagescale;
    /**
     * Horizontal offset from the finger's raw x to the dragged view's x, taken on ACTION_DOWN so
     * the view keeps the point where it was grabbed while it moves.
     */
    float dX;
    /**
     * Vertical counterpart of dX, taken and used the same way.
     */
    float dY;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Owned by DownloadImg: created in onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anniversaryform);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A view_item event naming this form is logged first, and a second one naming the card URL
        // follows once the URL is known.
        Bundle params = new Bundle();
        params.putString("item_name", "Anniversary_form");

        // Set Current Screen
        mFirebaseAnalytics.setCurrentScreen(this, "Anniversary", "form");
        mFirebaseAnalytics.logEvent("view_item", params);
        // Crash reporting is started before any view wiring, so failures later in onCreate can be
        // reported.
        Fabric.with(this, new Crashlytics());
        imagescale= findViewById(R.id.imagescale);
        tv1= findViewById(R.id.tv1);
        tv=findViewById(R.id.tv);
        summa=findViewById(R.id.editText);
        tv3=findViewById(R.id.editText4);
        tv4=findViewById(R.id.editText5);
        tv5=findViewById(R.id.editText6);
        tv6=findViewById(R.id.editText2);
        seekbar=findViewById(R.id.seekbar);
        // Caps the picture's side at 500 pixels; the seek bar's minimum is 0, so pulling it fully
        // left shrinks the picture to nothing.
        seekbar.setMax(500);
        // Scaling controls start hidden; loadImagefromGallery shows them and the imagescale
        // handler hides them again.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dropLayout=findViewById(R.id.activity_design_main1);
        // Views dragged by a long press on the picture are dropped on this layout, and
        // MyDragListener handles those events.
        dropLayout.setOnDragListener(new MyDragListener());
        imagebck=findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImagefromGallerybg(view);
            }
        });
        movable=findViewById(R.id.movable);

        // Switches every text field to touch dragging; once attached, the touch listeners stay for
        // the rest of the activity.
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_clear.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), R.string.moveanywhere,Toast.LENGTH_LONG).show();
                makeTextMovable();
            }
        });
        btn_clear=findViewById(R.id.clearable_button_clear);
        btn_clear.setVisibility(View.INVISIBLE);
        imageclear=findViewById(R.id.imageclear);
        // Tag 1 means the picture is hidden, so the first press shows it.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag flips between 1 and 0 on each press: from 1 the picture is shown and the
                // tag becomes 0, and from 0 it is hidden and the tag returns to 1.
                int status =(Integer)v.getTag();
                if(status == 1){
                    btn_clear.setVisibility(View.INVISIBLE);
                    imagemove.setVisibility(View.VISIBLE);
                    v.setTag(0);
                }else{
                    btn_clear.setVisibility(View.INVISIBLE);
                    imagemove.setVisibility(View.INVISIBLE);
                    v.setTag(1);
                }
            }
        });
        li_layout=findViewById(R.id.take);
        // The save action captures v, so whatever is inside the take layout ends up in the shared
        // image.
        v=li_layout;
        imagemove=findViewById(R.id.pickimage);
        // The picture stays hidden until imageclear is pressed, which also makes it clickable and
        // draggable.
        imagemove.setVisibility(View.INVISIBLE);
        // A long press starts a drag through onLongClick, which returns true and so consumes the
        // press; a plain tap opens the gallery instead.
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImagefromGallery(view);
            }
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Width and height both follow the progress, so the picture stays square; for
                // example, progress 200 gives a 200 by 200 pixel view once requestLayout runs.
                imagemove.getLayoutParams().width=progress;
                imagemove.getLayoutParams().height=progress;
                imagemove.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Leaves scaling mode and restores every control and text field that loadImagefromGallery
        // hid, except the clear button, which waits for a long press. It uses frame,
        // bottomNavigationView and tv2, which are assigned further down in onCreate; this is
        // possible only because the handler runs on a click after onCreate has finished.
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
                summa.setVisibility(View.VISIBLE);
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

            Intent intent = getIntent();
            Bundle b = intent.getExtras();
            // The extras bundle must carry "id"; it selects which card URL the adapter returns.
            int id = b.getInt("id");
            CardImageAdapter imageAdapter= new CardImageAdapter(this);
            img= findViewById(R.id.image);
            // The adapter maps the card index to the URL of the card picture, which the download
            // then fetches.
            String url=imageAdapter.getItem(id);
        Bundle params1 = new Bundle();
        params1.putString("item_name", url+"Anniversary");
        mFirebaseAnalytics.logEvent("view_item", params1);
            // execute runs onPreExecute on the main thread before it returns, so pDialog exists
            // before onPostExecute can use it.
            new DownloadImg().execute(url);
        bottomNavigationView=findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);
        tv2=findViewById(R.id.editText3);
        // A long press on tv2 reveals the clear button; returning true keeps the default
        // text-selection handling from also running.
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
                // The hint is emptied along with the text, so the empty field shows nothing in a
                // later capture.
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
                // Any edit to tv2 hides the clear button again, so it shows only right after a
                // long press.
                btn_clear.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bottomNavigationView=findViewById(R.id.bottomnavigationview);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each case handles one bottom navigation item; item ids not listed fall through
                // to the shared return false.
                switch (item.getItemId()) {
                    case R.id.nav_colorpad:
                        btn_clear.setVisibility(View.INVISIBLE);
                        MyApplication.getInstance().trackEvent(
                                "color Anniversary Card", "Button", "To color the Anniversary Card text");
                        frame.setVisibility(View.VISIBLE);
                        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                        // replace swaps out whatever fragment frame already holds, so pressing the
                        // color pad again does not stack a second copy.
                        fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();
                        break;
                    case R.id.nav_background:
                        btn_clear.setVisibility(View.INVISIBLE);
                        MyApplication.getInstance().trackEvent(
                                "help", "Button", "To get help");
                        Intent i = new Intent(Anniversaryform.this, Help.class);
                        startActivity(i);
                        break;
                    case R.id.nav_save:
                        MyApplication.getInstance().trackEvent(
                                "Share Anniversary Card", "Button", "To share the Anniversary Card");
                        // The editing aids and cursors are hidden before the capture below, so
                        // they do not appear in the saved image.
                        imagebck.setVisibility(View.INVISIBLE);
                        btn_clear.setVisibility(View.INVISIBLE);
                        tv1.setCursorVisible(false);
                        tv.setCursorVisible(false);
                        summa.setCursorVisible(false);
                        tv2.setCursorVisible(false);
                        tv3.setCursorVisible(false);
                        tv4.setCursorVisible(false);
                        tv5.setCursorVisible(false);
                        tv6.setCursorVisible(false);
                        imageclear.setVisibility(View.INVISIBLE);
                        movable.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.INVISIBLE);
                        v.setDrawingCacheEnabled(true);
                        // Lays the view out at the origin with its measured size so the drawing
                        // cache covers the whole card from its top-left corner.
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        // The bitmap is taken from the cache before destroyDrawingCache releases
                        // it.
                        v.destroyDrawingCache();
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + File.separator + "Invitation");
                        // Creates the Invitation folder under external storage if needed; if it
                        // already exists the call just returns false.
                        myDir.mkdirs();
                        Random generator = new Random();
                        int n = 10000;
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int n1 = 30000;
                        n1 = generator1.nextInt(n1);
                        // Two random parts form the name: n is 0 to 9999 and n1 is 0 to 29999, so
                        // n=42 and n1=1234 give Image42-1234.png.
                        String fname = "Image" + n + "-" + n1 + ".png";
                        File file = new File(myDir, fname);
                        // A file left from an earlier save with the same random name is deleted
                        // and replaced.
                        if (file.exists()) file.delete();
                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.flush();
                            out.close();
                            // The media scanner is asked to add the new file so it shows up in
                            // gallery apps.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a write failure only a toast is shown; the MediaStore insert and
                            // share below still run on the same bitmap.
                            Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                        }
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        share.setType("image/*");
                        // The bitmap is stored a second time through MediaStore, which returns a
                        // content URI string for sharing, or null if the insert fails.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                        {
                            if (path != null) {
                                Uri imageUri = Uri.parse(path);
                                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                                startActivity(Intent.createChooser(share, "Select"));
                            } else {
                                // When the insert returns null, no share happens; the dialog's yes
                                // button opens this app's system details screen in a new task.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                        context);
                                // set title
                                alertDialogBuilder.setTitle(R.string.checkinternet);
                                // set dialog message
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
                                                }
                                        )
                                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                // create alert dialog
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                // show it
                                alertDialog.show();
                            }
                        }
                        // The editing aids and cursors come back once the card is captured.
                        imagebck.setVisibility(View.VISIBLE);
                        tv1.setCursorVisible(true);
                        tv.setCursorVisible(true);
                        summa.setCursorVisible(true);
                        tv2.setCursorVisible(true);
                        tv3.setCursorVisible(true);
                        tv4.setCursorVisible(true);
                        tv5.setCursorVisible(true);
                        tv6.setCursorVisible(true);
                        // frame and btn_clear are not restored here, so the color pad stays closed
                        // after a save.
                        imageclear.setVisibility(View.VISIBLE);
                        movable.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the tapped item unselected in the bottom bar after every
                // action.
                return false;
            }
        });
    }
    /**
     * Starts a system drag of the long-pressed view with empty clip data and the default shadow.
     */
    public boolean onLongClick(View view) {
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        // The view itself is passed as the drag's local state, so a drop listener can obtain it
        // through getLocalState.
        view.startDrag(data, shadowBuilder, view, 0);
        view.setVisibility(View.VISIBLE);
        return true;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x=100 grabbed at raw x=250 gives dX=-150; when the finger
                // reaches raw x=300 the view is placed at x=150.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The soft keyboard is closed on every move step, so it does not cover the card
                // while a field is dragged.
                imm.hideSoftInputFromWindow(dropLayout.getWindowToken(), 0);
                // A zero-duration animation places the view at the new position at once.
                view.animate()
                        .x(event.getRawX() + dX)
                        .y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;

            default:
                return false;
        }
        // Returning false lets the EditText handle the same touch too, so a tap still focuses the
        // field and places the cursor.
        return false;
    }
    /**
     * Attaches the drag handler to every text field; after this call the fields stay draggable.
     */
    protected void makeTextMovable() {
        btn_clear.setVisibility(View.INVISIBLE);
        tv1.setOnTouchListener(this);
        tv.setOnTouchListener(this);
        summa.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);
    }
    @Override
    public void colorchanged(int background) {
        // Cases 1 to 18 each set one fixed color on all eight fields and then close the color pad;
        // any other value changes nothing and leaves the pad open.
        switch (background)
        {
            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv.setTextColor(Color.parseColor("#000000"));
                summa.setTextColor(Color.parseColor("#000000"));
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
                summa.setTextColor(Color.parseColor("#ffffff"));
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
                summa.setTextColor(Color.parseColor("#6d2147"));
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
                summa.setTextColor(Color.parseColor("#566137"));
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
                summa.setTextColor(Color.parseColor("#9f1f02"));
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
                summa.setTextColor(Color.parseColor("#1cc6bd"));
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
                summa.setTextColor(Color.parseColor("#eabe5d"));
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
                summa.setTextColor(Color.parseColor("#303440"));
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
                summa.setTextColor(Color.parseColor("#a77c4f"));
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
                summa.setTextColor(Color.parseColor("#5d0207"));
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
                summa.setTextColor(Color.parseColor("#116e66"));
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
                summa.setTextColor(Color.parseColor("#3275b7"));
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
                summa.setTextColor(Color.parseColor("#da18c0"));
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
                summa.setTextColor(Color.parseColor("#9f6800"));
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
                summa.setTextColor(Color.parseColor("#fce643"));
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
                summa.setTextColor(Color.parseColor("#49b329"));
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
                summa.setTextColor(Color.parseColor("#d21a3f"));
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
                summa.setTextColor(Color.parseColor("#C0C0C0"));
                tv2.setTextColor(Color.parseColor("#C0C0C0"));
                tv3.setTextColor(Color.parseColor("#C0C0C0"));
                tv4.setTextColor(Color.parseColor("#C0C0C0"));
                tv5.setTextColor(Color.parseColor("#C0C0C0"));
                tv6.setTextColor(Color.parseColor("#C0C0C0"));
                frame.setVisibility(View.INVISIBLE);
                break;

        }

    }
    public void changebackgroundimage(String backgroundimage) {
    }
    /**
     * Opens the gallery for the movable picture with request code 2 and switches the screen into
     * scaling mode.
     */
    public void loadImagefromGallery(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        // The hiding runs 300 ms later on the main thread whether the user picks an image or
        // cancels, so scaling mode always begins and ends only through imagescale.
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
                tv.setVisibility(View.INVISIBLE);
                summa.setVisibility(View.INVISIBLE);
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
    /**
     * Opens the gallery for the background with request code 1; unlike the picture picker, it does
     * not change which controls are visible.
     */
    public void loadImagefromGallerybg(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);
    }
    /**
     * File path of the most recently picked image; each pick overwrites it.
     */
    String imgDecodableString;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // The DATA column holds the image's file path, which the decoder reads.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();
                // Only the first row is read; the picked URI points at a single image.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                // imagemove is looked up again before the bitmap is set; it is the same picture
                // view that the seek bar resizes.
                imagemove=findViewById(R.id.pickimage);
                imagemove.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));
            }
            else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                img2=findViewById(R.id.image2);
                img2.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));
                // Hiding img, which holds the downloaded card picture, is what lets img2's
                // background take its place on screen.
                img.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any exception in either branch, such as a failed query or decode, ends in this
            // toast, and the views keep their previous images.
            Toast.makeText(this, "Please try again", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Downloads the card picture from the URL passed to execute and puts it in img; only the first
     * URL argument is used.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user cannot interact with the card until the download
            // finishes or fails.
            pDialog = new ProgressDialog(Anniversaryform.this);
            pDialog.setMessage(getString(R.string.pleasewait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {
            // Any exception while opening or decoding the stream leaves bitmap null, and bytes
            // that do not decode as an image also give null.
            String imageURL = URL[0];
            Bitmap bitmap = null;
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

        @Override
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into ImageView
            if (pDialog.isShowing())
                pDialog.dismiss();
            // A null result means the download or decode failed; the dialog offers to open this
            // app's system details screen.
            if (result == null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);
                // set title
                alertDialogBuilder.setTitle(R.string.checkinternet);
                // set dialog message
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
                                }
                        )
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            } else {
                // On success the card picture fills img, the base of the captured card.
                img.setImageBitmap(result);
            }
        }
    }
}
