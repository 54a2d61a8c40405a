/*
 * Builds the analytics logging body for a page of avia offers. It combines the current search id
 * and a fresh request id with search parameters derived from sorting and filter state. Each offer
 * is reduced to its id, its absolute list position and the UUIDs of its variants.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia.AviaOffersLoggingRequestBody
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider

internal class AviaOffersLoggingRequestBodyMapper @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val searchParamsMapper: LoggingRequestSearchParamsMapper,
) {

    fun map(
        offers: List<AviaOffer>,
        sorting: AviaOffersSorting,
        hasAppliedFilters: Boolean,
        positionOffset: Int,
    ): AviaOffersLoggingRequestBody {
        val searchId = searchIdProvider.get().nonEmptyValue
        // A new random UUID is made on every call, so each logging request carries its own id even
        // when the search stays the same.
        val requestId = UUID.randomUUID().toString()
        val searchParams = searchParamsMapper.map(sorting, hasAppliedFilters)
        val offersModel = offers.mapOffers(positionOffset)

        return AviaOffersLoggingRequestBody(
            searchId = searchId.value,
            resultUuid = requestId,
            searchParams = searchParams,
            offers = offersModel,
        )
    }

    /**
     * Position is the index within this list plus positionOffset, so with an offset of 20 the
     * third offer is logged at 22.
     */
    private fun List<AviaOffer>.mapOffers(positionOffset: Int) =
        mapIndexed { offerIndex, offer ->
            AviaOffersLoggingRequestBody.Offer(
                hash = offer.id,
                position = offerIndex + positionOffset,
                variants = offer.variants.map { variant ->
                    AviaOffersLoggingRequestBody.Offer.Variant(uuid = variant.uuid)
                },
            )
        }
}
