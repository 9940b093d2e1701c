/*
 * Turns push messages into point updates, in-app broadcasts and system notifications. Each message
 * holds a JSON object under one data key, and its type field chooses a branch: referral, bonus and
 * quiz-winner messages add the coin amount to the points; admin-edit and rejected-withdraw
 * messages set the server point total and re-add the local points; any other type only notifies.
 * buildIntent packs payload fields into the broadcast sent after a point change, and
 * showNotification posts the visible notification unless the user has turned notifications off.
 */
package com.elrenia.fpc.Firebase;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.elrenia.fpc.App_Controller;
import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import com.google.firebase.messaging.RemoteMessage;

import app.ui.AdUtils;
import app.ui.AppPreferences;

import org.json.JSONObject;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {

    public static final String TAG = "MyAndroidFCMService";

    /**
     * Static and incremented on each post, so notifications get distinct ids starting at 111 and
     * stack instead of replacing one another; the counter starts again with a new process.
     */
    public static int notificationId = 111;


    public MyAndroidFirebaseMsgService() {
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        App_Controller.getSharedInstance();

        AppPreferences appSettings = App_Controller.appSettings;

        Log.e(TAG, "From: " + remoteMessage.getFrom());

        try {

            // A missing data key or invalid JSON throws here and is caught by the outer handler,
            // so the message is only logged.
            JSONObject data = new JSONObject(remoteMessage.getData().get(getString(R.string.notification_data)));
            // The title falls back to the app name when the payload has none.
            String title = data.optString(getString(R.string.notification_title), getString(R.string.app_name));

            // String.matches treats the resource string as a regular expression that must match
            // the whole type, not as a plain equality test.
            if (data.getString(getString(R.string.notification_type)).matches(getString(R.string.notification_type_referral)) || data.getString(getString(R.string.notification_type)).matches(getString(R.string.notification_type_bonus))) {

                Intent intent = buildIntent(data);
                // The notification is posted before the coin value is parsed, so a non-numeric
                // coin still shows the notification but adds no points and sends no broadcast.
                showNotification(data.getString(getString(R.string.notification_message)), title, data.getString(getString(R.string.notification_type)));

                try {

                    AppPreferences.addPoint(Integer.parseInt(data.getString(getString(R.string.param_coin))), false);
                    sendBroadcast(intent);
                } catch (Exception ex) {
                    Log.e("Add coin", String.valueOf(ex));
                }

            } else if (data.getString(getString(R.string.notification_type)).matches(getString(R.string.notification_type_quiz_winner))) {

                Intent intent = buildIntent(data);
                showNotification(data.getString(getString(R.string.notification_message)), title, data.getString(getString(R.string.notification_type)));

                try {

                    AppPreferences.addPoint(Integer.parseInt(data.getString(getString(R.string.param_coin))), false);
                    sendBroadcast(intent);
                } catch (Exception ex) {
                    Log.e("Add coin", String.valueOf(ex));
                }
            } else if (data.getString(getString(R.string.notification_type)).matches(getString(R.string.notification_type_admin_edit))) {

                try {

                    Intent intent = buildIntent(data);

                    String spins = data.optString(getString(R.string.param_spins), "");
                    String spin_point = data.optString(getString(R.string.param_spins_point), "");

                    // Read before setServerPoint runs so the local count from before this update
                    // can be passed back to addPoint afterwards; the admin-edit branch posts no
                    // notification.
                    int localpoint = AppPreferences.getLocalPoint();

                    // Spin values that are empty, zero or negative leave the stored values
                    // unchanged; a non-numeric value throws and skips the rest of this block,
                    // including the point update.
                    if (AdUtils.isNotEmpty(spins) && Integer.parseInt(spins) > 0) {
                        AppPreferences.setSpin(Integer.parseInt(spins));
                    }

                    if (AdUtils.isNotEmpty(spin_point) && Integer.parseInt(spin_point) > 0) {
                        AppPreferences.setSpinPoint(Integer.parseInt(spin_point));
                    }

                    AppPreferences.setServerPoint(Integer.parseInt(data.getString(getString(R.string.param_coin))));
                    AppPreferences.addPoint(localpoint, false);

                    sendBroadcast(intent);


                } catch (Exception ex) {
                    Log.e("Add coin", String.valueOf(ex));
                }
            } else if (data.getString(getString(R.string.notification_type)).matches(getString(R.string.notification_type_reject_withdraw))) {

                try {

                    Intent intent = buildIntent(data);

                    int localpoint = AppPreferences.getLocalPoint();

                    AppPreferences.setServerPoint(Integer.parseInt(data.getString(getString(R.string.param_coin))));

                    AppPreferences.addPoint(localpoint, false);

                    sendBroadcast(intent);
                } catch (Exception ex) {
                    Log.e("Add coin", String.valueOf(ex));
                }
                // Placed outside the inner try, so the rejection is shown even when parsing the
                // coin or broadcasting fails.
                showNotification(data.getString(getString(R.string.notification_message)), title, data.getString(getString(R.string.notification_type)));

            } else {

                showNotification(data.getString(getString(R.string.notification_message)), title, data.getString(getString(R.string.notification_type)));


                // The count goes up even when showNotification returned early because
                // notifications are disabled.
                if (data.getString(getString(R.string.notification_type)).matches(getString(R.string.notification_type_admin))) {
                    appSettings.addNotificationCount(1);
                }
            }


        } catch (Exception ex) {
            Log.e(TAG, "Unreadable push data: " + ex);
        }
        // Runs for every message, including those that failed to parse.
        Log.e(TAG, String.format("Notification Data: %s", remoteMessage.getData()));


    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is only saved to preferences here; this method does not send it anywhere.
        AppPreferences.setDeviceToken(token);
        Log.d("tokanfirbase", "new " + token);
    }

    /**
     * optString turns missing fields into empty strings, so receivers get every extra key whatever
     * the payload held.
     */
    private Intent buildIntent(JSONObject data) {

        Intent intent = new Intent();
        // An implicit action with no target component, so any receiver registered for this action
        // gets the broadcast.
        intent.setAction("notification");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(getString(R.string.notification_message), data.optString(getString(R.string.notification_message)));
        intent.putExtra(getString(R.string.param_is_notification), true);
        intent.putExtra(getString(R.string.param_coin), data.optString(getString(R.string.param_coin)));
        intent.putExtra(getString(R.string.param_spins), data.optString(getString(R.string.param_spins)));
        intent.putExtra(getString(R.string.notification_type), data.optString(getString(R.string.notification_type)));

        return intent;
    }

    private void showNotification(String messageBody, String title, String type, boolean... isforceshow) {
        App_Controller.getSharedInstance();

        AppPreferences appSettings = App_Controller.appSettings;

        // A trailing true forces the post even when the user has turned notifications off; no call
        // in this class passes it, so all of them follow the setting.
        if (!AppPreferences.isShowNotification() && (isforceshow.length == 0 || !isforceshow[0])) {
            return;
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // SplashActivity reads the type under NOTIFICATION_KEY to know which kind of push opened
        // it.
        intent.putExtra(SplashActivity.NOTIFICATION_KEY, type);
        @SuppressLint("WrongConstant") PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // The channel id is the channel_name string, the same id registered below on Oreo and
        // later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.channel_name))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Called for every notification; creating a channel that already exists does not
                // reset the settings the user chose for it.
                @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.channel_name), getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification notification = notificationBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            // hide the large icon slot of the collapsed layout when the platform provides one
            int rightIconResId = getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
            if (rightIconResId != 0) {
                RemoteViews contentView = notification.contentView;
                // The builder may produce no contentView, so the view is changed only when one
                // exists.
                if (contentView != null) {
                    contentView.setViewVisibility(rightIconResId, View.INVISIBLE);
                }
            }

            notificationManager.notify(notificationId++, notification);
        }

    }


}
