/*
 * Measures, off the UI thread, how much of one region of the scratch bitmap is cleared. Back on
 * the UI thread, it stores the new reveal progress and informs the view's reveal listener. The
 * params are the region's x, y, width and height, in that order.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.elrenia.fpc.ScratchImageView;

public class ScratchRevealTask extends AsyncTask<Integer, Void, Float> {
    public final ScratchImageView view;

    public ScratchRevealTask(ScratchImageView view) {
        this.view = view;
    }

    @Override
    public Float doInBackground(Integer... params) {
        try {
            int x = params[0];
            int y = params[1];
            int w = params[2];
            int h = params[3];
            Bitmap bmp = Bitmap.createBitmap(ScratchImageView.getScratchBitmap(view), x, y, w, h);
            return BitmapComparer.zeroPixelRatio(bmp);
        } finally {
            // Runs in finally, so the view's pending request count drops even when cropping or
            // measuring throws.
            ScratchImageView.decrementPendingRequests(view);
        }
    }

    @Override
    public void onPostExecute(Float percent) {
        if (!view.isRevealed()) {

            float old = ScratchImageView.getRevealProgress(view);
            ScratchImageView.setRevealProgress(view, percent);

            // The listener hears about progress only when the value changed. onRevealed fires only
            // on the update that first makes the view count as revealed.
            if(old != percent) {
                ScratchImageView.getRevealListener(view).onProgress(view, percent);
            }

            if (view.isRevealed()) {
                ScratchImageView.getRevealListener(view).onRevealed(view);
            }
        }
    }
}
