/*
 * Builds a greeting card from a template image and lets the user edit it, save it and share it.
 * onCreate reads the "id" extra, downloads the matching template through DownloadImg, and wires
 * every control: five text fields that can be recolored and dragged, a sticker image picked from
 * the gallery and sized with a seekbar, a background picked from the gallery, and a bottom
 * navigation bar. Gallery picks come back through onActivityResult, and the request code decides
 * whether the sticker or the background is replaced. The activity switches visibility between an
 * editing layout and a sticker-sizing layout, and the share item captures the card view into a PNG
 * file and a MediaStore entry.
 */
package synefen.InvitationDesign.Wishes;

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

public class WishesForm extends AppCompatActivity implements
        ColorFragmentToActivity, View.OnLongClickListener, View.OnTouchListener {
    /**
     * Request code for picking the sticker image. onActivityResult compares it with
     * RESULT_LOAD_BCK, so the two values must stay different.
     */
    private static int RESULT_LOAD_IMG = 2;
    /**
     * Request code for picking the background image.
     */
    private static int RESULT_LOAD_BCK = 1;
    /**
     * Created and shown in DownloadImg.onPreExecute and dismissed in onPostExecute, so only one
     * download is expected to run at a time.
     */
    private ProgressDialog pDialog;
    /**
     * Shows the downloaded template. It is hidden once a gallery background is set in img2, and
     * nothing in this class makes it visible again.
     */
    ImageView img;
    ImageView img2;
    /**
     * Holds the last captured card. The share branch uses the same bitmap for both the file write
     * and the MediaStore insert.
     */
    Bitmap bitmap;
    /**
     * The container that the share action captures. Only views inside it appear in the saved
     * image.
     */
    RelativeLayout li_layout;
    /**
     * tv2, tv3, tv4 and tv6, together with tv1, are the five fields that every color, visibility,
     * cursor and drag change handles as a group.
     */
    EditText tv2, tv, tv3, tv4, tv6;
    EditText summa,tv_2017;
    EditText tv1;
    /**
     * The sticker image. It starts hidden, is shown or hidden by imageclear, is sized by the
     * seekbar, and starts a drag when long-pressed.
     */
    private ImageView imagemove;
    /**
     * Alias of li_layout, set in onCreate and used as the view the share branch captures.
     */
    View v;
    Button imagebck,imageclear,movable,btn_clear,imagescale;
    BottomNavigationView bottomNavigationView;
    FrameLayout frame;
    SeekBar seekbar;
    /**
     * File path read from the MediaStore DATA column of the most recent gallery pick. It is
     * overwritten on each pick.
     */
    String imgDecodableString;
    /**
     * Offset from the finger's raw screen position to the dragged view's position, stored on
     * ACTION_DOWN and added on every ACTION_MOVE so the view keeps the point where it was grabbed.
     * For example, a view at x=100 touched at rawX=250 gives dX=-150, and moving the finger to
     * rawX=300 puts the view at x=150.
     */
    float dX, dY;
    RelativeLayout dropLayout;
    /**
     * Held as a field so the anonymous dialog builders inside listeners and DownloadImg can use
     * the activity as their context.
     */
    final Context context = this;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishes_form);
        Fabric.with(this, new Crashlytics());
        // One VIEW_ITEM event is logged when the form opens, and a second one in this method
        // carries the template's address.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Birthday_form");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        imagescale = findViewById(R.id.imagescale);
        seekbar = findViewById(R.id.seekbar);
        // The progress value becomes the sticker's width and height in pixels, so the side length
        // ranges from 0 to 500. A progress of 0 makes the sticker zero-sized.
        seekbar.setMax(500);
        imagescale.setVisibility(View.INVISIBLE);
        seekbar.setVisibility(View.INVISIBLE);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Width and height get the same value, so the sticker is forced into a square
                // whatever its picture's aspect. For example, progress 200 gives 200 x 200 pixels.
                // requestLayout is needed, otherwise the changed params would not be applied until
                // some other layout pass.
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
        // Leaves sizing mode: it undoes the hiding done by the delayed runnable in
        // loadImagefromGallery, shows the editing controls and text fields again, and hides itself
        // and the seekbar.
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
                tv6.setVisibility(View.VISIBLE);
                frame.setVisibility(View.VISIBLE);
                imagescale.setVisibility(View.INVISIBLE);
                seekbar.setVisibility(View.INVISIBLE);
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dropLayout = findViewById(R.id.activity_design_main);
        // Drags started in onLongClick are dropped onto this root layout and handled by
        // MyDragListener.
        dropLayout.setOnDragListener(new MyDragListener());
        movable=findViewById(R.id.movable);
        // Tapping movable shows a hint and attaches the drag touch handler to the text fields.
        // Tapping it again just attaches the same listener again.
        movable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.moveanywhere, Toast.LENGTH_LONG).show();
                makeTextMovable();
            }
        });
        btn_clear=findViewById(R.id.clearable_button_clear);
        // The clear button starts hidden. Only a long-press on tv2 shows it, and most other
        // actions hide it again.
        btn_clear.setVisibility(View.INVISIBLE);

        imagebck=findViewById(R.id.imagebck);
        imagebck.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                loadImagefromGallerybg(view);
            }
        });
        imageclear=findViewById(R.id.imageclear);
        // The tag works as a toggle flag: 1 means the next click shows the sticker and stores 0,
        // and 0 means the next click hides it and stores 1. It starts at 1 because imagemove
        // starts invisible. The Integer cast in the listener needs the tag to stay an Integer.
        imageclear.setTag(1);
        imageclear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                final int status =(Integer) v.getTag();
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
        // The share branch captures v, so pointing it at li_layout decides which part of the
        // screen becomes the saved card.
        v = li_layout;

        imagemove = findViewById(R.id.pickimage);
        imagemove.setVisibility(View.INVISIBLE);
        // A long-press starts a system drag through onLongClick, while a plain tap opens the
        // gallery through loadImagefromGallery.
        imagemove.setOnLongClickListener(this);
        imagemove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                btn_clear.setVisibility(View.INVISIBLE);
                loadImagefromGallery(view);

            }

        });
        Intent i = getIntent();
        // The launching intent must carry an extras bundle. getInt returns 0 when "id" is missing,
        // so a missing id selects the adapter's first position.
        int position = i.getExtras().getInt("id");

        WishImageAdapter imageAdapter = new WishImageAdapter(this);
        img = findViewById(R.id.image);

        // The string the adapter returns for this position is both logged and passed to
        // DownloadImg as the template's address.
        String url = imageAdapter.getItem(position);
        Bundle params1 = new Bundle();
        params1.putString(FirebaseAnalytics.Param.ITEM_NAME, url + "Birthday");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params1);
        // The download runs on a background thread. The template appears only when onPostExecute
        // sets it on img.
        new DownloadImg().execute(url);

        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        frame = findViewById(R.id.frame);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.editText3);
        // Returning true marks the long-press as consumed, so the field does not also run its own
        // long-press handling.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Clears both the text and the hint, so nothing of that field appears in a later capture.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setText("");
                tv2.setHint("");
            }
        });
        // Any edit to tv2 hides the clear button again, so it is visible only between a long-press
        // and the next change.
        tv2.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btn_clear.setVisibility(View.INVISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
        tv3 = findViewById(R.id.editText4);
        tv4 = findViewById(R.id.editText5);
        tv6 = findViewById(R.id.editText2);
        bottomNavigationView = findViewById(R.id.bottomnavigationview);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.nav_save:
                        // Before capturing, the gallery button, clear button, sticker toggle, move
                        // button, color frame and every text cursor are hidden so they do not show
                        // up in the image.
                        MyApplication.getInstance().trackEvent("Share Birthday Card", "Button", "To share the Birthday Card");
                        imagebck.setVisibility(View.INVISIBLE);
                        btn_clear.setVisibility(View.INVISIBLE);
                        tv1.setCursorVisible(false);
                        tv2.setCursorVisible(false);
                        tv3.setCursorVisible(false);
                        tv4.setCursorVisible(false);
                        tv6.setCursorVisible(false);
                        imageclear.setVisibility(View.INVISIBLE);
                        movable.setVisibility(View.INVISIBLE);
                        frame.setVisibility(View.INVISIBLE);
                        // Capture sequence: the drawing cache is enabled, the view is laid out at
                        // its measured size, and createBitmap copies the cache. The copy is taken
                        // before destroyDrawingCache, so the saved bitmap survives the cache being
                        // released.
                        v.setDrawingCacheEnabled(true);
                        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                        bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.destroyDrawingCache();
                        // The card is saved in an "Invitation" folder at the external storage
                        // root. mkdirs returns false when the folder already exists, and that
                        // result is not checked.
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + File.separator + "Invitation");
                        myDir.mkdirs();
                        // The file name joins two random numbers, the first from 0 to 9999 and the
                        // second from 0 to 29999. For example, 42 and 1234 give
                        // "Image42-1234.png".
                        Random generator = new Random();
                        int n = 10000;
                        n = generator.nextInt(n);
                        Random generator1 = new Random();
                        int random = 30000;
                        random = generator1.nextInt(random);
                        String fname = "Image" + n + "-" + random + ".png";
                        File file = new File(myDir, fname);
                        // If a file with the generated name already exists, it is deleted and
                        // replaced by the new card.
                        if (file.exists())
                        {
                            file.delete();
                        }
                        try {
                            file.createNewFile();
                            FileOutputStream out = new FileOutputStream(file);
                            // The file is written as PNG, as its name says.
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
                        // The share intent is built whether or not the file write succeeded,
                        // because MediaStore.insertImage stores the same bitmap separately and
                        // returns a content URI string, or null when it cannot insert it.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        String path = MediaStore.Images.Media.insertImage(
                                getContentResolver(), bitmap, "Title", null);
                        // A non-null path is shared through a chooser. A null path instead shows a
                        // dialog that offers to open this app's system settings page.
                        if(path!=null) {
                            Uri imageUri = Uri.parse(path);
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                            startActivity(Intent.createChooser(share, "Select"));


                        }
                        else
                        {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                            // set title
                            alertDialogBuilder.setTitle(R.string.checkinternet);


                            // set dialog message
                            alertDialogBuilder
                                    .setMessage(R.string.settingforinternet)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int id)
                                        {
                                            // Opens the application details settings screen for
                                            // this package. NEW_TASK is added before starting it
                                            // from the dialog callback.
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(R.string.no,new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog,int id)
                                        {
                                            // Declining only closes the dialog, and the card is
                                            // not shared.
                                            dialog.cancel();
                                        }
                                    });


                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }


                        // The editing aids and cursors come back once the card is captured.
                        imagebck.setVisibility(View.VISIBLE);
                        // The frame and the clear button are not brought back here, so they stay
                        // hidden until another action shows them.
                        tv1.setCursorVisible(true);
                        tv2.setCursorVisible(true);
                        tv3.setCursorVisible(true);
                        tv4.setCursorVisible(true);
                        tv6.setCursorVisible(true);
                        imageclear.setVisibility(View.VISIBLE);
                        movable.setVisibility(View.VISIBLE);
                        break;
                    case R.id.nav_colorpad:
                        MyApplication.getInstance().trackEvent("color Birthday Card", "Button", "To color the Birthday Card text");
                        // Shows the frame and puts a new ColorFragment into it. The fragment
                        // reports the chosen color through colorchanged, which hides the frame
                        // again.
                        frame.setVisibility(View.VISIBLE);
                        FragmentManager fm = getSupportFragmentManager();
                        fm.beginTransaction().replace(R.id.frame, new ColorFragment()).commit();

                        btn_clear.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.nav_background:
                        MyApplication.getInstance().trackEvent("help", "Button", "To get help");
                        btn_clear.setVisibility(View.INVISIBLE);
                        // Despite the item's id, this branch opens the Help activity.
                        Intent i = new Intent(WishesForm.this, Help.class);
                        startActivity(i);
                        break;

                }
                // Returning false tells BottomNavigationView not to mark the tapped item as
                // selected, so every item works like a one-shot action.
                return false;
            }
        });
    }

    /**
     * Attaches onTouch to the five text fields so they can be dragged; the listeners stay
     * attached after that.
     */
    protected void makeTextMovable() {

        // onTouch returns false in every case, so once attached the fields still get their normal
        // focus, cursor and keyboard behavior alongside dragging.
        btn_clear.setVisibility(View.INVISIBLE);
        tv1.setOnTouchListener(this);
        tv2.setOnTouchListener(this);
        tv3.setOnTouchListener(this);
        tv4.setOnTouchListener(this);
        tv6.setOnTouchListener(this);

    }

    @Override
    public boolean onLongClick(View view) {
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        view.startDrag(data, shadowBuilder, view, 0);
        // The original view stays visible during the drag, and only the shadow follows the finger.
        view.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero-duration animation places the view immediately, without an easing delay
                // between move events.
                view.animate().x(event.getRawX() + dX).y(event.getRawY() + dY).setDuration(0).start();
                break;
            default:
                return false;
        }
        // Returning false lets the EditText run its own touch handling after this one, so a touch
        // can both move the field and focus it.
        return false;
    }


    @Override
    public void colorchanged(int id) {
        switch (id) {
            case 1:
                tv1.setTextColor(Color.parseColor("#000000"));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv6.setTextColor(Color.parseColor("#000000"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv3.setTextColor(Color.parseColor("#ffffff"));
                tv4.setTextColor(Color.parseColor("#ffffff"));
                tv6.setTextColor(Color.parseColor("#ffffff"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv1.setTextColor(Color.parseColor("#6d2147"));
                tv2.setTextColor(Color.parseColor("#6d2147"));
                tv3.setTextColor(Color.parseColor("#6d2147"));
                tv4.setTextColor(Color.parseColor("#6d2147"));
                tv6.setTextColor(Color.parseColor("#6d2147"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tv1.setTextColor(Color.parseColor("#566137"));
                tv2.setTextColor(Color.parseColor("#566137"));
                tv3.setTextColor(Color.parseColor("#566137"));
                tv4.setTextColor(Color.parseColor("#566137"));
                tv6.setTextColor(Color.parseColor("#566137"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tv1.setTextColor(Color.parseColor("#9f1f02"));
                tv2.setTextColor(Color.parseColor("#9f1f02"));
                tv3.setTextColor(Color.parseColor("#9f1f02"));
                tv4.setTextColor(Color.parseColor("#9f1f02"));
                tv6.setTextColor(Color.parseColor("#9f1f02"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tv1.setTextColor(Color.parseColor("#1cc6bd"));
                tv2.setTextColor(Color.parseColor("#1cc6bd"));
                tv3.setTextColor(Color.parseColor("#1cc6bd"));
                tv4.setTextColor(Color.parseColor("#1cc6bd"));
                tv6.setTextColor(Color.parseColor("#1cc6bd"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 7:
                tv1.setTextColor(Color.parseColor("#eabe5d"));
                tv2.setTextColor(Color.parseColor("#eabe5d"));
                tv3.setTextColor(Color.parseColor("#eabe5d"));
                tv4.setTextColor(Color.parseColor("#eabe5d"));
                tv6.setTextColor(Color.parseColor("#eabe5d"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 8:
                tv1.setTextColor(Color.parseColor("#303440"));
                tv2.setTextColor(Color.parseColor("#303440"));
                tv3.setTextColor(Color.parseColor("#303440"));
                tv4.setTextColor(Color.parseColor("#303440"));
                tv6.setTextColor(Color.parseColor("#303440"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 9:
                tv1.setTextColor(Color.parseColor("#a77c4f"));
                tv2.setTextColor(Color.parseColor("#a77c4f"));
                tv3.setTextColor(Color.parseColor("#a77c4f"));
                tv4.setTextColor(Color.parseColor("#a77c4f"));
                tv6.setTextColor(Color.parseColor("#a77c4f"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 10:

                tv1.setTextColor(Color.parseColor("#5d0207"));
                tv2.setTextColor(Color.parseColor("#5d0207"));
                tv3.setTextColor(Color.parseColor("#5d0207"));
                tv4.setTextColor(Color.parseColor("#5d0207"));
                tv6.setTextColor(Color.parseColor("#5d0207"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 11:

                tv1.setTextColor(Color.parseColor("#116e66"));
                tv2.setTextColor(Color.parseColor("#116e66"));
                tv3.setTextColor(Color.parseColor("#116e66"));
                tv4.setTextColor(Color.parseColor("#116e66"));
                tv6.setTextColor(Color.parseColor("#116e66"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 12:

                tv1.setTextColor(Color.parseColor("#3275b7"));
                tv2.setTextColor(Color.parseColor("#3275b7"));
                tv3.setTextColor(Color.parseColor("#3275b7"));
                tv4.setTextColor(Color.parseColor("#3275b7"));
                tv6.setTextColor(Color.parseColor("#3275b7"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 13:

                tv1.setTextColor(Color.parseColor("#da18c0"));
                tv2.setTextColor(Color.parseColor("#da18c0"));
                tv3.setTextColor(Color.parseColor("#da18c0"));
                tv4.setTextColor(Color.parseColor("#da18c0"));
                tv6.setTextColor(Color.parseColor("#da18c0"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 14:

                tv1.setTextColor(Color.parseColor("#9f6800"));
                tv2.setTextColor(Color.parseColor("#9f6800"));
                tv3.setTextColor(Color.parseColor("#9f6800"));
                tv4.setTextColor(Color.parseColor("#9f6800"));
                tv6.setTextColor(Color.parseColor("#9f6800"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 15:

                tv1.setTextColor(Color.parseColor("#fce643"));
                tv2.setTextColor(Color.parseColor("#fce643"));
                tv3.setTextColor(Color.parseColor("#fce643"));
                tv4.setTextColor(Color.parseColor("#fce643"));
                tv6.setTextColor(Color.parseColor("#fce643"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 16:

                tv1.setTextColor(Color.parseColor("#49b329"));
                tv2.setTextColor(Color.parseColor("#49b329"));
                tv3.setTextColor(Color.parseColor("#49b329"));
                tv4.setTextColor(Color.parseColor("#49b329"));
                tv6.setTextColor(Color.parseColor("#49b329"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 17:

                tv1.setTextColor(Color.parseColor("#d21a3f"));
                tv2.setTextColor(Color.parseColor("#d21a3f"));
                tv3.setTextColor(Color.parseColor("#d21a3f"));
                tv4.setTextColor(Color.parseColor("#d21a3f"));
                tv6.setTextColor(Color.parseColor("#d21a3f"));

                frame.setVisibility(View.INVISIBLE);
                break;
            case 18:

                tv1.setTextColor(Color.parseColor("#C0C0C0"));
                tv2.setTextColor(Color.parseColor("#C0C0C0"));
                tv3.setTextColor(Color.parseColor("#C0C0C0"));
                tv4.setTextColor(Color.parseColor("#C0C0C0"));
                tv6.setTextColor(Color.parseColor("#C0C0C0"));

                frame.setVisibility(View.INVISIBLE);
                break;

        }

    }

    public void changebackgroundimage(String name) {

    }

    /**
     * Downloads the template on a background thread. onPreExecute shows a progress dialog that
     * cannot be cancelled, doInBackground opens the address and decodes the stream, and
     * onPostExecute dismisses the dialog and shows either the template or an error dialog.
     */
    private class DownloadImg extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress loading dialog before downloading images.
            pDialog = new ProgressDialog(WishesForm.this);
            pDialog.setMessage(getString(R.string.pleasewait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first argument is used, and execute is called with exactly one address.
            String imageURL = params[0];
            // This local bitmap hides the activity's field of the same name. It stays null if the
            // connection or the decoding fails, which is how onPostExecute detects failure.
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
        protected void onPostExecute(Bitmap bitmap) {
            // The dialog is dismissed only if it is still showing, before any result is shown.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // A null result covers both a failed connection and data that BitmapFactory could not
            // decode. Either way, the dialog offering the app's settings page is shown.
            if (bitmap == null) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder.setTitle(R.string.checkinternet);


                // set dialog message
                alertDialogBuilder
                        .setMessage(R.string.settingforinternet)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.no,new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog,int id)
                            {
                                dialog.cancel();
                            }
                        });


                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            } else {
                // On success, the template replaces whatever img showed before.
                img.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Opens a picker over external images. The picked image comes back to onActivityResult under
     * RESULT_LOAD_BCK and becomes the background in img2.
     */
    public void loadImagefromGallerybg(View view) {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_BCK);
    }

    /**
     * Opens the same image picker as the background action, but with RESULT_LOAD_IMG, so the pick
     * replaces the sticker. It also switches the screen into sizing mode.
     */
    public void loadImagefromGallery(View view) {

// Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
        // Three hundred milliseconds after the picker is launched, this runnable hides the editing
        // controls and the five text fields and shows only imagescale and the seekbar. It runs
        // whether the user picks an image or cancels, and a tap on imagescale reverses it.
        Handler handler = new Handler();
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
                tv6.setVisibility(View.INVISIBLE);
                imagescale.setVisibility(View.VISIBLE);
                seekbar.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                imagemove = findViewById(R.id.pickimage);

                imagemove.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));


            } else if (requestCode == RESULT_LOAD_BCK && resultCode == RESULT_OK
                    && null != data) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();
                img2=findViewById(R.id.image2);
                img2.setImageBitmap(MyApplication.getInstance().decodeFile(imgDecodableString));
                // Once a background is picked, the template in img is hidden and img2 shows the
                // chosen image.
                img.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.Somethingwentwrong, Toast.LENGTH_LONG)
                    .show();
        }
    }

}
