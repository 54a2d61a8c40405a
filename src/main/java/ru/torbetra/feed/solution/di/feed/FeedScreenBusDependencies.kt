/*
 * Mirrors the avia dependency contract for buses: an interface lists the bus repositories the feed
 * screen uses, and Holder serves each one from a dagger.Lazy. Each repository is resolved on the
 * first provide call, and the memoized instance is returned after that, so no call order is
 * required. Unlike the avia set, no analytics repository is exposed here.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo

/**
 * Adding a method here requires a matching override in Holder.
 */
interface FeedScreenBusDependencies {

    /**
     * The type arguments must line up exactly, in order, with the bus TransportOffersRepo binding
     * in the graph, since Dagger keys bindings by their full generic type.
     */
    fun provideBusOffersRepo(): TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>

    fun provideBusFilterRepo(): TransportFilterRepo<BusFilters>

    fun provideBusOffersOptionsRepo(): TransportOffersOptionsRepo<BusOffer, BusOfferOption>

    fun provideBusOffersSortingRepo(): TransportOffersSortingRepo<BusOffersSorting>

    fun provideBusUserInformingRepo(): BusFeedUserInformingRepo

    /**
     * The constructor order differs from the interface's method order. Only the generic types
     * matter to Dagger, so reordering these parameters is harmless.
     */
    class Holder @Inject constructor(
        private val offersRepoLazy: Lazy<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>,
        private val filterRepoLazy: Lazy<TransportFilterRepo<BusFilters>>,
        private val offersOptionsRepoLazy: Lazy<TransportOffersOptionsRepo<BusOffer, BusOfferOption>>,
        private val sortingRepoLazy: Lazy<TransportOffersSortingRepo<BusOffersSorting>>,
        private val userInformingRepoLazy: Lazy<BusFeedUserInformingRepo>,
    ) : FeedScreenBusDependencies {

        override fun provideBusOffersRepo(): TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> =
            offersRepoLazy.get()

        /**
         * Calling get() here resolves the filter repository only once; later calls reuse the same
         * instance.
         */
        override fun provideBusFilterRepo(): TransportFilterRepo<BusFilters> = filterRepoLazy.get()

        override fun provideBusOffersOptionsRepo(): TransportOffersOptionsRepo<BusOffer, BusOfferOption> =
            offersOptionsRepoLazy.get()

        override fun provideBusOffersSortingRepo(): TransportOffersSortingRepo<BusOffersSorting> =
            sortingRepoLazy.get()

        override fun provideBusUserInformingRepo(): BusFeedUserInformingRepo =
            userInformingRepoLazy.get()
    }
}
