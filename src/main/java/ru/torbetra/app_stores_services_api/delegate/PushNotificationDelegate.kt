/*
 * Routes an incoming push payload either to the Mindbox SDK or to a chain of WorkManager jobs.
 * onMessageReceived first reports Mindbox receipt. It then drops AppsFlyer uninstall pings, and
 * chat pushes while a chat is running. Finally it picks Mindbox rendering or the app's own path.
 * The app's own path parses the payload to JSON and enqueues three one-time works in order: a
 * DELIVERED status report, the notification worker, and a SHOWN status report. Worker classes and
 * the icon provider are injected, so this class never builds notifications itself.
 */
package ru.torbetra.app_stores_services_api.delegate

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import cloud.mindbox.mobile_sdk.Mindbox
import javax.inject.Inject
import ru.torbetra.app_stores_services_api.data.parser.PushParser
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase
import ru.torbetra.app_stores_services_api.domain.Push

class PushNotificationDelegate @Inject constructor(
    private val appContext: Context,
    private val pushHandlerActivityClass: Class<out AppCompatActivity>,
    private val parser: PushParser,
    private val chatRunningUseCase: GetChatRunningUseCase,
    private val pushNotificationWorkerClass: Class<out ListenableWorker>,
    private val pushNotificationStatusWorkerClass: Class<out ListenableWorker>,
    private val pushNotificationIconProvider: PushNotificationIconProvider,
) {

    /**
     * Mindbox receipt is reported before the filters below, so a Mindbox payload counts as
     * received even if it is then dropped. The call at the end resolves to the private
     * one-argument overload, not to this method.
     */
    fun onMessageReceived(remoteMessage: Any, pushPayload: Map<String, String>) {
        if (isMindboxMessage(pushPayload)) {
            pushPayload[MINDBOX_UNIQUE_KEY]?.takeIf { it.isNotEmpty() }?.let { uniqueKey ->
                Mindbox.onPushReceived(appContext, uniqueKey)
            }
        }

        if (isAppsFlyerUninstallMessage(pushPayload)) {
            return
        } else if (isChatMessage(pushPayload) && chatRunningUseCase()) {
            return
        }

        if (isMindboxMessage(pushPayload)) {
            onMessageReceived(remoteMessage)
        } else {
            onTutuMessage(pushPayload)
        }
    }

    private fun isAppsFlyerUninstallMessage(pushPayload: Map<String, String>): Boolean =
        pushPayload.containsKey(APPS_FLYER_UNINSTALL_MESSAGE_KEY)

    private fun isChatMessage(pushPayload: Map<String, String>): Boolean {
        val pushType = pushPayload[EXTRA_TYPE]

        return Push.Type.fromTypeValue(pushType) == Push.Type.CHAT
    }

    /**
     * Both keys must be present. A uniqueKey of " " is blank, so such a payload is treated as the
     * app's own push even if clickUrl is set.
     */
    private fun isMindboxMessage(pushPayload: Map<String, String>): Boolean {
        val uniqueKey = pushPayload[MINDBOX_UNIQUE_KEY].orEmpty()
        return uniqueKey.isNotBlank() && pushPayload.containsKey(MINDBOX_CLICK_URL)
    }

    private fun onMessageReceived(remoteMessage: Any) {
        with(Mindbox) {
            handleRemoteMessage(
                appContext,
                remoteMessage,
                Push.Type.MARKETING.channelId,
                appContext.getString(Push.Type.MARKETING.channelNameResId),
                pushNotificationIconProvider.smallIconResId,
                pushHandlerActivityClass,
                appContext.getString(
                    Push.Type.MARKETING.alternativeTitleResId ?: Push.Type.MARKETING.channelNameResId,
                ),
                emptyMap(),
            )
        }
    }

    private fun onTutuMessage(data: Map<String, String>) {
        val pushJson = parser.parseRemoteMessageToPushJson(data)
        // In a WorkManager chain each step starts only after the previous one succeeds, so SHOWN
        // is reported only after the notification worker finishes successfully.
        WorkManager.getInstance(appContext)
            .beginWith(getNotificationStatusWork(pushJson, STATUS_DELIVERED))
            .then(OneTimeWorkRequest.Builder(pushNotificationWorkerClass)
                .setInputData(
                    workDataOf(
                        "PUSH_NOTIFICATION_TAG" to pushJson,
                    )
                )
                .addTag("PUSH_NOTIFICATION_TAG")
                .build()
            )
            .then(getNotificationStatusWork(pushJson, STATUS_SHOWN))
            .enqueue()
    }

    private fun getNotificationStatusWork(
        pushJson: String,
        status: String,
    ): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(pushNotificationStatusWorkerClass)
            .setInputData(
                workDataOf(
                    "PUSH_JSON_TAG" to pushJson,
                    "PUSH_STATUS_TAG" to status,
                )
            )
            .addTag("PUSH_STATUS_TAG. Status: $status")
            .build()

    private companion object {
        @Deprecated("Android 11 and below. Now is working by a work manager")
        const val MINDBOX_UNIQUE_KEY = "uniqueKey"

        @Deprecated("Android 11 and below. Now is working by a work manager")
        const val MINDBOX_CLICK_URL = "clickUrl"

        @Deprecated("Deprecated")
        const val APPS_FLYER_UNINSTALL_MESSAGE_KEY = "af-uinstall-tracking"
    }
}
