/*
 * Serves the room offers for a hotel search and the analytics params of those offers, all built
 * from one fetched response. Each get runs under a mutex and first checks a cache of mapped offer
 * lists keyed by the search params. On a cache miss it asks the fetcher, which keeps its own cache
 * of raw responses. Forcing a load clears the entry in both caches. Every successful fetch also
 * replaces the analytics map that the two provider methods read, so those methods return null
 * until the first offers have been fetched.
 */
package ru.torbetra.feed.details.hotels.data.repo

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParams
import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider
import ru.torbetra.feed.details.hotels.analytics.param.PaymentTypeAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferAnalyticParamMapper
import ru.torbetra.feed.details.hotels.data.mappers.RoomOfferMapper
import ru.torbetra.feed.details.hotels.domain.HotelDetailsCommonError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsNoRoomOffersError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOfferId
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either

@SolutionScope
class RoomOffersRepoImpl @Inject constructor(
    private val fetcher: SearchInHotelFetcher,
    private val roomOfferMapper: RoomOfferMapper,
    private val analyticParamsMapper: ReservationOfferAnalyticParamMapper,
) : RoomOffersRepo, ReservationOfferAnalyticParamsProvider {

    /**
     * Looks up the analytics params from the last fetched response. Returns null before any fetch
     * or when the id is not in that response.
     */
    override fun get(id: ReservationOfferId): ReservationOfferAnalyticParams? {
        return analyticParams?.get(id)
    }

    /**
     * Collects the distinct payment types across all offers and joins them with commas. For
     * example, types card, card and cash give "card,cash". Returns null when no params have been
     * fetched or the joined string is empty.
     */
    override fun getAllPaymentTypesParam(): PaymentTypeAnalyticEventParamValuePair? {
        val values = analyticParams?.values?.map { it.paymentType }?.toSet()
        val result = values?.joinToString(",")
        return if (!result.isNullOrEmpty()) {
            PaymentTypeAnalyticEventParamValuePair(result)
        } else {
            null
        }
    }

    /**
     * Written only inside the locked get, when a fetch succeeds. A result served from the repo
     * cache leaves it unchanged.
     */
    private var analyticParams: Map<ReservationOfferId, ReservationOfferAnalyticParams>? = null

    private val requestMutex = Mutex()
    private val roomOffersCache = mutableMapOf<HotelDetailsSearchParams, List<RoomOffer>>()

    /**
     * The lock covers the whole check-then-fetch. Concurrent calls with equal params therefore
     * fetch once, and later callers read the cached list.
     */
    override suspend fun get(searchParams: HotelDetailsSearchParams, forceLoad: Boolean): Either<List<RoomOffer>, CommonError> {
        return requestMutex.withLock {
            if (forceLoad) {
                roomOffersCache.remove(searchParams)
            }
            roomOffersCache[searchParams]?.let { cached -> Either.Left<List<RoomOffer>, CommonError>(cached) }
                ?: when (val response = fetcher.get(searchParams, forceLoad)) {
                    is Either.Left -> {
                        analyticParams = analyticParamsMapper.map(response.value)
                        // Offers that the mapper turns into null are dropped, so the list can be
                        // shorter than the API response.
                        val roomOffers = response.value.roomOffers.mapNotNull { roomOfferApiModel -> roomOfferMapper.map(roomOfferApiModel, searchParams) }
                        Either.Left<List<RoomOffer>, CommonError>(roomOffers)
                    }
                    is Either.Right -> {
                        when (val error = response.value) {
                            is HotelDetailsCommonError -> Either.Right<List<RoomOffer>, CommonError>(error.value)
                            // A "no room offers" error becomes an empty success, and that empty
                            // list is cached like any other. Only a common error skips the cache,
                            // so the next call retries the fetch.
                            HotelDetailsNoRoomOffersError -> Either.Left<List<RoomOffer>, CommonError>(emptyList())
                        }
                    }
                }.also { result ->
                    result.leftOrNull?.let { roomOffers -> roomOffersCache[searchParams] = roomOffers }
                }
        }
    }
}
