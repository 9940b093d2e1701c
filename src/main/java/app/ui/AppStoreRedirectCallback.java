package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.elrenia.fpc.MainActivity;

import d.e.f.q;
import app.model.ApiResponse;
import app.model2.Link;

import m.J;
import m.b_2;
import m.d_2;

/**
 * Opens a link returned by the server. When the reply is not usable or the call fails, a fixed
 * store page opens instead.
 */
public class AppStoreRedirectCallback implements d_2<ApiResponse> {

    public final MainActivity activity;

    public AppStoreRedirectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.e()) {
            // The parsed link is stored on the activity before it is opened. If any step throws,
            // the error is only logged and nothing opens.
            try {
                String decryptedData = AdUtils.crypto.decrypt(response.a().data);
                Link link = new q().a(decryptedData, Link.class);
                activity.adsHelper = link;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(activity.adsHelper.link));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en"));
            activity.startActivity(intent);
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en"));
        activity.startActivity(intent);
    }
}
