package app.scratch;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.model.StatusResponse;

import m.J;
import m.b_2;
import m.d_2;

public class ScratchClickApiCallback implements d_2<StatusResponse> {

    public final Scratch_Card_Activity activity;

    public ScratchClickApiCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<StatusResponse> call, J<StatusResponse> response) {
        if (response.e()) {
            // Success and failure bodies are logged the same way; neither changes UI state.
            if (response.a().isSuccess()) {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<StatusResponse> call, Throwable t) {
        // A null message from getMessage() is shown as "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
