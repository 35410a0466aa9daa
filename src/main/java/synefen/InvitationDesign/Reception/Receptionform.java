/*
 * Lets the user edit and share a reception card built on a downloaded design image. onCreate wires
 * every control: it looks up the design URL through ReceptionImageAdapter by the "id" extra and
 * fetches it with DownloadImg. Text color comes back from ColorFragment through colorchanged, and
 * text fields are dragged by onTouch. Gallery picks for an overlay image or a background return
 * through onActivityResult, with the request code telling the two apart. The views are shared as
 * fields, and the save item captures the layout held in v into a PNG file and offers it to a share
 * chooser.
 */
package synefen.InvitationDesign.Reception;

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

// This is the main activity used to edit the selected reception design
public class Receptionform extends AppCompatActivity implements ColorFragmentToActivity, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Request code for picking the overlay image; onActivityResult compares against it, so it must
     * stay different from RESULT_LOAD_BCK.
     */
    private static int RESULT_LOAD_IMG = 2;
    /**
     * Request code for picking a background image; onActivityResult routes a result with this code
     * to the image2 branch.
     */
    private static int RESULT_LOAD_BCK = 1;
    /**
     * File path read from the MediaStore DATA column for the most recent gallery pick; both
     * branches of onActivityResult overwrite it before decoding.
     */
    String imgDecodableString;
    /**
     * Holds the last card captured by the save item; it is written to the PNG file and also handed
     * to MediaStore for the share URI.
     */
    Bitmap bitmap;
    RelativeLayout li_layout;
    /**
     * Alias of li_layout set in onCreate; the save item captures exactly this view, so anything
     * outside the "take" layout is left out of the card.
     */
    View v;
    Button imagescale, imagebck, movable, imageclear, btn_clear;
    SeekBar seekbar;
    private ProgressDialog pDialog;
    /**
     * Offset between a dragged view's position and the finger's raw screen position, recorded on
     * ACTION_DOWN and reused on every ACTION_MOVE; one pair is shared by all text fields, so only
     * one drag at a time is tracked.
     */
    float dX, dY;
    /**
     * Overlay image chosen from the gallery; it starts invisible, imageclear toggles it, the
     * seekbar sizes it, a tap re-picks it and a long press drags it.
     */
    private ImageView imagemove;
    ImageView img, img2;
    EditText tv1, tv_2017, tv, tv2, tv3, tv4, tv5, summa, tv6;
    BottomNavigationView bottomNavigationView;
    FrameLayout frame;
    RelativeLayout dropLayout;
    /**
     * Kept so the AlertDialog builders inside anonymous listeners and DownloadImg get the
     * activity, where "this" would be the listener object.
     */
    final Context context = this;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receptionform);
        // A view_item event named "Reception_form" is logged here; a second one with the design
        // URL is logged once the position is known.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); //for analytics
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Reception_form");
        mFirebaseAnalytics.setCurrentScreen(this, "Reception", "form");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        // Crashlytics is started through Fabric so crashes in this screen get reported.
        Fabric.with(this, new Crashlytics());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        imagescale = findViewById(R.id.imagescale);
        seekbar = findViewById(R.id.seekbar);
        // Progress is used directly as the overlay's width and height in pixels, so the overlay
        // can grow to 500 by 500; progress 0 collapses it to nothing.
        seekbar.setMax(500);
        // The scale controls stay hidden until loadImagefromGallery shows them after its delay.
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both sides take the same value, so dragging to 120 gives a 120 by 120 view
                // whatever the picked image's shape. Changing the params object in place does not
                // trigger a new layout, which is why requestLayout follows.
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

        // Leaves image scaling mode: every control and text field that loadImagefromGallery hid is
        // shown again, except the clear button, which waits for a long press, and the scale
        // controls are hidden.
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

                imagescale.setVisibility(v.INVISIBLE);
                seekbar.setVisibility(View.INVISIBLE);
            }
        });
        // Drags started in onLongClick are delivered to this root layout, whose MyDragListener
        // receives the drag events.
        dropLayout = findViewById(R.id.activity_design_main);
        dropLayout.setOnDragListener(new MyDragListener());

        movable = findViewById(R.id.movable);
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                // After this call, every text field follows the finger through onTouch; no code
                // here removes the listeners again.
                makeTextMovable();
            }
        });
        li_layout = findViewById(R.id.take);
        // v is what the save item captures, so the card image is the "take" layout and its
        // children.
        v = li_layout;
        imagebck = findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImagefromGallerybg(view);
            }
        });
        btn_clear = findViewById(R.id.clearable_button_clear);
        btn_clear.setVisibility(View.INVISIBLE);
        imageclear = findViewById(R.id.imageclear);
        // Tag 1 means the overlay is currently hidden; the activity sets it to 1 at start because
        // imagemove begins invisible.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag flips on each press: 1 shows the overlay and stores 0, then 0 hides it
                // and stores 1, so presses alternate show and hide.
                int status = (Integer) v.getTag();
if(status == 1) {
    imagemove.setVisibility(View.VISIBLE);
    v.setTag(0);
}
else
{
    imagemove.setVisibility(View.INVISIBLE);
    v.setTag(1);

}
            }
        });
        imagemove = findViewById(R.id.pickimage);
        // Hidden at start; it only appears once imageclear is pressed the first time.
        imagemove.setVisibility(View.INVISIBLE);
        // A long press starts a drag through this activity's onLongClick, while a plain tap
        // (below) opens the gallery to replace the picture.
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_clear.setVisibility(View.INVISIBLE);
                loadImagefromGallery(view);

            }
        });
        //get the item position from adapter, here the design image name is pulled with an index
        Intent i = getIntent();
        // The "id" extra is the design's index in ReceptionImageAdapter; getExtras must not be
        // null, since the caller is expected to always pass it.
        int position = i.getExtras().getInt("id");
        ReceptionImageAdapter imageAdapter = new ReceptionImageAdapter(this);
        img = findViewById(R.id.image);
        // getItem yields the design's URL string, which is logged and then downloaded.
        String url = imageAdapter.getItem(position);
        Bundle bundle2 = new Bundle();
        bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, url+"Reception");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle2);
        // The download runs off the main thread; img stays empty until DownloadImg.onPostExecute
        // sets the bitmap or shows the network dialog.
        new DownloadImg().execute(url);

        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);

        tv1 = findViewById(R.id.tv1);
        tv_2017 = findViewById(R.id.tv_design_2017);
        tv = findViewById(R.id.editText);
        summa = findViewById(R.id.summa);
        tv2 = findViewById(R.id.editText3);
        // A long press on this one field reveals the clear button; returning true stops the
        // default long-press handling such as text selection.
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
                // Hint is cleared too, so the field looks fully empty rather than showing its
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
                // Any edit hides the clear button again; setText("") at the clear step also fires
                // this, so clearing hides the button right away.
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


        // Same view as looked up above; this repeats the lookup before the listener is attached.
        bottomNavigationView = findViewById(R.id.bottomnavigationview);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each menu item is handled in place; the return value below decides whether the
                // item stays shown as selected.
                switch (item.getItemId()) {
                    case R.id.nav_colorpad:

                        MyApplication.getInstance().trackEvent("color Reception Card", "Button", "To color the Reception Card text");
                        btn_clear.setVisibility(View.INVISIBLE);
                        // frame hosts the ColorFragment; colorchanged hides it again once a color
                        // is chosen.
                        frame.setVisibility(View.VISIBLE);
                        //Displays the colorFragment
                        FragmentManager fm = getSupportFragmentManager();
                        // replace rather than add, so tapping the color item again swaps in a
                        // fresh fragment instead of stacking a second one in the same container.
                        fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();
                        break;

                    case R.id.nav_background:
                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                        btn_clear.setVisibility(View.INVISIBLE);
                        Intent i = new Intent(Receptionform.this, Help.class);
                        startActivity(i);
                        break;

                    case R.id.nav_save:
                        MyApplication.getInstance().trackEvent("Share Reception Card", "Button", "To share the Reception Card");
                        // Controls, cursors and the color frame are hidden before capture so none
                        // of them appear in the saved image.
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
                        // With the drawing cache on, layout at the measured size gives the view
                        // its bounds at the origin, so getDrawingCache renders the whole layout.
                        v.setDrawingCacheEnabled(true);
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        // A copy is made because destroyDrawingCache below frees the cache bitmap;
                        // without the copy, the PNG and share steps would use a released bitmap.
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        //create a file to write bitmap data

                        v.destroyDrawingCache();


                        // Files go in an "Invitation" folder at the external storage root; mkdirs
                        // returns false when the folder already exists, which is ignored.
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + File.separator + "Invitation");
                        myDir.mkdirs();
                        // Two random numbers form the name: n in 0..9999 and n1 in 0..29999, so
                        // n=42 and n1=1234 give "Image42-1234.png". A name that already exists is
                        // deleted and written again.
                        Random generator = new Random();
                        int n = 10000;
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int n1 = 30000;
                        n1 = generator1.nextInt(n1);
                        String fname = "Image" + n + "-" + n1 + ".png";
                        File file = new File(myDir, fname);
                        if (file.exists())
                            file.delete();
                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // PNG is lossless, so the quality argument of 90 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                            out.flush();
                            out.close();
                            // The media scanner is asked to add the new file so it shows up in
                            // gallery apps.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[] {file.getPath()}, null, null);
                        } catch (Exception e) {
                            // A write failure is only reported by a toast; the share step below
                            // still runs with the in-memory bitmap.
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.Somethingwentwrong, Toast.LENGTH_LONG).show();
                        }

                        Intent share = new Intent(Intent.ACTION_SEND);

//For storing and sharing the image to any other application.
                        share.setType("image/*");


                        // insertImage stores the bitmap as a separate MediaStore entry and returns
                        // its content URI as a string, or null when the insert fails.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);

                        if (path != null) {
                            // The content URI is attached as the stream so the receiving app can
                            // read the image without a file path.
                            Uri imageUri = Uri.parse(path);
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(share, "Select"));

                        } else {
                            // A null URI leads to a dialog whose Yes button opens this app's
                            // system settings page and whose No button just closes it.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setTitle(R.string.checkinternet);

                            alertDialogBuilder.setMessage(R.string.settingforinternet).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    // NEW_TASK lets the settings screen open as its own task from
                                    // this listener.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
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
                        // frame and the bottom navigation are not touched here, so the color frame
                        // stays hidden after a save.
                        break;
                }
                // Returning false means the bottom navigation does not mark the tapped item as
                // selected, so every item acts like a one-shot button.
                return false;
            }
        });


    }


    //makes the text fields movable by touch
    protected void makeTextMovable() {
        // Leaving the clear button up while dragging would leave it next to a field that may move
        // away.
        btn_clear.setVisibility(View.INVISIBLE);
        // All eight fields share this activity as their listener, so one onTouch and one dX/dY
        // pair serve them all.
        tv1.setOnTouchListener(this);
        tv_2017.setOnTouchListener(this);
        tv.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv5.setOnTouchListener(this);
        tv6.setOnTouchListener(this);

    }

//image movable option defined here
    @Override
    public boolean onLongClick(View view) {
        // The clip data is empty; the dragged view itself is passed as local state so the drop
        // listener can reach it.
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        view.startDrag(data, shadowBuilder, view, 0);
        // The source view is kept visible during the drag, so it stays in place until the drop
        // listener moves it.
        view.setVisibility(View.VISIBLE);
        return true;
    }

    //text movable option defined here
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On ACTION_DOWN the offset is recorded, and ACTION_MOVE places the view at the finger
        // plus that offset. For example, a view at x=100 touched at raw x=300 gets dX=-200; moving
        // the finger to 350 puts the view at 150, keeping the grab point under the finger.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Duration 0 makes the animator jump straight to the new position, so the view
                // tracks the finger without lag.
                view.animate().x(event.getRawX() + dX).y(event.getRawY() + dY).setDuration(0).start();
                break;
            default:
                // Other actions such as ACTION_UP are ignored.
                return false;
        }
        // False is returned in every case, so the field's own touch handling also runs; the field
        // can still take focus and show a cursor while being dragged.
        return false;

    }

    //Colour mapping for text
    @Override
    public void colorchanged(int id) {
        // ColorFragment reports a palette id from 1 to 18. Each case applies one hex color to all
        // eight text fields and then hides frame to close the picker.
        switch (id) {
            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv_2017.setTextColor(Color.parseColor("#000000"));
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
            // 18 is the highest id handled; any other id matches no case, changes no color and
            // leaves the picker frame visible.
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
                break;

        }
    }

    public void changebackgroundimage(String color) {
    }



    //background image add function
    public void loadImagefromGallerybg(View view) {

// Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
// Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);


    }

    //intent function to access gallery for your own image adding facility
    public void loadImagefromGallery(View view) {

// Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
// Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);


        // The runnable is posted on the main thread and fires 300 ms after the gallery is
        // launched, whether or not an image is picked. The editor then stays in scaling mode until
        // imagescale is pressed, and that button's listener undoes each of these changes.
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

                // In scaling mode only the scale button and seekbar are left as controls, together
                // with the overlay itself.
                imagescale.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);

                tv_2017.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.INVISIBLE);


            }
        }, 300);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets attached fragments receive their own results before this activity
        // handles its two request codes.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data

                Uri selectedImage = data.getData();
                // DATA is the column holding the picked image's file path, which
                // MyApplication.decodeFile then loads.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                // If the query returns null or the column is missing, the exception that follows
                // lands in the catch below, and only a toast is shown.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();

                // The field already refers to this view; looking it up again changes nothing.
                imagemove = findViewById(R.id.pickimage);


                // Set the Image in ImageView after decoding the String
                imagemove.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));

            } else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data

                Uri selectedImage = data.getData();
                // Same path lookup as the overlay branch, but the decoded image goes to image2
                // instead.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                // A null cursor or absent column throws here as in the overlay branch, and the
                // shared catch handles it.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();

                // image2 holds the user's background; it is looked up only on this branch, so it
                // stays null until a background is first picked.
                img2 = findViewById(R.id.image2);
                // Set the Image in ImageView after decoding the String
                img2.setImageBitmap(MyApplication.getInstance()
                        .decodeFile(imgDecodableString));
                // Hiding the downloaded design lets the picked background in image2 show in its
                // place.
                img.setVisibility(View.INVISIBLE);


            }
        } catch (Exception e) {
            // Failures in either branch, including a decode error, end here with the same toast
            // and leave the views as they were.
            Toast.makeText(this, R.string.Somethingwentwrong, Toast.LENGTH_LONG)
                    .show();
        }
    }

    //downloads the design image while a progress dialog is shown
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        /**
         * Runs on the main thread before the download starts; the non-cancelable dialog keeps the
         * user from editing a card whose design has not arrived.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Receptionform.this);
            pDialog.setMessage(getString(R.string.pleasewait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        /**
         * Runs on a background thread and only reads the first URL passed to execute.
         */
        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bitmap1 = null;
            try {
                // Download Image from URL
                InputStream input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap1 = BitmapFactory.decodeStream(input);
                // If opening, reading or decoding fails, the exception is logged and bitmap1 stays
                // null; decodeStream also returns null for data it cannot decode.
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null return is how a failed download reaches onPostExecute.
            return bitmap1;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            // Back on the main thread, the dialog is dismissed first so the error dialog or the
            // image is not covered by it.
            if (pDialog.isShowing())
                pDialog.dismiss();
            // A null result, from a network error or undecodable data, triggers the internet-check
            // dialog; otherwise the bitmap becomes the card's design.
            if (result == null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(R.string.checkinternet);
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Yes opens this app's details page in system settings, the same
                                // dialog and action the save item uses when the MediaStore insert
                                // fails.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }

                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // No just closes the dialog, leaving the editor open with an empty
                                // design image.
                                dialog.cancel();
                            }
                        });


                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();

            } else {
                // Display the image
                img.setImageBitmap(result);
            }
        }
    }
}
