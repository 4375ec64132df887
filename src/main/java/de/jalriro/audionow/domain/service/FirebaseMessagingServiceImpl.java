/*
 * Receives push messages and posts each one as a news notification built from a custom layout,
 * with the message body as text and the default notification sound. If the data part carries a
 * payload string under the key from R.string.payload_key, that string is parsed as a URI and set
 * as the data of an intent for SplashActivity. Tapping the notification launches that intent on
 * top of its parent stack. Every notification uses the same id, so a new message replaces the one
 * still shown.
 */
package de.jalriro.audionow.domain.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.jalriro.audionow.R;
import de.jalriro.audionow.ui.features.splash.SplashActivity;
import de.jalriro.audionow.ui.util.GeneralConst;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class FirebaseMessagingServiceImpl extends FirebaseMessagingService {

    private static final String NEWS_CHANNEL_ID = "news_channel";

    @Override
    public void onNewToken(String token) {
        // New tokens are only handed to the superclass; nothing here stores or sends them.
        super.onNewToken(token);
    }

    /**
     * A missing or unparsable payload only leaves the notification without a tap action. Parse
     * errors are sent to Crashlytics. A message without a notification part is posted without
     * body text.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String payload = null;
        if (remoteMessage.getData().size() > 0) {
            // The data map becomes a JSONObject so that getString throws when the key is absent,
            // which the catch below records.
            JSONObject resultJSON = new JSONObject(remoteMessage.getData());
            try {
                payload = resultJSON.getString(getString(R.string.payload_key));
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        sendNotification(notification != null ? notification.getBody() : null, payload);
    }

    private void sendNotification(String messageBody, String payload) {

        RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.view_notification);
        // A null body leaves the text view empty.
        notificationView.setTextViewText(R.id.textView, messageBody);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), NEWS_CHANNEL_ID);
        // setAutoCancel removes the notification once it is tapped.
        notificationBuilder.setSmallIcon(R.drawable.logo_notification_white)
                .setContent(notificationView)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri);

        if (payload != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            Uri linkToOpen = Uri.parse(payload);
            intent.setData(linkToOpen);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT makes a matching pending intent from an
            // earlier message take this intent's extras instead of creating a second one.
            PendingIntent pendingIntent =
                    stackBuilder.getPendingIntent(
                            0,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder.setContentIntent(pendingIntent);
        }

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(GeneralConst.NEWS_NOTIFICATION_ID, notificationBuilder.build());
    }
}
