/*
 * Handles the server reply that decides which store page MainActivity opens. A successful reply is
 * decrypted with AdUtils.encryptor, parsed by Gson into a Link, kept on activity.adsHelper and
 * opened as a view intent. An HTTP error or a network failure shows a toast and opens the fixed
 * store page instead.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.elrenia.fpc.MainActivity;

import com.google.gson.Gson;
import app.model.ApiResponse;
import app.model2.Link;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppStoreRedirectCallback implements Callback<ApiResponse> {

    public final MainActivity activity;

    public AppStoreRedirectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Dismissed before any branch, so the progress indicator closes whether or not the body
        // can be used.
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            // The parsed link is stored on the activity before it is opened. If any step throws,
            // the error is logged and the fixed store page opens instead.
            try {
                String decryptedData = AdUtils.encryptor.decrypt(response.body().data);
                Link link = new Gson().fromJson(decryptedData, Link.class);
                activity.adsHelper = link;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(activity.adsHelper.link));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en")));
            }

        } else {
            // The empty string prefix turns a null message into the text "null" rather than
            // throwing.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en"));
            activity.startActivity(intent);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Same fallback as an unsuccessful response, but the toast shows the throwable's message
        // instead of the HTTP message.
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en"));
        activity.startActivity(intent);
    }
}
