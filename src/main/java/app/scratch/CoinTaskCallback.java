/*
 * Retrofit callback for the coin task request. Every outcome first dismisses the shared progress
 * indicator through AdUtils. On success it stores the returned coin count as the server point
 * total, confirms with a toast and leaves the screen. HTTP errors and failures appear as toasts.
 */
package app.scratch;

import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import app.model.ScratchLog;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinTaskCallback implements Callback<ScratchLog> {

    public final Scratch_ads_Screen screen;

    public CoinTaskCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<ScratchLog> call, Response<ScratchLog> response) {
        // Dismissed before branching so the progress indicator also closes on error replies.
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            try {
                // getCoin is parsed as an int, so a body value of "150" stores 150. A non-numeric
                // value throws NumberFormatException, which is caught below, so no toast is shown
                // and the screen stays open.
                AppPreferences.setServerPoint(Integer.parseInt(response.body().getCoin()));
                Toast.makeText(screen, "Your task is completed.Coin add successfully.",
                        Toast.LENGTH_SHORT).show();
                screen.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(screen, "" + response.message(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratchLog> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(screen, "" + t.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
