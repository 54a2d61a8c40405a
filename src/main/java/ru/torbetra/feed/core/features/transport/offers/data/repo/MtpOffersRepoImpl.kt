/*
 * Loads transport offers of the Mtp kind for a search and serves them through a shared cache.
 * getOffersFlow starts a network load only when the search params change, waits for it, then
 * returns the cache's flow. Callers therefore see whatever getOffers wrote: a sorted list,
 * NoRoutesForDirectionError when there are no offers, or a mapped error. getOfferOrNull and
 * markSegmentOfferAsBought read and rewrite single offers inside the cached list. The cache is the
 * only channel for results, while the remembered params only decide whether to refetch.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.mtp.MtpOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.mtp.MtpInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp.MtpOffersCache
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.MtpOffersRequestMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.mtp.MtpOffersResponseMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.utils.Either

internal class MtpOffersRepoImpl @Inject constructor(
    private val api: TransportOffersApi,
    private val requestMapper: MtpOffersRequestMapper,
    private val loggingPayloadMapper: SearchOffersParamsToLoggingPayloadMapper,
    private val responseMapper: MtpOffersResponseMapper,
    private val offersErrorMapper: TransportOffersErrorMapper,
    private val offersCache: MtpOffersCache
) : MtpOffersRepo {

    /**
     * Holds the last params a load was started for; while it is null, the next getOffersFlow call
     * always loads.
     */
    private val currentSavedSearchParams = AtomicReference<FeedSearchParams?>(null)

    override suspend fun getOffersFlow(
        searchParams: FeedSearchParams,
        transport: Product.Transport
    ): Flow<Either<NonEmptyList<MtpOffer>, TransportOffersError>> {
        // Load only when the search params differ from the last ones requested
        if (currentSavedSearchParams.get() != searchParams) {
            currentSavedSearchParams.set(searchParams)
            // The return value is dropped, so the outcome reaches the caller only through the
            // cache flow below; because this call suspends, the load finishes before that flow is
            // returned.
            getOffers(searchParams, transport)
        }
        // Null cache values are skipped, so a collector waits until a result has been stored.
        return offersCache.flow.filterNotNull()
    }

    override fun getOfferOrNull(id: String): MtpOffer? {
        // Only a cached successful list is searched; a cached error gives null.
        return offersCache.getCached()?.getLeftOrNull()?.find { it.id == id }
    }

    override fun markSegmentOfferAsBought(mtpOfferId: String, segmentOfferId: String): MtpOffer? {
        val offer = getOfferOrNull(mtpOfferId) ?: return null
        val newOffer = offer.copy(
            offers = offer.offers.map {
                // Only the segment with the matching id is marked bought; if no segment matches,
                // an unchanged copy is still written back to the cache.
                if (it.id == segmentOfferId) it.changeBoughtStatus(true) else it
            }
        )
        offersCache.updateOffer(newOffer)
        return newOffer
    }

    private suspend fun getOffers(
        searchParams: FeedSearchParams,
        transport: Product.Transport
    ): Either<NonEmptyList<MtpOffer>?, TransportOffersError> {
        // A cache hit counts only for a successful list for these params; a cached error falls
        // through to a fresh request.
        offersCache.get(searchParams)?.getLeftOrNull()?.let { return Either.Left(it) }
        return try {
            val result = api
                .getMtpOffers(toRequest(searchParams))
                .let { toResult(it, transport, searchParams) }
                ?.sortedBy { offer -> offer.totalDuration }
                ?.toNonEmptyListOrNull()
                .let { offers ->
                    // No multi-transport offers for the direction is cached like the server's
                    // own answer for it, so the feed stays as it was.
                    if (offers != null) {
                        Either.Left<NonEmptyList<MtpOffer>, TransportOffersError>(offers)
                    } else {
                        Either.Right(TransportOffersError.NoRoutesForDirectionError)
                    }
                }
            offersCache.set(result, searchParams)
            result
        } catch (error: Throwable) {
            // Allow a retry with the same params after a failure
            currentSavedSearchParams.set(null)
            if (error is CancellationException) throw error
            val errorResult = Either.Right<NonEmptyList<MtpOffer>, TransportOffersError>(offersErrorMapper.map(error))
            // The error is cached so that flow collectors receive it as Right.
            offersCache.set(errorResult, searchParams)
            errorResult
        }
    }

    private fun toResult(
        response: List<TransportOffersResponseElement<MtpInfoApiModel>>,
        transport: Product.Transport,
        params: FeedSearchParams
    ): NonEmptyList<MtpOffer>? {
        // The raw response is mapped together with a logging payload built from the params and
        // transport.
        return responseMapper.map(response, loggingPayloadMapper.mapMtp(params, transport))
    }

    private fun toRequest(searchParams: FeedSearchParams): MtpOffersRequestBody {
        return requestMapper.map(searchParams)
    }
}
