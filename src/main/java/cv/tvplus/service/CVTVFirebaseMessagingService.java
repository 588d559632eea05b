/*
 * Receives Firebase Cloud Messaging pushes and token rotations for the app. For each message it
 * picks a title, body and image URL from the notification payload or from data keys, and chooses
 * one of three channels. It logs the receipt through AnalyticsHelper, then posts a notification
 * whose tap opens MainActivity with the message data as extras. Channels are rebuilt when the
 * version stored in SharedPreferences differs from CHANNELS_VERSION, or when the chosen channel is
 * missing at post time. New tokens and service creation launch coroutine work on the IO
 * dispatcher, and the three injected helpers must be set by Hilt before their getters are used.
 */
package cv.tvplus.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.messaging.RemoteMessage;

import cv.tvplus.MainActivity;
import cv.tvplus.R;
import cv.tvplus.analytics.AnalyticsHelper;
import cv.tvplus.utils.FCMTokenManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.core.LaunchBlock;
import app.core.NotificationImageTarget;
import app.core.ServiceCompanion;
import app.core.SuspendLambdaImpl;
import app.core.TokenSyncRepository;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@AndroidEntryPoint
public final class CVTVFirebaseMessagingService extends Hilt_CVTVFirebaseMessagingService {

    public static final int $stable = 8;
    public static final ServiceCompanion Companion = new ServiceCompanion();

    @Inject
    public FCMTokenManager fcmTokenManager;

    @Inject
    public TokenSyncRepository tokenManager;

    @Inject
    public AnalyticsHelper analyticsHelper;

    private static final String TAG = "FCMService";
    /**
     * Android keeps a channel's sound and importance once the channel exists, so a changed
     * configuration needs a new ID. Retired IDs are listed in deleteObsoleteNotificationChannels.
     */
    private static final String GENERAL_CHANNEL_ID = "cvtv_notifications_general_v4";
    private static final String IMPORTANT_CHANNEL_ID = "cvtv_notifications_important_v2";
    private static final String APP_UPDATE_CHANNEL_ID = "cvtv_app_update_v50";

    private static final String GENERAL_CHANNEL_NAME = "CVTV Notifications (General)";
    private static final String IMPORTANT_CHANNEL_NAME = "CVTV Notifications (Important)";
    private static final String APP_UPDATE_CHANNEL_NAME = "CVTV App Update";

    /**
     * Holds the last channel version applied, so ensureNotificationChannels can skip recreation.
     */
    private static final String CHANNELS_PREFS = "fcm_notification_channels";
    private static final String CHANNELS_VERSION_KEY = "channels_version";

    // Incrementa este número cada vez que cambies la configuración de canales de notificación
    private final static int CHANNELS_VERSION = 1;

    /**
     * Launches a LaunchBlock on a new IO-dispatcher scope and returns at once, so onNewToken does
     * not wait for it. The scope is not kept, so the job cannot be cancelled from here.
     */
    private final void sendTokenToServer(String token) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this, token, null, (byte) 10));
    }

    /**
     * Throws UninitializedPropertyAccessException when the field was never injected. The throw
     * null is never reached because the call before it always throws.
     */
    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper helper = this.analyticsHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    /**
     * getClass() acts as a null check: a null argument throws NullPointerException before the
     * field is written.
     */
    public final void setAnalyticsHelper(AnalyticsHelper analyticsHelper) {
        analyticsHelper.getClass();
        this.analyticsHelper = analyticsHelper;
    }

    public final FCMTokenManager getFcmTokenManager() {
        FCMTokenManager manager = this.fcmTokenManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fcmTokenManager");
        throw null;
    }

    /**
     * Same null check as setAnalyticsHelper.
     */
    public final void setFcmTokenManager(FCMTokenManager fcmTokenManager) {
        fcmTokenManager.getClass();
        this.fcmTokenManager = fcmTokenManager;
    }

    public final TokenSyncRepository getTokenManager() {
        TokenSyncRepository repository = this.tokenManager;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
        throw null;
    }

    /**
     * Same null check as setAnalyticsHelper.
     */
    public final void setTokenManager(TokenSyncRepository tokenManager) {
        tokenManager.getClass();
        this.tokenManager = tokenManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Starts a SuspendLambdaImpl on the IO dispatcher each time the service is created,
        // without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(this, null, (byte) 1));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // getClass() makes a null message throw NullPointerException here.
        remoteMessage.getClass();
        // Fields of the incoming message are read here; their values are not used.
        String from = remoteMessage.getFrom();
        String id = remoteMessage.getMessageId();
        String msgType = remoteMessage.getMessageType();
        Map<String, String> dataPayload = remoteMessage.getData();
        RemoteMessage.Notification notifPayload = remoteMessage.getNotification();
        if (notifPayload != null) {
            String nTitle = notifPayload.getTitle();
            String nBody = notifPayload.getBody();
            String nIcon = notifPayload.getIcon();
            String nSound = notifPayload.getSound();
            String nTag = notifPayload.getTag();
        }

        // Runs before a channel is chosen, so the current channels exist by the time
        // showNotification posts. Once the stored version matches, this is a single
        // SharedPreferences read.
        this.ensureNotificationChannels();

        // Title falls back from the notification title, to the data key title, to CVTV. A blank
        // but non-null title is kept as it is, and the body follows the same pattern.
        String title = remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null
            ? remoteMessage.getNotification().getTitle()
            : remoteMessage.getData().get("title") != null
                ? remoteMessage.getData().get("title")
                : "CVTV";

        String body = remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null
            ? remoteMessage.getNotification().getBody()
            : remoteMessage.getData().get("body") != null
                ? remoteMessage.getData().get("body")
                : "New notification";

        // Image priority is the notification image URL, then the data keys notifica_image,
        // image_url and image. The first non-null value wins even if it is blank, and a blank
        // value is later treated as no image.
        String imageSource = null;
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getImageUrl() != null) {
            Uri imageUri = remoteMessage.getNotification().getImageUrl();
            String valueOf = imageUri != null ? imageUri.toString() : null;
            if (valueOf != null) {
                imageSource = valueOf;
            }
        }

        if (imageSource == null) {
            imageSource = remoteMessage.getData().get("notifica_image");
            if (imageSource == null) {
                imageSource = remoteMessage.getData().get("image_url");
                if (imageSource == null) {
                    imageSource = remoteMessage.getData().get("image");
                }
            }
        }

        String imageUrl = imageSource;

        // The update channel wins over the important one. type=app_update also sets
        // useImportantChannel, which drives visibility and defaults in buildBaseNotification.
        // Example: type=update with no sound gives cvtv_app_update_v50 with important set to true.
        // sound=default without that type gives the important channel.
        boolean isAppUpdate = shouldUseAppUpdateChannel(remoteMessage);
        boolean useImportantChannel = isAppUpdate || shouldUseImportantChannel(remoteMessage);
        String channelId = isAppUpdate
            ? APP_UPDATE_CHANNEL_ID
            : (useImportantChannel ? IMPORTANT_CHANNEL_ID : GENERAL_CHANNEL_ID);
        String channelTypeName = isAppUpdate
            ? "app_update"
            : (useImportantChannel ? "important" : "general");

        // Track analytics
        try {
            // An exception in analytics logging does not stop the notification. The image flag is
            // true only for a non-blank URL.
            String type = remoteMessage.getData().get("type");
            this.getAnalyticsHelper().logPushNotificationReceived(type, remoteMessage.getData().get("category"), remoteMessage.getData().get("content_id"), channelTypeName, imageUrl != null && !StringsKt.isBlank(imageUrl));
        } catch (Exception e) { }
        // Every entry of the data map is copied into the tap intent as an extra.
        this.showNotification(title, body, imageUrl, remoteMessage.getData(), channelId, useImportantChannel);

        Map<String, String> dataCheck = remoteMessage.getData();
        dataCheck.getClass();
        // Data handling runs after the notification is posted, and only when the data map has
        // entries.
        if (!dataCheck.isEmpty()) {
            Map<String, String> msgCheck = remoteMessage.getData();
            Map<String, String> dataForHandler = remoteMessage.getData();
            this.handleDataMessage(dataForHandler);
        }
    }

    @Override
    public void onNewToken(String token) {
        token.getClass();
        super.onNewToken(token);
        
        // Enviar cuando token se rota automáticamente
        sendTokenToServer(token);
    }

    private final void showNotification(String title, String body, String imageUrl, Map<String, String> data, String channelId, boolean useImportantChannel) {
        // Any exception while building or posting the notification is caught and dropped silently.
        try {
            // Truncating the millisecond clock to int gives an ID that wraps and can be negative.
            // Two messages in the same millisecond share an ID, so the later notify replaces the
            // earlier one. The same value is the PendingIntent request code, which keeps each
            // notification's intent distinct.
            int notificationId = ((int) System.currentTimeMillis());

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            
            // Data entries go in first, so title and body written afterwards override data keys of
            // the same names. push_id carries the notification ID as a string.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            intent.putExtra("title", title);
            intent.putExtra("body", body);
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                intent.putExtra("notifica_image", imageUrl);
            }
            intent.putExtra("push_id", String.valueOf(notificationId));

            // FLAG_IMMUTABLE is required when targeting Android 12 or later. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing intent with the same request code.
            PendingIntent pendingIntent1 = PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            Object systemService = this.getSystemService(Context.NOTIFICATION_SERVICE);
            systemService.getClass();
            NotificationManager manager = (NotificationManager) systemService;

            // A missing channel triggers a full channel rebuild. A channel the user set to
            // IMPORTANCE_NONE makes the method return without posting anything.
            NotificationChannel existingChannel = manager.getNotificationChannel(channelId);
            if (existingChannel == null) {
                createNotificationChannel();
            } else if (existingChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return;
            }

            manager.areNotificationsEnabled();

            // With an image, a text-only notification is posted first under notificationId. Glide
            // then loads the bitmap asynchronously into a NotificationImageTarget, which receives
            // the same ID, manager, intent and channel.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                PendingIntent pendingIntent = pendingIntent1;
                pendingIntent.getClass();
                NotificationCompat.Builder builder = buildBaseNotification(title, body, pendingIntent, channelId, useImportantChannel);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(body);
                builder.setStyle(style);
                Notification baseNotification = builder.build();
                baseNotification.getClass();
                manager.notify(notificationId, baseNotification);

                RequestBuilder<Bitmap> request = Glide.with(this)
                    .asBitmap()
                    .load(imageUrl);

                request.into(
                    new NotificationImageTarget(title, body, this, pendingIntent1, channelId, useImportantChannel, manager, notificationId, imageUrl)
                );
                return;
            }

            // Without an image, only the big-text notification is posted.
            PendingIntent pendingIntent2 = pendingIntent1;
            pendingIntent2.getClass();
            NotificationCompat.Builder builder = buildBaseNotification(title, body, pendingIntent2, channelId, useImportantChannel);
            NotificationCompat.BigTextStyle style2 = new NotificationCompat.BigTextStyle();
            style2.bigText(body);
            builder.setStyle(style2);
            Notification notification = builder.build();
            notification.getClass();
            manager.notify(notificationId, notification);
        } catch (Exception e) { }
    }

    /**
     * The numbers are NotificationCompat constants: visibility 1 is public and 0 is private, and
     * priority 1 is high. Defaults -1 (all sound, vibration and lights) apply only when important.
     * On Android 8 and later, the channel's own settings take precedence over priority and
     * defaults.
     */
    public final NotificationCompat.Builder buildBaseNotification(String title, String body, PendingIntent intent, String channelId, boolean isImportant) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.mipmap.ic_channel);
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setContentIntent(intent);
        builder.setVisibility(isImportant ? 1 : 0);
        builder.setPriority(1);
        builder.setCategory("msg");
        if (isImportant) {
            builder.setDefaults(-1);
        }
        return builder;
    }

    private final void handleDataMessage(Map<String, String> data) {
        String type = data.get("type");
        String contentId = data.get("content_id");
        String category = data.get("category");
    }

    /**
     * A message is important when the notification payload names a non-blank sound. Otherwise it
     * is important when the first present data key among sound, notification_sound and
     * android_sound equals default, enabled or true, ignoring case. Example: sound=TRUE is
     * important and sound=none is general. An empty sound key stops the fallback, so android_sound
     * is not checked.
     */
    private final boolean shouldUseImportantChannel(RemoteMessage remoteMessage) {
        boolean isImportant = false;

        RemoteMessage.Notification notif = remoteMessage.getNotification();
        String notifSound = notif != null ? notif.getSound() : null;
        String sound = remoteMessage.getData().get("sound");
        if (sound == null) {
            sound = remoteMessage.getData().get("notification_sound");
            if (sound == null) {
                sound = remoteMessage.getData().get("android_sound");
            }
        }

        if (notifSound != null && !StringsKt.isBlank(notifSound)) {
            isImportant = true;
        } else if (StringsKt.equals(sound, "default", true) || StringsKt.equals(sound, "enabled", true) || StringsKt.equals(sound, "true", true)) {
            isImportant = true;
        }

        return isImportant;
    }

    /**
     * Matches the data type update or app_update, ignoring case. A missing type gives false.
     */
    private final boolean shouldUseAppUpdateChannel(RemoteMessage remoteMessage) {
        String type = remoteMessage.getData().get("type");
        return StringsKt.equals(type, "update", true) || StringsKt.equals(type, "app_update", true);
    }

    /**
     * A fresh install reads -1, so channels are created on the first message. After that, only
     * raising CHANNELS_VERSION forces recreation here. apply() writes the version asynchronously.
     */
    private final void ensureNotificationChannels() {
        SharedPreferences prefs = getSharedPreferences(CHANNELS_PREFS, Context.MODE_PRIVATE);
        int versionStored = prefs.getInt(CHANNELS_VERSION_KEY, -1);

        if (versionStored == CHANNELS_VERSION) return;

        createNotificationChannel();
        prefs.edit().putInt(CHANNELS_VERSION_KEY, CHANNELS_VERSION).apply();
    }

    /**
     * Retired IDs are deleted before the three current channels are created. This path does not
     * update the stored version.
     */
    private final void createNotificationChannel() {
        Object systemService = this.getSystemService(Context.NOTIFICATION_SERVICE);
        systemService.getClass();
        NotificationManager manager = (NotificationManager) systemService;

        deleteObsoleteNotificationChannels(manager);
        createGeneralNotificationChannel(manager);
        createAppUpdateNotificationChannel(manager);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();

        // Uses the same sound and audio attributes as the update channel, built separately here.
        NotificationChannel importantChannel = new NotificationChannel(
            IMPORTANT_CHANNEL_ID,
            IMPORTANT_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        );
        importantChannel.setDescription("Important - CVTV Alerts");
        importantChannel.enableLights(true);
        importantChannel.enableVibration(true);
        importantChannel.setShowBadge(true);
        importantChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        importantChannel.setBypassDnd(false);
        importantChannel.setSound(defaultSound, audioAttributes);
        manager.createNotificationChannel(importantChannel);
    }

    /**
     * Runs on every rebuild, including rebuilds triggered from showNotification.
     */
    private final void deleteObsoleteNotificationChannels(NotificationManager manager) {
        List<String> obsoleteChannels = CollectionsKt.listOf(new String[]{
            "cvtv_notifications",
            "cvtv_notifications_v2",
            "cvtv_notifications_general_v2",
            "cvtv_notifications_general_v3",
            "cvtv_notifications_silent_v2"
        });
        for (String element : obsoleteChannels) {
            manager.deleteNotificationChannel(element);
        }
    }

    /**
     * High importance but no sound, lights or vibration, so these messages can appear as heads-up
     * notifications yet stay silent.
     */
    private final void createGeneralNotificationChannel(NotificationManager manager) {
        NotificationChannel channel = new NotificationChannel(
            GENERAL_CHANNEL_ID,
            GENERAL_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("General - CVTV notifications");
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(null, null);
        manager.createNotificationChannel(channel);
    }

    private final void createAppUpdateNotificationChannel(NotificationManager manager) {
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();

        // Sound, lights and vibration match the important channel, but under its own ID and name.
        NotificationChannel channel = new NotificationChannel(
            APP_UPDATE_CHANNEL_ID,
            APP_UPDATE_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        );
        channel.setDescription("Alerts you when a new version of CVTV is available");
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setBypassDnd(false);
        channel.setSound(defaultSound, audioAttributes);
        manager.createNotificationChannel(channel);
    }
}
