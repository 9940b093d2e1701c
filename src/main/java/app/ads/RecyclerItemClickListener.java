/*
 * Adds tap and long-press detection to RecyclerView rows without consuming touches. Each
 * intercepted event that passes the checks is fed to a GestureDetector. A completed single tap
 * over a row triggers onItemClick, while long presses arrive through LongPressGestureListener,
 * which reads clickListener through getClickListener.
 */
package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public OnItemClickListener clickListener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener cListener) {
        clickListener = cListener;
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(this, recyclerView));
    }

    public static OnItemClickListener getClickListener(RecyclerItemClickListener listener) {
        return listener.clickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // Because && stops early, the detector only sees events that have a row under the finger
        // and a listener set.
        if (childView != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onItemClick(childView, rv.getChildAdapterPosition(childView));
        }
        // Returning false keeps every event flowing on to the rows and to scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
