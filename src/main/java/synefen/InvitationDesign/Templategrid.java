package synefen.InvitationDesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Grid of one event type's templates; tapping template n opens that type's form with the int
 * extra "id" = n.
 */
public abstract class Templategrid extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Each subclass fixes this in its no-argument constructor, the one Android uses to create the
     * activity.
     */
    private final Class<?> form;

    protected Templategrid(Class<?> form) {
        this.form = form;
    }

    /**
     * The event type's image adapter, whose positions the form reads back with getItem.
     */
    protected abstract BaseAdapter createAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
        GridView gridview = findViewById(R.id.gridview);
        gridview.setAdapter(createAdapter());
        gridview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, form);
        // The position is passed unchanged and 0-based, so the form must look up the same index in
        // the same adapter.
        intent.putExtra("id", position);
        startActivity(intent);
    }
}
