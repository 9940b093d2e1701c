/*
 * Drives the messaging service directly with three inputs. A message with only a data map must
 * post no notification. One with a title and body must post a notification whose tap opens the
 * splash screen. A new token must end up stored in the app preferences.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import app.ui.AppPreferences;

public class NotificationServiceTest extends AppTestBase {

    @Test
    public void notificationPayloadIsShownAndOpensTheApp() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        NotificationService service = Robolectric.setupService(NotificationService.class);

        // The two-argument RemoteMessage carries a data map only, so the notification count must
        // stay at zero.
        service.onMessageReceived(new RemoteMessage("server", Collections.singletonMap("picture", "")));
        assertEquals("a data-only message shows nothing", 0, notifications.size());

        service.onMessageReceived(new RemoteMessage("server", Collections.singletonMap("picture", ""), "Hello", "Spin today"));
        // Index 0 is this message's notification, since the data-only message before it posted
        // nothing.
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Spin today", shown.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent shows which activity a tap on the notification opens.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        service.onNewToken("fresh-token");
        assertEquals("fresh-token", AppPreferences.getDeviceToken());
    }
}
