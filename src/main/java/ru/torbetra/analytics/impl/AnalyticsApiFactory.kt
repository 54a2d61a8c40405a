/*
 * Lazily builds and caches the Dagger components behind general analytics, user-way tracking,
 * funnels and telemetry, so each is created at most once and every later call reuses it. Each init
 * method checks its own nullable field first, so only the dependencies passed on the first call
 * are used and later arguments are ignored. The analytics and telemetry paths also install global
 * implementations as a side effect of that first build.
 */
package ru.torbetra.analytics.impl

import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.api.TelemetryApi
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.UserWayApi
import ru.torbetra.analytics.api.WeboramaAllSuccessAnalyticsTracker
import ru.torbetra.analytics.api.WeboramaAllSuccessAnalyticsTrackerApi
import ru.torbetra.analytics.impl.userway.tracker.UserWayImpl
import ru.torbetra.foundation.telemetry.Telemetry

object AnalyticsApiFactory {
    /**
     * Cached result of initAndGet; null until that method first runs.
     */
    private var component: AnalyticsApiComponent? = null
    private var userWayComponent: UserWayAnalyticsComponent? = null
    private var funnelComponent: FunnelComponent? = null
    private var telemetryComponent: TelemetryComponent? = null

    /**
     * The first call builds the component, installs it as the process-wide Telemetry backend
     * wrapping its telemetryLib, and installs its crash handler. Later calls return the cached
     * component without reinstalling either.
     */
    internal fun initAndGetTelemetry(dependencies: TelemetryDependencies): TelemetryApi =
        telemetryComponent ?: run {
            telemetryComponent = DaggerTelemetryComponent.factory().create(dependencies)
                .apply {
                    Telemetry.set(FoundationTelemetryImpl(telemetryLib))

                    crashHandler.install()
                }

            // Non-null here because the assignment above has just run.
            telemetryComponent!!
        }

    /**
     * Must run before getUserWay, which throws IllegalArgumentException while this field is still
     * null.
     */
    internal fun initUserWay(dependencies: UserWayAnalyticsDependencies) {
        if (userWayComponent == null) {
            userWayComponent = DaggerUserWayAnalyticsComponent.factory().create(dependencies)
        }
    }

    fun initAndGetFunnel(dependencies: FunnelDependencies): FunnelApi =
        funnelComponent ?: run {
            DaggerFunnelComponent.factory().create(dependencies)
                .also { funnelComponent = it }
        }

    /**
     * Besides building the component, the first call registers UserWayImpl and the Weborama
     * initializer with their facades; later calls skip both registrations.
     */
    fun initAndGet(): AnalyticsApi {
        return if (component != null) {
            component!!
        } else {
            component = DaggerAnalyticsApiComponent.factory().create()
            UserWay.setImpl(UserWayImpl)
            WeboramaAllSuccessAnalyticsTracker.setImpl(WeboramaAllSuccessAnalyticsInitializer)
            component!!
        }
    }

    /**
     * requireNotNull fails if initUserWay has not been called yet.
     */
    internal fun getUserWay(): UserWayAnalyticsComponent =
        requireNotNull(userWayComponent)
}
