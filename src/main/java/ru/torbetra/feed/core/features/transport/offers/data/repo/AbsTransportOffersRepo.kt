/*
 * Loads and caches the offers of one transport product. A search with no cache entry for its
 * parameters clears both caches and calls the injected API function. The response is then mapped
 * to offers and counted in telemetry, enriched, and stored with its warnings. A repeat search
 * reuses the cached enriched offers. When filters, sorting or options differ, it only re-enriches
 * them through the enricher and overwrites the cache, without another API call. Subclasses fix the
 * generic types, pass in product-specific collaborators and may add warnings through
 * addCustomWarnings.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.base.BaseTransportOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.cache.TransportFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCacheImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.TransportOffersRequestMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.TransportOffersResponseMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.TransportOffersResponseMappingResult
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.ReceivedOffersCountTelemetryMetric
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.UnparsedOffersCountTelemetryMetric
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

/**
 * The type parameters bind the request mapper, response mapper, enricher and cache to the same
 * Offer, Summary, Sorting, Filters and Option types, so each stage's output fits the next stage's
 * input.
 */
abstract class AbsTransportOffersRepo<
    Offer : TransportOffer<*, *, *, *>,
    Summary : TransportOffersSummary<*>,
    Sorting : TransportOffersSorting<Offer>,
    Filters : TransportFilters<Offer>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    Recommendation : TransportOfferRecommendation,
    Request : BaseTransportOffersRequestBody,
    Info,
    Option : TransportOfferOption<Offer>
    > internal constructor(
    private val transport: Product.Transport,
    private val apiCall: suspend (Request) -> List<TransportOffersResponseElement<Info>>,
    private val warningsCache: TransportFeedWarningsCache,
    protected val offersErrorMapper: TransportOffersErrorMapper,
    private val requestMapper: TransportOffersRequestMapper<Request>,
    private val loggingPayloadMapper: SearchOffersParamsToLoggingPayloadMapper,
    private val responseMapper: TransportOffersResponseMapper<Info, Offer>,
    private val offersEnricher: TransportOffersEnricher<Offer,
            Summary,
            Sorting,
            Filters,
            FilterShortcut,
            Recommendation,
            Option>,
    private val offersCache: TransportOffersCache<Offer, EnrichedTransportOffers<Offer, Summary, Sorting, Filters,
            FilterShortcut, Recommendation, Option>>,
) : TransportOffersRepo<Offer, Summary, Sorting, Filters, FilterShortcut, Recommendation, Option> {

    /**
     * Passes through the cache's flow of raw offers unchanged, including its cache errors.
     */
    final override val latestCachedOffersFlow:
            Flow<Either<NonEmptyList<Offer>, TransportOffersCacheError>>
        get() = offersCache.flow

    final override suspend fun getLatestCachedOffers():
            Either<NonEmptyList<Offer>, TransportOffersCacheError> =
        offersCache.getLatest()

    /**
     * Every Left value from the cache flow is re-emitted as is; any emission without a Left value
     * becomes an error built by offersErrorMapper from a Throwable with a fixed message, so
     * collectors only ever see enriched offers or a TransportOffersError.
     */
    final override val latestCachedEnrichedOffersFlow: Flow<Either<EnrichedTransportOffers<Offer, Summary, Sorting,
            Filters, FilterShortcut, Recommendation, Option>, TransportOffersError>>
        get() = offersCache.enrichedLatestFlow.map { cachedValue ->
            cachedValue.leftOrNull?.let { Either.Left(it) }
                ?: Either.Right(offersErrorMapper.map(Throwable("Еще нет обогащенных данных")))
        }

    final override suspend fun getOffers(
        searchParams: SearchTransportOffersParams,
        filters: Filters,
        sorting: Sorting?,
        offersOptions: Map<String, TransportOfferOptions<Offer, Option>>,
    ): Either<EnrichedTransportOffers<Offer, Summary, Sorting, Filters, FilterShortcut, Recommendation, Option>?, TransportOffersError> {
        // A null state is treated as a miss for these parameters and triggers a network load; any
        // non-null state is answered from the cache.
        val cacheState = offersCache.get(searchParams)

        if (cacheState == null) {
            val result = try {
                // Both caches are cleared before the call, so if the call or mapping throws,
                // neither cache keeps the previous search's offers.
                warningsCache.clear()
                offersCache.clear()

                val response = apiCall.invoke(searchParams.toRequest())
                val mappingResult = response.toResult(searchParams)
                // Metrics are sent right after mapping, before enrichment, so they are reported
                // even if enrichment or caching later throws.
                mappingResult.sendTelemetry()
                val mappedOffers = mappingResult.mappedOffers
                // When mapping yields no offers, enrichedOffers is null; that null is still cached
                // and returned as Left(null).
                val enrichedOffers = mappedOffers.offers?.let {
                    offersEnricher.proceed(it)
                }

                offersCache.set(enrichedOffers, searchParams)
                // Warnings are built from the unenriched mapped offers and the search parameters,
                // not from the enriched result.
                warningsCache.set(addCustomWarnings(mappedOffers.warnings, mappedOffers.offers, searchParams))

                enrichedOffers
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                warningsCache.set(emptySet())
                return Either.Right(offersErrorMapper.map(e))
            }

            return Either.Left(result)
        }

        // Empty gives Left(null), an Enriched entry without a value gives UnknownError, and any
        // other cache state also gives UnknownError.
        return when (cacheState) {
            is TransportOffersCacheImpl.OffersCacheState.Empty -> Either.Left(null)
            is TransportOffersCacheImpl.OffersCacheState.Enriched -> {
                val offers = cacheState.data

                if (offers != null) {
                    // For example, the same search with unchanged filters and options but a new
                    // sorting fails this check. The cached offers are then re-enriched with
                    // proceedCached and stored again under the same parameters.
                    if (offers.filters == filters &&
                        offers.sorting == sorting &&
                        offers.offersOptions == offersOptions
                    ) {
                        Either.Left(offers)
                    } else {
                        val enrichedOffers =
                            offersEnricher.proceedCached(offers, filters, sorting, offersOptions)

                        offersCache.set(enrichedOffers, searchParams)

                        Either.Left(enrichedOffers)
                    }
                } else {
                    Either.Right(TransportOffersError.UnknownError)
                }
            }

            else -> Either.Right(TransportOffersError.UnknownError)
        }
    }

    /**
     * By default the mapped warnings are returned unchanged; overrides also receive the mapped
     * offers, which are null when none were parsed, and the search parameters.
     */
    protected open fun addCustomWarnings(
        originalWarnings: Set<Warning>,
        offers: NonEmptyList<Offer>?,
        params: SearchTransportOffersParams
    ) = originalWarnings

    /**
     * The response mapper is given the response, the search's voyagers and a logging payload built
     * from the parameters and this repository's transport.
     */
    private fun List<TransportOffersResponseElement<Info>>.toResult(params: SearchTransportOffersParams) = responseMapper.map(
        this,
        params.voyagers,
        loggingPayloadMapper.map(params, transport)
    )

    private fun TransportOffersResponseMappingResult<Offer>.sendTelemetry() {
        Telemetry.sendMetric(
            ReceivedOffersCountTelemetryMetric.create(
                transport,
                this.mappedOffersCount
            )
        )

        // Unparsed count is raw minus mapped: 50 raw offers of which 47 mapped sends 3.
        Telemetry.sendMetric(
            UnparsedOffersCountTelemetryMetric.create(
                transport,
                this.rawOffersCount - this.mappedOffersCount
            )
        )
    }

    /**
     * Converts search parameters into the product-specific request body passed to apiCall.
     */
    private fun SearchTransportOffersParams.toRequest() = requestMapper.map(this)
}
