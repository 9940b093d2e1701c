package app.scratch;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import app.model.StatusResponse;
import m.J;
import m.b_2;
import m.d_2;

public class ClickApiCallback implements d_2<StatusResponse> {

    public final Scratch_ads_Screen screen;

    public ClickApiCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(b_2<StatusResponse> call, J<StatusResponse> response) {
        if (response.e()) {
            if (response.a().isSuccess()) {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            }
        } else {
            Toast.makeText(screen, "" + response.f(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<StatusResponse> call, Throwable t) {
        Toast.makeText(screen, "" + t.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
