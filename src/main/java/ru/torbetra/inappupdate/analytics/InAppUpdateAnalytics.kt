/*
 * Reports in-app update user actions to analytics. Each public track method passes a fixed event
 * name to the private track, which wraps it in an action-type user-way event and sends it through
 * sendEvent from UserWayAnalytics. Every event carries the same two parameters: page set to main,
 * and app_version set to the version string given at construction.
 */
package ru.torbetra.inappupdate.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class InAppUpdateAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val appVersion: String
) : UserWayAnalytics {

    fun trackUpdateRequested() {
        track(EventName.REQUESTED)
    }

    fun trackUpdateError() {
        track(EventName.ERROR)
    }

    fun trackUpdateCanceled() {
        track(EventName.CANCELED)
    }

    fun trackUpdateStartClicked() {
        track(EventName.START_CLICKED)
    }

    fun trackUpdateDownloadedShown() {
        track(EventName.DOWNLOADED)
    }

    private fun track(eventName: String) {
        sendEvent(AppUpdateUserWayEvent(eventName))
    }

    /**
     * Inner so that it can read the outer appVersion. The parameter map is built for each event,
     * so trackUpdateError, for example, sends application_update_error_shown with page=main and
     * the current app_version.
     */
    private inner class AppUpdateUserWayEvent(eventName: String) : AbsUserWayEvent(
        name = eventName,
        type = EventType.UserWay.Type.ACTION,
        params = mapOf(
            PAGE to MAIN.analyticsParam,
            APP_VERSION to appVersion.analyticsParam
        )
    )

    private object EventName {
        const val REQUESTED = "application_update_request_sent"
        const val ERROR = "application_update_error_shown"
        const val CANCELED = "application_update_cancel_click"
        const val START_CLICKED = "application_update_start_click"
        const val DOWNLOADED = "application_update_success_shown"
    }

    private companion object {
        private val PAGE = "page"
        private val MAIN = "main"
        private val APP_VERSION = "app_version"
    }
}
