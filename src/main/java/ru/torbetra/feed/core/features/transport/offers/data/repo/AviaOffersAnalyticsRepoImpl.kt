/*
 * Sends the positions of the flight offers shown, together with the current sorting and whether
 * any filter is applied. A failed send is dropped: analytics never breaks the feed.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOfferPositionAnalyticsApi
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOffersLoggingRequestBodyMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo
import timber.log.Timber

internal class AviaOffersAnalyticsRepoImpl @Inject constructor(
    private val sortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
    private val filterRepo: TransportFilterRepo<AviaFilters>,
    private val requestBodyMapper: AviaOffersLoggingRequestBodyMapper,
    private val api: TransportOfferPositionAnalyticsApi,
) : AviaOffersAnalyticsRepo {

    /**
     * positionOffset and the offers go to the body mapper as given, together with the sorting and
     * filter state read at call time.
     */
    override suspend fun sendOffersDisplayed(offers: List<AviaOffer>, positionOffset: Int) {
        // An empty list sends nothing and reads no sorting or filters.
        if (offers.isEmpty()) return
        // first() suspends until the filters flow emits, then stops collecting. Errors while
        // reading the sorting or filters, or while building the body, are not caught here and
        // reach the caller.
        val body = requestBodyMapper.map(
            offers = offers,
            sorting = sortingRepo.getCurrentSorting(),
            hasAppliedFilters = filterRepo.getFiltersFlow().first().hasAppliedFilters,
            positionOffset = positionOffset,
        )
        // Any throwable from the send, cancellation included, is logged as a warning and not
        // rethrown.
        runCatching { api.sendAviaOffersPositions(body) }
            .onFailure { Timber.w(it, "Avia offers positions were not sent") }
    }
}
