/*
 * Retrofit callback for a click-report call from the scratch card screen. A successful HTTP
 * response only logs the server message, whether or not the body reports success. An unsuccessful
 * HTTP status or a transport failure shows its message as a toast.
 */
package app.scratch;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchClickApiCallback implements Callback<StatusResponse> {

    public final Scratch_Card_Activity activity;

    public ScratchClickApiCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccess()) {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            }
        } else {
            // Prefixing with an empty string turns a null message into the text null rather than
            // throwing.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
