/*
 * Wires the shared transport-offers repository machinery to buses and adds a round-trip warning.
 * The constructor hands the bus product tag, api.getBusOffers and bus-typed mappers, enricher,
 * warnings cache and offers cache to AbsTransportOffersRepo, which runs the common search flow
 * with them. Unlike the avia repository, this one also takes a ResourceManager and overrides the
 * addCustomWarnings hook. The hook adds a localized warning whenever a bus search with a return
 * date has returned offers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import javax.inject.Inject
import ru.torbetra.feed.core.R
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.bus.BusOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.cache.BusFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.BusOffersRequestMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.BusOffersResponseMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * ResourceManager is stored only for building the warning title. Every other collaborator goes
 * straight to the base class, whose positional order here puts the error mapper before the request
 * mapper.
 */
internal class BusOffersRepoImpl @Inject constructor(
    private val api: TransportOffersApi,
    private val resourceManager: ResourceManager,
    cache: TransportOffersCache<
        BusOffer,
        EnrichedTransportOffers<
            BusOffer,
            BusOffersSummary,
            BusOffersSorting,
            BusFilters,
            BusFeedFilterShortcut,
            BusOfferRecommendation,
            BusOfferOption
            >
        >,
    offersEnricher: TransportOffersEnricher<
        BusOffer,
        BusOffersSummary,
        BusOffersSorting,
        BusFilters,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOfferOption
        >,
    warningsCache: BusFeedWarningsCache,
    requestMapper: BusOffersRequestMapper,
    responseMapper: BusOffersResponseMapper,
    offersErrorMapper: TransportOffersErrorMapper,
    loggingPayloadMapper: SearchOffersParamsToLoggingPayloadMapper
) : AbsTransportOffersRepo<
        BusOffer,
        BusOffersSummary,
        BusOffersSorting,
        BusFilters,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOffersRequestBody,
        BusInfoApiModel,
        BusOfferOption
        >(
    Product.Transport.Bus,
    api::getBusOffers,
    warningsCache,
    offersErrorMapper,
    requestMapper,
    loggingPayloadMapper,
    responseMapper,
    offersEnricher,
    cache
),
    TransportOffersRepo<
        BusOffer,
        BusOffersSummary,
        BusOffersSorting,
        BusFilters,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOfferOption
        > {

    // Returns a new set and never changes originalWarnings. The result equals the input unless
    // both early checks pass, in which case it gains exactly one extra Warning.
    override fun addCustomWarnings(
        originalWarnings: Set<Warning>,
        offers: NonEmptyList<BusOffer>?,
        params: SearchTransportOffersParams
    ): Set<Warning> {
        // A one-way search has no return leg, so it gets no round-trip warning.
        if (params.returnDate == null) return originalWarnings
        // With null offers, nothing was found, and the warning is skipped.
        if (offers == null) return originalWarnings
        // The title arguments put arrivalPointName before departurePointName because they describe
        // the return leg. For a search from Moscow to Kazan with a return date, the string is
        // formatted with Kazan then Moscow.
        return originalWarnings + Warning(
            "",
            resourceManager.getString(
                R.string.fdcs_feed_round_trip_warning_title,
                params.arrivalPointName,
                params.departurePointName
            )
        )
    }
}
