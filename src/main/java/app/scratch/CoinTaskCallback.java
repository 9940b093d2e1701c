package app.scratch;

import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import app.model.ScratchLog;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import m.J;
import m.b_2;
import m.d_2;

public class CoinTaskCallback implements d_2<ScratchLog> {

    public final Scratch_ads_Screen screen;

    public CoinTaskCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(b_2<ScratchLog> call, J<ScratchLog> response) {
        AdUtils.dismissProgress();
        if (response.e()) {
            try {
                AppPreferences.setServerPoint(Integer.parseInt(response.a().getCoin()));
                Toast.makeText(screen, "Your task is completed.Coin add successfully.",
                        Toast.LENGTH_SHORT).show();
                screen.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(screen, "" + response.f(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ScratchLog> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(screen, "" + t.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
