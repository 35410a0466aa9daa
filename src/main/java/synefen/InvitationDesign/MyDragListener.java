/*
 * Drag listener that, on a drop, moves the view passed as the drag's local state so that it is
 * centred on the drop point inside a RelativeLayout.
 */
package synefen.InvitationDesign;

import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class MyDragListener implements View.OnDragListener
{
    private RelativeLayout.LayoutParams paramsBlock;
    View view;
    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                paramsBlock = (RelativeLayout.LayoutParams) v.getLayoutParams();
                break;
            case DragEvent.ACTION_DROP:
                // Dropped, move the dragged view so it is centred on the drop point
                view = (View) event.getLocalState();

                paramsBlock=new RelativeLayout.LayoutParams(view.getWidth(), view.getHeight());
                // Example: a 100×40 view dropped at (300, 200) gets leftMargin 250 and topMargin
                // 180, which puts its centre on the drop point. The fresh params carry no layout
                // rules from before.
                paramsBlock.leftMargin=(int) event.getX()-(view.getWidth()/2);
                paramsBlock.topMargin=(int) event.getY()-(view.getHeight()/2);

                view.setLayoutParams(paramsBlock);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.VISIBLE);
                    }
                });

                break;
            default:
                break;
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the later events such as ACTION_DROP.
        return true;
    }
}
