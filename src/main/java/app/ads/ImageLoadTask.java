/*
 * Downloads an image from url on a background thread and sets the decoded bitmap on target back on
 * the UI thread. Any failure, such as a bad URL, a network error or a body that does not decode,
 * gives null. A null result clears the target's image.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class ImageLoadTask extends AsyncTask <Void, Void, Bitmap>{
    public String url;
    public ImageView target;

    public ImageLoadTask(String url, ImageView target) {
        this.url = url;
        this.target = target;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream, and the finally block disconnects even when
            // decoding throws.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public abstract void onDrawableLoaded(Drawable drawable);

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Runs on the UI thread, so touching the ImageView here is allowed.
        target.setImageBitmap(bitmap);
    }
}
