/*
 * Registers every feed-screen analytics contract with Dagger by mapping each interface to its
 * implementation class. Each mapping is a @Binds alias, so Dagger constructs the implementation
 * and hands it out under the interface type without any factory code. Every binding carries
 * @ScreenScope, so within one screen component each interface resolves to one cached instance
 * shared by all injection points. A fresh set of instances is created with each new component.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.FeedOpeningAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOpeningAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalytics
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalyticsImpl
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManager
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManagerImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface FeedScreenAnalyticsModule {

    @Binds
    @ScreenScope
    fun bindFeedAnalytics(impl: FeedAnalyticsImpl): FeedAnalytics

    @Binds
    @ScreenScope
    fun bindFeedFiltersAnalytics(impl: FeedFiltersAnalyticsImpl): FeedFiltersAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOfferCardAnalytics(impl: FeedOfferAnalyticsImpl): FeedOfferAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOffersLoadingAnalytics(impl: FeedOffersLoadingAnalyticsImpl): FeedOffersLoadingAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOffersDisplayingAnalytics(
        impl: FeedOffersDisplayingAnalyticsImpl,
    ): FeedOffersDisplayingAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOffersOptionsAnalytics(impl: FeedOffersOptionsAnalyticsImpl): FeedOffersOptionsAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOffersPositionAnalytics(impl: FeedOffersPositionAnalyticsImpl): FeedOffersPositionAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOffersSortingAnalytics(impl: FeedOffersSortingAnalyticsImpl): FeedOffersSortingAnalytics

    @Binds
    @ScreenScope
    fun bindFeedOpeningAnalytics(impl: FeedOpeningAnalyticsImpl): FeedOpeningAnalytics

    @Binds
    @ScreenScope
    fun bindHotelsFeedAnalytics(impl: HotelsFeedAnalyticsImpl): HotelsFeedAnalytics

    @Binds
    @ScreenScope
    fun bindHotelsMapAnalytics(impl: HotelsFeedMapAnalyticsImpl): HotelsFeedMapAnalytics

    /**
     * Because this binding is screen-scoped, whatever the implementation records lives as long as
     * the screen component and is seen by every class that injects it.
     */
    @Binds
    @ScreenScope
    fun bindSearchScopeSingleAnalyticEventManager(impl: SearchScopeSingleAnalyticEventManagerImpl): SearchScopeSingleAnalyticEventManager

    @Binds
    @ScreenScope
    fun bindFeedNearbyDatesAnalytics(impl: FeedNearbyDatesAnalyticsImpl): FeedNearbyDatesAnalytics
}
