package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.model.ApiResponse;
import app.model2.Link;

import com.elrenia.fpc.MenuActivity;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens the link the server returns, or a fixed store page when the request fails or its reply
 * is unusable.
 */
public class MenuApiCallback implements Callback<ApiResponse> {
    public final MenuActivity activity;

    public MenuApiCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The progress indicator is dismissed first on every path.
        AdUtils.dismissProgress();
        // An HTTP error shows response.message() and falls back to the fixed store page.
        if (!response.isSuccessful()) {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.likefollower.fortiktok&hl=en"));
            activity.startActivity(intent);
            return;
        }
        try {
            // The data is decrypted before parsing into Link. Any exception here is printed, and
            // the fixed store page opens instead.
            activity.adSettings = new Gson().fromJson(AdUtils.encryptor.decrypt(response.body().data), Link.class);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(activity.adSettings.link));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.likefollower.fortiktok&hl=en")));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.likefollower.fortiktok&hl=en"));
        activity.startActivity(intent);
    }
}
