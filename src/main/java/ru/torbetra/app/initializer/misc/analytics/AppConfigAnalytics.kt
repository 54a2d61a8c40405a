/*
 * Reports whether app configuration loaded by sending one status event through the inherited
 * AppMetrica sendEvent. Failures are classified by exception type before the event is built, so
 * callers only pass the raw error.
 */
package ru.torbetra.app.initializer.misc.analytics

import java.io.InterruptedIOException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

import ru.torbetra.analytics.api.AppMetricaAnalytics
import ru.torbetra.app.initializer.misc.analytics.AppConfigurationStatusAppMetricaEvent.StatusType
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.network.exception.NoInternetException

class AppConfigAnalytics(
    override val analytics: Analytics,
) : AppMetricaAnalytics {

    fun sendLoaded() {
        sendEvent(AppConfigurationStatusAppMetricaEvent(StatusType.SUCCESS))
    }

    fun sendLoadingFailed(error: Throwable) {
        // Any exception not matched by the first three branches, such as an IllegalStateException,
        // falls back to CLIENT.
        val statusType = when (error) {
            is TimeoutException, is InterruptedIOException -> StatusType.TIMEOUT
            is NoInternetException -> StatusType.NO_INTERNET
            is HttpException -> StatusType.SERVER_ERROR
            else -> StatusType.CLIENT
        }
        sendEvent(AppConfigurationStatusAppMetricaEvent(statusType))
    }
}
