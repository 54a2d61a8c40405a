/*
 * Sends a single launch event when the application starts. It combines the AppsFlyer id, the
 * cached user UUID's isAid flag, the app version and the mobile service sources reported as
 * available.
 */
package ru.torbetra.app.initializer.misc.analytics

import android.app.Application

import com.appsflyer.AppsFlyerLib

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.app.initializer.misc.AppFeatureInitializerLogger
import ru.torbetra.app.initializer.misc.analytics.event.userway.ApplicationLaunchUserWayEvent
import ru.torbetra.common_app_stores.core.MobileServicesAvailability
import ru.torbetra.core.ext.appVersion
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.api.user.UserUuidCache

class ApplicationStartAnalytics(
    private val userUuidCache: UserUuidCache,
    private val application: Application,
    private val logger: AppFeatureInitializerLogger,
    private val mobileServicesAvailability: MobileServicesAvailability,
) {
    /**
     * Recomputed on every read by checking each ServicesSource entry; an empty list means none is
     * available.
     */
    private val validServiceSources: List<MobileServicesAvailability.ServicesSource>
        get() = MobileServicesAvailability.ServicesSource.entries.filter {
            mobileServicesAvailability.isAvailable(it)
        }

    /**
     * Null when AppsFlyerLib.getInstance throws. The failure is logged and swallowed, so launch
     * analytics still go out.
     */
    private val appsflyerUid: String?
        get() = runCatching { AppsFlyerLib.getInstance() }
            .onFailure { logger.d("Appsflyer is not available") }
            .getOrNull()?.getAppsFlyerUID(application)

    fun onApplicationStarted() {
        logger.d("Send app started analaytics")
        // isAid is null when the cache holds UserUuid.None, so the event is sent even before any
        // user UUID exists.
        UserWay.send(
            ApplicationLaunchUserWayEvent(
                appsflyerId = appsflyerUid,
                isSessionIdAid = when (val value = userUuidCache.getUserUuid()) {
                    is UserUuid.Data -> value.isAid
                    is UserUuid.None -> null
                },
                appVersion = application.appVersion(),
                mobileServices = validServiceSources
            )
        )
    }
}
