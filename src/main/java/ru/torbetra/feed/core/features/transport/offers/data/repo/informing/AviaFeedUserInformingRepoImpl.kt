/*
 * Provides the avia feed's user-informing flow. It binds the shared informer logic to
 * Product.Transport.Avia, the avia offers repository and the avia warnings cache, and exposes the
 * result through AviaFeedUserInformingRepo.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.models.Product

/**
 * addCustomInformers is not overridden, so the avia flow shows only the cached avia warnings and
 * the shared informers targeted at AVIA or ALL, with "avia" reported as the analytics product. The
 * latest cached avia offers are still fetched, but they add no informers here.
 */
internal class AviaFeedUserInformingRepoImpl @Inject constructor(
    offersRepo: TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    informersRepo: FeedInformersRepo,
    searchIdProvider: SearchIdProvider,
    warningsCache: AviaFeedWarningsCache
) : AbsTransportFeedUserInformingRepo<AviaOffer>(
    transport = Product.Transport.Avia,
    informersRepo = informersRepo,
    searchIdProvider = searchIdProvider,
    warningsCache = warningsCache,
    offersRepo = offersRepo
), AviaFeedUserInformingRepo
