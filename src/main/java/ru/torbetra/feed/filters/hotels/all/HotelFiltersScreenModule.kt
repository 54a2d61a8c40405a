/*
 * Binds the screen and sorting analytics interfaces to their implementations and provides one
 * analytics coroutine scope per component, built from the dispatchers provider.
 */
package ru.torbetra.feed.filters.hotels.all

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.filters.hotels.analytics.HotelFiltersScreenAnalytics
import ru.torbetra.feed.filters.hotels.analytics.HotelFiltersScreenAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/** The hotel filters screen's analytics and the scope they are sent in. */
@Module
internal interface HotelFiltersScreenModule {

    /**
     * A request for either interface gets the named implementation, with no extra object in
     * between.
     */
    @Binds
    fun bindAnalytics(impl: HotelFiltersScreenAnalyticsImpl): HotelFiltersScreenAnalytics

    @Binds
    fun bindSortingAnalytics(impl: FeedOffersSortingAnalyticsImpl): FeedOffersSortingAnalytics

    companion object {
        /**
         * ScreenScope makes the component cache this scope, so the view model and every sorting
         * analytics share one.
         */
        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope =
            AnalyticsCoroutineScope(dispatchersProvider)
    }
}
