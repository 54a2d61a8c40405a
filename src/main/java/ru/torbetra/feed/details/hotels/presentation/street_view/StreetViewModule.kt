/*
 * Provides the street view screen's analytics coroutine scope, one per component.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

import dagger.Module
import dagger.Provides
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * An interface with a companion object, so the provider function lives in the companion and is
 * called through StreetViewModule.Companion.
 */
@Module
interface StreetViewModule {

    companion object {

        /**
         * ScreenScope makes the component keep the first scope built and hand that same one out on
         * every later request.
         */
        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
            return AnalyticsCoroutineScope(dispatchersProvider)
        }
    }
}
