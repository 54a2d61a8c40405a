/*
 * Connects the bus feed to the shared transport informing base. It fixes the product to bus and
 * passes on the bus offers repository, informers repository, search id provider and bus warnings
 * cache. It adds no members of its own, so all informer behaviour comes from the base class.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.data.cache.BusFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.models.Product

/**
 * The BusOffer type argument must match the first type argument of the offers repository, so the
 * base class works with the same offer type the repository returns.
 */
internal class BusFeedUserInformingRepoImpl @Inject constructor(
    offersRepo: TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    informersRepo: FeedInformersRepo,
    searchIdProvider: SearchIdProvider,
    warningsCache: BusFeedWarningsCache,
) : AbsTransportFeedUserInformingRepo<BusOffer>(
    transport = Product.Transport.Bus,
    informersRepo = informersRepo,
    searchIdProvider = searchIdProvider,
    warningsCache = warningsCache,
    offersRepo = offersRepo,
), BusFeedUserInformingRepo
