/*
 * Builds the map flow's dependencies from the component's external bindings plus the output
 * handler, so events emitted by the flow reach HotelMapOutputHandler.
 */
package ru.torbetra.feed.integration.hotels.map

import dagger.Module
import dagger.Provides
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowDependencies
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
object HotelMapModule {
    /**
     * Scoped, so the fragment factory and any other consumer share one instance per component.
     */
    @Provides
    @SolutionScope
    fun provideHotelMapFlowDependencies(
        analytics: Analytics,
        dispatchersProvider: DispatchersProvider,
        searchIdProvider: SearchIdProvider,
        hotelMapOutputHandler: HotelMapOutputHandler,
    ): HotelDetailsMapFlowDependencies {
        return HotelDetailsMapFlowDependencies(
            hotelMapOutputHandler,
            analytics,
            searchIdProvider,
            dispatchersProvider,
        )
    }
}
