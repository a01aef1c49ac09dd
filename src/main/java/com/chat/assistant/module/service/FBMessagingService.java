/*
 * Receives Firebase Cloud Messaging pushes and shows each notification payload as a system
 * notification that opens HomeActivity. onMessageReceived reads the body, the title and an
 * optional image URL. With a URL it loads a Bitmap through Glide and posts from the load listener;
 * otherwise it posts at once. Both paths end in sendNotification, and a message without a
 * notification payload or body shows nothing.
 */
package com.chat.assistant.module.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chat.assistant.R;
import com.chat.assistant.module.home.HomeActivity;
import com.chat.assistant.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FBMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtils.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // The variable named title holds the body text and is passed as sendNotification's
            // messageBody. The payload's real title goes in as the title argument.
            String title = remoteMessage.getNotification().getBody();
            // A payload without a body is dropped here, even when it has a title.
            if (remoteMessage.getNotification().getBody() != null) {
                // The image is fetched only when the URI is non-null and its string form is
                // non-empty.
                if(remoteMessage.getNotification().getImageUrl() != null && !TextUtils.isEmpty(String.valueOf(remoteMessage.getNotification().getImageUrl()))){
                    // 通知包含图片
                    Glide.with(getBaseContext())
                            .asBitmap()
                            .load(remoteMessage.getNotification().getImageUrl())
                            .listener(new RequestListener<Bitmap>() {
                                // If the image fails to load, the same text is still posted
                                // without a picture, so a broken image URL does not lose the
                                // message.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // 如果加载失败，显示没有图片的通知
                                    sendNotification(title, remoteMessage.getNotification().getTitle(), null);
                                    // Returning false lets Glide continue its own handling of the
                                    // target after this listener runs.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // 图片加载成功，显示带有图片的通知
                                    sendNotification(title, remoteMessage.getNotification().getTitle(), resource);
                                    return false;
                                }
                            }).submit();
                }else{
                    // 通知不包含图片
                    sendNotification(title, remoteMessage.getNotification().getTitle(), null);
                }

            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        LogUtils.d(TAG, "Refreshed token");

        sendRegistrationToServer(token);
    }

    /**
     * Logs that a short-lived task has finished.
     */
    private void handleNow() {
        LogUtils.d(TAG, "Short lived task is done.");
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     * @param title       FCM message title received.
     * @param bigImage    FCM message big image received.
     */
    private void sendNotification(String messageBody, String title, Bitmap bigImage) {
        Intent intent = new Intent(this, HomeActivity.class);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
        // closed rather than stacked under a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_IMMUTABLE yields one unchangeable PendingIntent, which every
        // notification posted here reuses.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);

        String channelId = CHANNEL_ID;
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        // Only a message that loaded an image switches to BigPictureStyle. Otherwise the plain
        // title and text layout is kept.
        if (bigImage != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(bigImage);
            notificationBuilder.setStyle(style);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every post is allowed. Repeating the call with an existing
            // channel id does not add a second channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the one this service posted before,
        // so at most one of them is visible.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private static final String CHANNEL_ID = "";
    /**
     * Does nothing with the token.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
