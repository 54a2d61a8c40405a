/*
 * Stand-in for the Mindbox mobile SDK (cloud.mindbox:mobile-sdk is not served here). It is not the
 * real SDK: operations are accepted and dropped, nothing leaves the process.
 */
package cloud.mindbox.mobile_sdk

import android.app.Activity
import android.content.Context
import androidx.work.WorkerFactory
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import java.util.UUID

object Mindbox {

    private var configuration: MindboxConfiguration? = null
    private var pushServices: List<MindboxPushService> = emptyList()
    private var deviceUuid: String? = null
    private val pushTokens = mutableMapOf<MindboxPushService, String>()
    private val receivedPushKeys = mutableSetOf<String>()

    /** Keeps the configuration and push services; the device gets one id per process. */
    fun init(context: Context, configuration: MindboxConfiguration, pushServices: List<MindboxPushService>) {
        this.configuration = configuration
        this.pushServices = pushServices
        if (deviceUuid == null) deviceUuid = UUID.randomUUID().toString()
    }

    /** Hands the device id to [subscription] once init has given one. */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        deviceUuid?.let(subscription)
        return deviceUuid.orEmpty()
    }

    fun updatePushToken(context: Context, token: String, pushService: MindboxPushService) {
        pushTokens[pushService] = token
    }

    fun onPushReceived(context: Context, uniqKey: String) {
        receivedPushKeys += uniqKey
    }

    /**
     * Mindbox pushes are drawn by the SDK; with no SDK here none is drawn, and false tells the
     * caller that the message was not handled.
     */
    fun handleRemoteMessage(
        context: Context,
        message: Any?,
        channelId: String,
        channelName: String,
        pushSmallIcon: Int,
        activities: Class<out Activity>?,
        defaultActivity: String?,
        channelDescription: Map<String, Class<out Activity>>?,
    ): Boolean = false

    /** The SDK's workers are not part of the stand-in, so its factory creates none. */
    fun getMindboxWorkerFactory(): WorkerFactory = object : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: androidx.work.WorkerParameters,
        ): androidx.work.ListenableWorker? = null
    }

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBodyJson: String) {
    }
}
