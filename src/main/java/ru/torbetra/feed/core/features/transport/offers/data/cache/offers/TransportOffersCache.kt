/*
 * Declares a single-slot cache of enriched transport offers tied to the search parameters they
 * were stored for. It exposes them both as flows and as one-off reads, where Either.Left carries
 * offers and Either.Right a cache error.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

internal interface TransportOffersCache<Offer : TransportOffer<*, *, *, *>, EnrichedOffers : EnrichedTransportOffers<Offer, *, *, *, *, *, *>> {

    val flow: Flow<Either<NonEmptyList<Offer>, TransportOffersCacheError>>

    suspend fun getLatest(): Either<NonEmptyList<Offer>, TransportOffersCacheError>

    val enrichedLatestFlow: Flow<Either<EnrichedOffers, TransportOffersCacheError>>

    /**
     * Returns null when the given parameters differ from the ones last stored, so a result for
     * another search is never handed back.
     */
    suspend fun get(searchParams: SearchTransportOffersParams): TransportOffersCacheImpl.OffersCacheState<EnrichedOffers>?

    suspend fun set(value: EnrichedOffers?, searchParams: SearchTransportOffersParams)

    suspend fun clear()
}
