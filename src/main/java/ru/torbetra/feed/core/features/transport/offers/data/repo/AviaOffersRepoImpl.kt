/*
 * Wires the shared transport-offers repository machinery to flights. The constructor binds the
 * avia product tag, the avia offers endpoint and avia-typed collaborators into
 * AbsTransportOffersRepo, which runs the common flow with them. A request body built by
 * AviaOffersRequestMapper is sent through TransportOffersApi.getAviaOffers. The resulting list of
 * TransportOffersResponseElement<AviaInfoApiModel> goes to AviaOffersResponseMapper, then to the
 * enricher and the cache. The class declares no members and overrides no hooks, so avia searches
 * follow the base behaviour unchanged.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia.AviaOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.AviaOffersRequestMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.AviaOffersResponseMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher
import ru.torbetra.foundation.models.Product

/**
 * The base class takes its arguments by position, in this order: product, fetch function, warnings
 * cache, error mapper, request mapper, logging mapper, response mapper, enricher and cache.
 * api::getAviaOffers is passed as a bound reference, so the base class calls the endpoint without
 * depending on TransportOffersApi directly. Its request and response types must match
 * AviaOffersRequestBody and the List<TransportOffersResponseElement<AviaInfoApiModel>> that appear
 * in the supertype arguments. The seven domain type arguments are shared by the cache, the
 * enricher and TransportOffersRepo. This lets the cache hold exactly the EnrichedTransportOffers
 * type the enricher is declared to produce.
 */
internal class AviaOffersRepoImpl @Inject constructor(
    private val api: TransportOffersApi,
    cache: TransportOffersCache<
        AviaOffer,
        EnrichedTransportOffers<
            AviaOffer,
            AviaOffersSummary,
            AviaOffersSorting,
            AviaFilters,
            AviaFeedFilterShortcut,
            AviaOfferRecommendation,
            AviaOfferOption
            >
        >,
    offersEnricher: TransportOffersEnricher<
        AviaOffer,
        AviaOffersSummary,
        AviaOffersSorting,
        AviaFilters,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOfferOption
        >,
    warningsCache: AviaFeedWarningsCache,
    requestMapper: AviaOffersRequestMapper,
    errorMapper: TransportOffersErrorMapper,
    responseMapper: AviaOffersResponseMapper,
    loggingPayloadMapper: SearchOffersParamsToLoggingPayloadMapper
) : AbsTransportOffersRepo<
        AviaOffer,
        AviaOffersSummary,
        AviaOffersSorting,
        AviaFilters,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOffersRequestBody,
        AviaInfoApiModel,
        AviaOfferOption
        >(
    Product.Transport.Avia,
    api::getAviaOffers,
    warningsCache,
    errorMapper,
    requestMapper,
    loggingPayloadMapper,
    responseMapper,
    offersEnricher,
    cache
),
    TransportOffersRepo<
        AviaOffer,
        AviaOffersSummary,
        AviaOffersSorting,
        AviaFilters,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOfferOption
        >
