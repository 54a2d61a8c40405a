/*
 * Builds the "application_launch" action event, turning launch facts into the analytics parameter
 * map handed to the UserWayEvent constructor. The map comes from a companion function because
 * superclass constructor arguments are evaluated before the instance exists, so no instance member
 * could build them.
 */
package ru.torbetra.app.initializer.misc.analytics.event.userway

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class ApplicationLaunchUserWayEvent(
    appsflyerId: String?,
    isSessionIdAid: Boolean?,
    appVersion: String,
    mobileServices: Collection<MobileServicesAvailability.ServicesSource>,
) : UserWayEvent(
    "application_launch",
    EventType.ACTION,
    buildParams(appsflyerId, isSessionIdAid, appVersion, mobileServices)
) {

    companion object {

        private fun buildParams(
            appsflyerId: String?,
            isSessionIdAid: Boolean?,
            appVersion: String,
            mobileServices: Collection<MobileServicesAvailability.ServicesSource>,
        ): Map<String, AnalyticsParam> = buildMap<String, AnalyticsParam> {
            // A null appsflyer id or a null session flag drops that key entirely instead of
            // sending an empty value, so the map holds three or four entries.
            appsflyerId?.let {
                put("appsflyer_id", it.getAnalyticsParam())
            }

            isSessionIdAid?.let {
                put("session_id_is_advertising", it.getAnalyticsParam())
            }

            put("app_version", appVersion.getAnalyticsParam())

            // Each source maps to a fixed label in iteration order, e.g. [HMS, GMS] gives ["HMS",
            // "GMS"]. An empty collection still adds the key, with an empty list. The when is used
            // as a value, so it must be exhaustive and a new enum constant will not compile until
            // it gets a label.
            put(
                "mobile_services",
                mobileServices.map {
                    when (it) {
                        MobileServicesAvailability.ServicesSource.GMS -> "GMS"
                        MobileServicesAvailability.ServicesSource.HMS -> "HMS"
                    }
                }.getAnalyticsParam()
            )
        }
    }
}
