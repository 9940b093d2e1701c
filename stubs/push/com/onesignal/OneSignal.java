// Stand-in for OneSignal 3 (no push service here): the init chain, which records that it ran.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static boolean initialized;

    private OneSignal() {
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Whether the init chain ran (the stand-in's own, for the host and tests). */
    public static boolean isInitialized() {
        return initialized;
    }

    public static class Builder {
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            initialized = true;
        }
    }
}
