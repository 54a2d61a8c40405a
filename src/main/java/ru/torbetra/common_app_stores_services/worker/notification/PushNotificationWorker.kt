/*
 * Runs as a WorkManager coroutine job that turns a push payload, passed in as a JSON string in the
 * input data, into a system notification. doWork checks the push opt-in preference and the input.
 * onMessageReceived parses the JSON and creates the push type's channel. tryShowPushNotification
 * waits a while for notifications to be enabled, builds the tap and button intents, picks a visual
 * style and posts the notification. Every failure, whether a disabled preference, blocked
 * notifications or any thrown exception, ends as Result.failure, never retry.
 */
package ru.torbetra.common_app_stores_services.worker.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.widget.RemoteViews

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import java.net.URL

import kotlinx.coroutines.delay

import kotlin.random.Random

import ru.torbetra.app_store_services_api.R
import ru.torbetra.app_stores_services_api.analytics.PushServiceAnalytics
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.domain.PushButtonData
import ru.torbetra.app_stores_services_api.domain.PushData
import ru.torbetra.app_stores_services_api.utils.PushError
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate

import timber.log.Timber

/**
 * The constructor takes extra dependencies besides Context and WorkerParameters, so the default
 * WorkerFactory cannot create this class and a custom factory must build it;
 * pushHandlerActivityClass is the target of every intent built here.
 */
class PushNotificationWorker(
    appContext: Context, workerParameters: WorkerParameters,
    private val pushHandlerActivityClass: Class<out AppCompatActivity>,
    private val notificationChannelDelegate: NotificationChannelDelegate,
    private val gson: Gson,
    private val preferencesDataSource: PushPreferencesDataSource,
    private val pushIconProvider: PushNotificationIconProvider,
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result = try {
        if (preferencesDataSource.areTmPushesEnabled()) {
            // The raw map is read instead of getString, so a missing key and a non-String value
            // give distinct messages; both throw IllegalArgumentException, which the catch below
            // turns into failure.
            val pushJson = inputData.keyValueMap[PUSH_NOTIFICATION_TAG]
            requireNotNull(pushJson) { "No value found by key: $PUSH_NOTIFICATION_TAG" }
            require(pushJson is String) {
                "Value found by key: $PUSH_NOTIFICATION_TAG could not be casted to ${String::class}"
            }
            onMessageReceived(pushJson)
        } else {
            Result.failure()
        }
    } catch (e: Exception) {
        // The exception is wrapped once as a client push error, so analytics and the log report
        // the same object.
        val error = PushError.Client(e)
        PushServiceAnalytics.trackError(error)
        Timber.w(error)
        Result.failure()
    }

    private suspend fun onMessageReceived(pushJson: String): Result {
        // A malformed string makes Gson throw here, and doWork's catch handles it.
        val push = gson.fromJson(pushJson, Push::class.java)

        val channelId = push.type.channelId
        val channelName = applicationContext.getString(push.type.channelNameResId)
        // The channel is created before the builder uses push.type.channelId, so the channel
        // exists by the time notify is called.
        notificationChannelDelegate.createNotificationChannel(channelId, channelName)

        return tryShowPushNotification(push)
    }

    private suspend fun tryShowPushNotification(push: Push): Result {
        // The check below runs after the wait, so a push is counted as not shown only if
        // notifications are still disabled after the full back-off.
        delayUntilNotificationsEnabled()

        val areNotificationsDisabled = notificationChannelDelegate.areNotificationsDisabled()
        if (areNotificationsDisabled) {
            val error = PushError.PushShown(null)
            PushServiceAnalytics.trackError(error)
            Timber.w(error)
            return Result.failure()
        }

        // With no action URL the deep link is Uri.EMPTY, so tapping still opens the handler
        // activity, only with empty data.
        val deepLinkUri = push.data.pushAction?.url?.let { url -> Uri.parse(url) } ?: Uri.EMPTY
        PushServiceAnalytics.trackShow(deepLinkUri, push)

        val notifyPendingIntent = buildPendingIntent(buildIntent(push, deepLinkUri = deepLinkUri))
        val builder = buildNotification(push, notifyPendingIntent)
            .setContentTitle(push.data.title)
            .setSilent(push.isSilent)

        // The image is fetched synchronously on the worker's thread. A failed fetch or decode
        // falls back to the text style, while a malformed URL throws from URL() outside
        // runCatching and fails the whole work.
        val imageUrl = push.data.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            val url = URL(imageUrl)
            val bigPictureResult = runCatching {
                url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            }

            if (bigPictureResult.isSuccess) {
                val bigPicture = bigPictureResult.getOrThrow()
                // The custom RemoteViews layouts are tried first, and if applying them throws, the
                // same picture goes into the system BigPictureStyle instead.
                try {
                    setCustomLayoutNotificationStyle(builder, push.data, bigPicture)
                } catch (e: Exception) {
                    setBigPictureStyle(builder, push.data, bigPicture)
                }
            } else {
                setDefaultNotificationStyle(builder, push.data)
            }
        } else {
            setDefaultNotificationStyle(builder, push.data)
        }

        // Each button gets its own intent that carries its id and, when the button has one, its
        // own URL as data instead of the deep link; icon 0 adds the action without an icon.
        push.data.pushButtons?.forEach {
            val intent = buildButtonNotifyIntent(push, it, deepLinkUri)
            val pendingIntent = buildPendingIntent(intent)
            builder.addAction(0, it.text, pendingIntent)
        }

        val notification = builder.build()
        notificationChannelDelegate.notify(notification)
        return Result.success()
    }

    // Waits with a growing delay until notifications are enabled or the check count runs out
    private suspend fun delayUntilNotificationsEnabled() {
        // Delays grow linearly, from 300 ms after the first failed check to 2400 ms after the
        // eighth, so the wait is at most 300 × 36 = 10800 ms. The loop stops as soon as one check
        // passes.
        for (i in 1..MAX_NOTIFICATIONS_ENABLED_CHECK_COUNT) {
            val areNotificationsEnabled = notificationChannelDelegate.areNotificationsEnabled()
            if (areNotificationsEnabled) break else delay(NOTIFICATIONS_ENABLED_CHECK_DELAY * i)
        }
    }

    private fun buildButtonNotifyIntent(
        msg: Push,
        pushButtonData: PushButtonData,
        deepLinkUri: Uri,
    ): Intent {
        // A null button URL leaves intentData null, so buildIntent falls back to the deep link.
        return buildIntent(msg, deepLinkUri = deepLinkUri, intentData = pushButtonData.url?.let { Uri.parse(it) })
            .apply { putExtra("mindbox_push_button_id", pushButtonData.buttonId) }

    }

    /**
     * The data is intentData when given, otherwise the deep link. FLAG_ACTIVITY_SINGLE_TOP hands
     * the intent to an existing top instance through onNewIntent rather than stacking a new
     * activity.
     */
    private fun buildIntent(msg: Push, deepLinkUri: Uri, intentData: Uri? = null): Intent {
        return Intent(applicationContext, pushHandlerActivityClass).apply {
            putExtra("tutuMessageId", msg.data.messageId)
            putExtra("message_center_id", msg.data.messageCenterId)
            putExtra("push_type", msg.type)
            putExtra("is_mindbox_push", msg.isMindboxPush)
            putExtra("from_service", true)
            data = intentData ?: deepLinkUri
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    /**
     * Every PendingIntent uses a random request code with FLAG_UPDATE_CURRENT. Intents that differ
     * only in extras count as equal under Intent.filterEquals, so the request code keeps each one
     * apart with its own extras.
     */
    private fun buildPendingIntent(notifyIntent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            applicationContext,
            Random.nextInt(),
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * This sets what every style shares, and the large icon is decoded from resources on each
     * call. The vibration pattern waits 500 ms and then vibrates 500 ms, and the light blinks blue
     * 400 ms on, 200 ms off.
     */
    private fun buildNotification(
        push: Push,
        notifyPendingIntent: PendingIntent,
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(applicationContext, push.type.channelId)
            .setSmallIcon(pushIconProvider.smallIconResId)
            .setLargeIcon(
                BitmapFactory.decodeResource(applicationContext.resources, pushIconProvider.largeIconResId)
            )
            .setContentText(push.data.message)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(DEFAULT_VIBRATE_DURATION, DEFAULT_VIBRATE_DURATION))
            .setLights(Color.BLUE, DEFAULT_LIGHTS_ON_MS, DEFAULT_LIGHTS_OFF_MS)
            .setContentIntent(notifyPendingIntent)
    }

    /**
     * Both the collapsed and the expanded custom layouts get the same picture, title and message
     * through setupCustomNotificationData.
     */
    private fun setCustomLayoutNotificationStyle(
        builder: NotificationCompat.Builder,
        pushData: PushData,
        bigPicture: Bitmap,
    ): NotificationCompat.Builder {
        builder.setCustomContentView(
            setupCustomNotificationData(
                RemoteViews(applicationContext.packageName, R.layout.ass_push_collapsed),
                bigPicture,
                pushData
            )
        )

        builder.setCustomBigContentView(
            setupCustomNotificationData(
                RemoteViews(applicationContext.packageName, R.layout.ass_push_expanded),
                bigPicture,
                pushData,
            )
        )

        return builder
    }

    private fun setBigPictureStyle(
        builder: NotificationCompat.Builder,
        pushData: PushData,
        bigPicture: Bitmap,
    ): NotificationCompat.Builder {
        // Passing null to bigLargeIcon hides the large icon while expanded, leaving only the
        // picture; the cast selects the Bitmap overload.
        builder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(bigPicture)
                .bigLargeIcon(null as Bitmap?)
                .setBigContentTitle(pushData.title)
                .setSummaryText(pushData.message)
        )

        return builder
    }

    private fun setDefaultNotificationStyle(
        builder: NotificationCompat.Builder,
        pushData: PushData,
    ): NotificationCompat.Builder {
        // BigTextStyle shows the whole message when expanded instead of a single truncated line.
        builder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(pushData.message)
        )

        return builder
    }

    /**
     * Both layouts must contain ivThumbnail, tvTitle and tvSubtitle, because the same ids are set
     * on each.
     */
    private fun setupCustomNotificationData(
        views: RemoteViews,
        bigPicture: Bitmap,
        pushData: PushData
    ): RemoteViews {
        views.setImageViewBitmap(R.id.ivThumbnail, bigPicture)
        views.setTextViewText(R.id.tvTitle, pushData.title)
        views.setTextViewText(R.id.tvSubtitle, pushData.message)
        return views
    }

    private companion object {

        /**
         * This is the input-data key under which whoever enqueues the work must put the push JSON.
         */
        const val PUSH_NOTIFICATION_TAG = "PUSH_NOTIFICATION_TAG"
        const val DEFAULT_VIBRATE_DURATION = 500L
        const val DEFAULT_LIGHTS_ON_MS = 400
        const val DEFAULT_LIGHTS_OFF_MS = 200
        /**
         * Together with the delay below, this bounds delayUntilNotificationsEnabled to eight
         * checks with steps of 300 ms × attempt.
         */
        const val MAX_NOTIFICATIONS_ENABLED_CHECK_COUNT = 8
        const val NOTIFICATIONS_ENABLED_CHECK_DELAY = 300L

    }

}
