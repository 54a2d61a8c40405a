/*
 * Reports push notification events. Errors go to Telemetry as ERROR logs, while shows and opens
 * are sent to Analytics as events prefixed with "PushNotifications.". Show and open parameters
 * come from the push type and the deep-link URI. The URI's target screen is resolved through
 * DeepLinkHandler, and its from, to and date query parameters become route codes and a day offset.
 */
package ru.torbetra.app_stores_services_api.analytics

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Locale
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.app_stores_services_api.domain.Push
import ru.torbetra.app_stores_services_api.utils.PushError
import ru.torbetra.core.deeplink.DeepLinkType
import ru.torbetra.core.ext.daysBetween
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

object PushServiceAnalytics {

    /**
     * Query keys read from the deep link. TRAIN_PATH is the exact encoded path that marks a train
     * details link.
     */
    object UriPathConstants {
        const val KEY_DATE = "date"
        const val KEY_TO = "to"
        const val KEY_FROM = "from"
        const val KEY_TRAIN = "train"
        const val TRAIN_PATH = "/$KEY_TRAIN"
    }

    private const val OFFERS_SCREEN = "Offers"
    private const val NOTIFICATIONS_SCREEN = "Notifications"
    private const val DETAILS_SCREEN = "Details"

    fun trackError(pushError: PushError) {
        Telemetry.sendLog(
            Log(
                LogLevel.ERROR,
                pushError.telemetryMessage,
                buildMap<String, Log.DataValue> {
                    put("error_type", Log.DataValue.String(pushError.mapToErrorType()))
                    put("error_message", Log.DataValue.String(pushError.message))
                    // The token provider is logged only for ReadPush errors; other errors carry
                    // just the type and the message.
                    if (pushError is PushError.ReadPush) {
                        put("token_provider", Log.DataValue.String(pushError.tokenProvider))
                    }
                }
            )
        )
    }

    /**
     * Each absent query parameter omits its key. A null URI leaves only type and message.
     */
    fun trackShow(deepLinkUri: Uri?, push: Push) {
        val params = mutableMapOf(
            "type" to getPushTypeStr(push.type),
            "message" to push.data.message
        )
        deepLinkUri?.let { uri ->
            getScreenTo(uri)?.let { params["toScreen"] = it }
            uri.getQueryParameter(UriPathConstants.KEY_FROM)?.let { params["fromCode"] = it }
            uri.getQueryParameter(UriPathConstants.KEY_TO)?.let { params["toCode"] = it }
            // If the date cannot be parsed, getDateTo returns -1, and that value is still passed
            // to daysBetween rather than the key being skipped.
            uri.getQueryParameter(UriPathConstants.KEY_DATE)?.let { date ->
                params["daysFromToday"] = "${getDaysFromToday(date)}"
            }
        }
        track("ShowNotification", params)
    }

    fun trackOpen(uri: Uri, pushType: Push.Type) {
        val params = mutableMapOf(
            "type" to getPushTypeStr(pushType)
        )
        getScreenTo(uri)?.let { params["toScreen"] = it }
        track("OpenNotification", params)
    }

    private fun track(event: String, params: Map<String, Any> = emptyMap()) {
        Analytics.send(event = "PushNotifications.$event", params = params)
    }

    /**
     * The type's toString is lowercased with the root locale before being sent.
     */
    private fun getPushTypeStr(pushType: Push.Type) =
        pushType.toString().lowercase(Locale.ROOT)

    /**
     * DETAILS needs the path to be exactly "/train": authority details with path /train gives
     * "Details", but /train/5 gives null. FEED and NOTIFICATIONS match whatever the path is.
     */
    private fun getScreenTo(uri: Uri): String? =
        when {
            DeepLinkHandler.getType(uri) == DeepLinkType.DETAILS && uri.encodedPath == UriPathConstants.TRAIN_PATH -> DETAILS_SCREEN
            DeepLinkHandler.getType(uri) == DeepLinkType.FEED -> OFFERS_SCREEN
            DeepLinkHandler.getType(uri) == DeepLinkType.NOTIFICATIONS -> NOTIFICATIONS_SCREEN
            else -> null
        }

    /**
     * Parses "yyyy-MM-dd" in the default locale and time zone into epoch milliseconds. A null date
     * or a parse failure caught by runCatching yields -1L.
     */
    private fun getDateTo(date: String?): Long =
        runCatching {
            date?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
            }
        }.getOrNull()?.time ?: -1L

    /**
     * Counts days from the current moment to the parsed date, passing both as epoch milliseconds
     * to daysBetween.
     */
    private fun getDaysFromToday(date: String?): Int =
        daysBetween(System.currentTimeMillis(), getDateTo(date))
}
