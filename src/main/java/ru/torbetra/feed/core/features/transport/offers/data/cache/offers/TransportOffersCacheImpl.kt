/*
 * Keeps one enriched-offers result in a MutableStateFlow alongside the search parameters it
 * belongs to. set writes the parameters and then the state, and clear resets both to null. get
 * returns the state only when the parameters match. flow, enrichedLatestFlow and getLatest turn
 * the state into Either values, reporting EXPIRED when nothing usable is stored, and flow alone
 * reports EMPTY for a stored empty result.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

internal class TransportOffersCacheImpl<
        Offer : TransportOffer<*, *, *, *>,
        EnrichedOffers : EnrichedTransportOffers<Offer, *, *, *, *, *, *>,
        >
@Inject
constructor() : TransportOffersCache<Offer, EnrichedOffers> {

    /**
     * Separates a stored result with offers from a stored empty result, and null on the state flow
     * adds a third case.
     */
    sealed interface OffersCacheState<out T> {
        @JvmInline
        value class Enriched<T>(val data: T) : OffersCacheState<T>
        data object Empty : OffersCacheState<Nothing>
    }

    private val searchParamsMutableState = MutableStateFlow<SearchTransportOffersParams?>(null)

    // null means the cache was cleared, Empty means an empty result was stored
    private val mutableStateFlow = MutableStateFlow<OffersCacheState<EnrichedOffers>?>(null)

    override val flow: Flow<Either<NonEmptyList<Offer>, TransportOffersCacheError>>
        get() = mutableStateFlow.asStateFlow().map {
            // Only this flow tells Empty apart from a cleared cache; getLatest and
            // enrichedLatestFlow report both as EXPIRED, because their safe cast yields null for
            // Empty.
            if (it == OffersCacheState.Empty) {
                Either.Right(TransportOffersCacheError.EMPTY)
            } else {
                unprocessedOffersEither((it as? OffersCacheState.Enriched)?.data)
            }
        }

    override suspend fun getLatest(): Either<NonEmptyList<Offer>, TransportOffersCacheError> = unprocessedOffersEither(
        (mutableStateFlow.value as? OffersCacheState.Enriched)?.data
    )

    override val enrichedLatestFlow: Flow<Either<EnrichedOffers, TransportOffersCacheError>>
        get() = mutableStateFlow.map { enrichedEither((it as? OffersCacheState.Enriched)?.data) }

    override suspend fun get(searchParams: SearchTransportOffersParams) = if (searchParamsMutableState.value == searchParams) {
        mutableStateFlow.value
    } else {
        null
    }

    override suspend fun set(value: EnrichedOffers?, searchParams: SearchTransportOffersParams) {
        searchParamsMutableState.value = searchParams
        // A null value is stored as Empty rather than null, so get still returns a non-null state
        // for matching parameters and callers can tell an empty search result from a cleared
        // cache.
        mutableStateFlow.value =
                value?.let { OffersCacheState.Enriched(value) } ?: OffersCacheState.Empty
    }

    override suspend fun clear() {
        searchParamsMutableState.value = null
        mutableStateFlow.value = null
    }

    private fun enrichedEither(offers: EnrichedOffers?): Either<EnrichedOffers, TransportOffersCacheError> {
        return offers?.let { Either.Left(it) }
            ?: Either.Right(TransportOffersCacheError.EXPIRED)
    }

    private fun unprocessedOffersEither(
        offers: EnrichedOffers?,
    ): Either<NonEmptyList<Offer>, TransportOffersCacheError> {
        // Left holds only the unprocessedOffers list, not the enriched wrapper around it.
        return offers?.let { Either.Left(it.unprocessedOffers) }
            ?: Either.Right(TransportOffersCacheError.EXPIRED)
    }
}
