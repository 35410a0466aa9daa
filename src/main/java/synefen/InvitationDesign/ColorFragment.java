/*
 * Shows COLORS as a grid of coloured swatches and reports a tap to the hosting activity as a
 * 1-based colour number. The host activity must implement ColorFragmentToActivity, or the cast in
 * the click handler throws ClassCastException.
 */
package synefen.InvitationDesign;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Colour picker shown in a form's frame; tapping colour k calls the form's colorchanged(k).
 */
public class ColorFragment extends Fragment {

    // The colours of the forms' colorchanged cases 1 to 18, in that order.
    static final String[] COLORS = {"#000000", "#ffffff", "#6d2147", "#566137", "#9f1f02",
            "#1cc6bd", "#eabe5d", "#303440", "#a77c4f", "#5d0207", "#116e66", "#3275b7",
            "#da18c0", "#9f6800", "#fce643", "#49b329", "#d21a3f", "#C0C0C0"};

    public ColorFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned grid to the
        // container itself.
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_color, container, false);
        // Layout id 0 is never inflated, because getView below is overridden. The adapter only
        // supplies the count and the position.
        grid.setAdapter(new ArrayAdapter<String>(getActivity(), 0, COLORS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled swatches are reused and just recoloured.
                View swatch = convertView != null ? convertView
                        : inflater.inflate(R.layout.color_item, parent, false);
                swatch.setBackgroundColor(Color.parseColor(COLORS[position]));
                return swatch;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is 0-based and colorchanged is 1-based. The white swatch at position 1
            // sends 2, and the last swatch, #C0C0C0 at position 17, sends 18.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ColorFragmentToActivity) getActivity()).colorchanged(position + 1);
            }
        });
        return grid;
    }
}
