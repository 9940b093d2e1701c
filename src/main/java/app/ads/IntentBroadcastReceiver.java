/*
 * Forwards every non-null broadcast intent it receives to the IntentListener given at
 * construction. Which actions arrive depends on how the receiver is registered.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IntentBroadcastReceiver extends BroadcastReceiver {

    public interface IntentListener {
        void onIntent(Intent intent);
    }

    public IntentListener listener;
    public String tag;

    public IntentBroadcastReceiver(IntentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        listener.onIntent(intent);
    }
}
