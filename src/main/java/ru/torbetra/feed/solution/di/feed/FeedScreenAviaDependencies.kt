/*
 * Describes the set of avia repositories the feed screen consumes and supplies them through
 * Holder, which wraps each repository in a dagger.Lazy. Nothing is constructed when Holder is
 * created; a repository is built on the first call to its provide method. Because dagger.Lazy
 * memoizes, later calls return that same instance. Callers therefore need no particular call
 * order, and repositories that are never requested are never built.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo

/**
 * Every method added to this contract needs a matching override in Holder, or Holder stops
 * compiling.
 */
interface FeedScreenAviaDependencies {

    /**
     * The seven type arguments must match the graph's binding exactly and in this order, since
     * Dagger treats a differently parameterized TransportOffersRepo as an unrelated key.
     */
    fun provideAviaOffersRepo(): TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>

    fun provideAviaFilterRepo(): TransportFilterRepo<AviaFilters>

    fun provideAviaOffersSortingRepo(): TransportOffersSortingRepo<AviaOffersSorting>

    fun provideAviaOffersOptionsRepo(): TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>

    fun provideAviaOffersAnalyticsRepo(): AviaOffersAnalyticsRepo

    fun provideAviaUserInformingRepo(): AviaFeedUserInformingRepo

    class Holder @Inject constructor(
        private val offersRepoLazy: Lazy<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>,
        private val filterRepoLazy: Lazy<TransportFilterRepo<AviaFilters>>,
        private val sortingRepoLazy: Lazy<TransportOffersSortingRepo<AviaOffersSorting>>,
        private val offersOptionsRepoLazy: Lazy<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>>,
        private val userInformingRepoLazy: Lazy<AviaFeedUserInformingRepo>,
        private val aviaOffersAnalyticsRepoLazy: Lazy<AviaOffersAnalyticsRepo>,
    ) : FeedScreenAviaDependencies {


        override fun provideAviaOffersRepo(): TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> =
            offersRepoLazy.get()

        override fun provideAviaFilterRepo(): TransportFilterRepo<AviaFilters> =
            filterRepoLazy.get()

        override fun provideAviaOffersSortingRepo(): TransportOffersSortingRepo<AviaOffersSorting> =
            sortingRepoLazy.get()

        override fun provideAviaOffersOptionsRepo(): TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> =
            offersOptionsRepoLazy.get()

        /**
         * Only the avia set includes an analytics repository; the bus dependencies have no
         * counterpart.
         */
        override fun provideAviaOffersAnalyticsRepo(): AviaOffersAnalyticsRepo =
            aviaOffersAnalyticsRepoLazy.get()

        override fun provideAviaUserInformingRepo(): AviaFeedUserInformingRepo = userInformingRepoLazy.get()
    }
}
