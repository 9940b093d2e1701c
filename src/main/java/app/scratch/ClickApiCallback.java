/*
 * Retrofit callback for a request answered with a StatusResponse. A successful HTTP reply only
 * logs the server message. An HTTP error or a transport failure shows its message in a short toast
 * on the screen.
 */
package app.scratch;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import app.model.StatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClickApiCallback implements Callback<StatusResponse> {

    public final Scratch_ads_Screen screen;

    public ClickApiCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // isSuccessful means a 2xx HTTP code; the body's isSuccess flag is a separate,
        // server-level result.
        if (response.isSuccessful()) {
            if (response.body().isSuccess()) {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            }
        } else {
            // The empty-string prefix turns a null message into the text "null" instead of
            // throwing.
            Toast.makeText(screen, "" + response.message(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Toast.makeText(screen, "" + t.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
