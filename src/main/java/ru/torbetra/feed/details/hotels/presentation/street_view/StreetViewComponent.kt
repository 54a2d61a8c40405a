/*
 * The street view screen's object graph: built from the screen config and the screen
 * dependencies, it hands out the screen's analytics and their coroutine scope.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.analytics.street_view.StreetViewScreenAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [StreetViewModule::class],
    dependencies = [StreetViewScreenDependencies::class],
)
interface StreetViewComponent {

    fun getAnalytics(): StreetViewScreenAnalytics

    fun getAnalyticsCoroutineScope(): AnalyticsCoroutineScope

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: StreetViewScreenConfig,
            streetViewScreenDependencies: StreetViewScreenDependencies,
        ): StreetViewComponent
    }
}
