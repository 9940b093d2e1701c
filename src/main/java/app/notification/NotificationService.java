/*
 * Receives Firebase Cloud Messaging messages and shows those with a notification part as a system
 * notification that opens SplashActivity. When the data map has a picture URL, the picture is
 * downloaded and added. New registration tokens are saved through AppPreferences. On Android O and
 * later the channel is created before each notify call. Each notification uses id 0, so a new one
 * replaces the one on screen.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import app.ui.AppPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class NotificationService extends FirebaseMessagingService {
  public static final String CHANNEL_NAME = "FCM";
  public static final String CHANNEL_DESCRIPTION = "Firebase Cloud Messaging";
  public static final String PICTURE_KEY = "picture";
  /**
   * Number shown on the notification. It belongs to this service instance, so it starts again at 0
   * whenever the system creates a new instance.
   */
  public int notificationCount = 0;

  @Override @RequiresApi(api = Build.VERSION_CODES.M)
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    RemoteMessage.Notification notification = remoteMessage.getNotification();
    Map<String, String> data = remoteMessage.getData();
    Log.d("FROM", remoteMessage.getFrom());
    // Data-only messages, which have no notification part, are received but not shown.
    if (remoteMessage.getNotification() != null) {
      showNotification(notification, data);
    }
  }

  @Override public void onNewToken(String token) {
    super.onNewToken(token);
    AppPreferences.setDeviceToken(token);
    Log.d("tokanfirbase", "new token received");
  }

  /**
   * Create and show a simple notification containing the received FCM message.
   */
  @RequiresApi(api = Build.VERSION_CODES.M) private void showNotification(
      RemoteMessage.Notification notification, Map<String, String> data) {
    Bundle extras = new Bundle();
    // Copies the picture URL, which may be null, into the extras passed to SplashActivity.
    extras.putString("picture", data.get("picture"));
    Intent intent;
    intent = new Intent(this, SplashActivity.class);
    intent.putExtras(extras);
    // Because the request code is always 0 and FLAG_UPDATE_CURRENT is set, all notifications share
    // one PendingIntent, and its extras are replaced by those of the latest message.
    PendingIntent pendingIntent = PendingIntent
        .getActivity(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, getString(R.string.notification_channel_id)).setContentTitle(notification.getTitle())
            .setContentText(notification.getBody()).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent)
            .setContentInfo("Hello").setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
            .setLights(Color.RED, 1000, 300)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setNumber(++notificationCount)
            .setSmallIcon(R.mipmap.ic_launcher);

    // The download blocks, which onMessageReceived allows because it runs off the main thread. An
    // IOException is printed, and the notification is then shown without the big picture.
    try {
      String pictureUrl = data.get(PICTURE_KEY);
      // A missing or empty value skips the download.
      if (pictureUrl != null && !"".equals(pictureUrl)) {
        URL url = new URL(pictureUrl);
        // try-with-resources closes the stream even if decoding throws.
        try (InputStream pictureStream = url.openConnection().getInputStream()) {
          Bitmap bigPicture = BitmapFactory.decodeStream(pictureStream);
          notificationBuilder.setStyle(
              new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(notification.getBody()));
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // Channels exist only from API 26. Creating a channel whose id already exists does not add a
    // second one. The builder uses the same channel id, and this channel must exist for the
    // notification to appear.
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel notificationChannel =
          new NotificationChannel(getString(R.string.notification_channel_id), CHANNEL_NAME, importance);
      notificationChannel.setDescription(CHANNEL_DESCRIPTION);
      notificationChannel.setShowBadge(true);
      notificationChannel.canShowBadge();
      notificationChannel.enableLights(true);
      notificationChannel.setLightColor(Color.RED);
      notificationChannel.enableVibration(true);
      notificationChannel.setVibrationPattern(new long[] { 100, 200, 300, 400, 500 });
      notificationManager.createNotificationChannel(notificationChannel);
    }
    // With the fixed id 0 each notification replaces the one before it, while notificationCount
    // keeps rising.
    notificationManager.notify(0 , notificationBuilder.build());
  }
}
