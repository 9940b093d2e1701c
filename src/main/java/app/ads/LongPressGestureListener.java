/*
 * Turns gestures seen by RecyclerItemClickListener's GestureDetector into item events.
 * onSingleTapUp returns true so the detector reports the tap, which the touch listener treats as a
 * click. onLongPress finds the row under the finger and calls onItemLongClick with its adapter
 * position.
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerItemClickListener touchListener;
    public final RecyclerView recyclerView;

    public LongPressGestureListener(RecyclerItemClickListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

        // Long presses outside any row, or with no click listener set, are dropped.
        if (childView != null && RecyclerItemClickListener.getClickListener(touchListener) != null) {
            RecyclerItemClickListener.getClickListener(touchListener).onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
    }
}
