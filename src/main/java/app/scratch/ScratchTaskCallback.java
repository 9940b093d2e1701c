/*
 * Retrofit callback for completing a scratch task. On a successful HTTP response it stores the
 * returned coin value as the server point total, confirms with a toast and leaves the screen.
 * Progress is dismissed on every outcome, and an unsuccessful status or a failure shows its
 * message as a toast.
 */
package app.scratch;

import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.model.ScratchLog;
import app.ui.AdUtils;
import app.ui.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchTaskCallback implements Callback<ScratchLog> {

    public final Scratch_Card_Activity activity;

    public ScratchTaskCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ScratchLog> call, Response<ScratchLog> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            // A null body or coin, or a coin that is not an integer such as 12.5, is caught below.
            // In that case no toast is shown and the screen stays open.
            try {
                AppPreferences.setServerPoint(Integer.parseInt(response.body().getCoin()));
                Toast.makeText(activity, "Your task is completed.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratchLog> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
