/*
 * Supplies the train version of the shared transport-offers repository. It wires the train search
 * endpoint, the mappers, the enricher and the caches into AbsTransportOffersRepo, then adds two
 * train-specific warnings to the set it is handed. addCustomWarnings receives that warning set,
 * the current offers and the search parameters. It returns the set extended by a round-trip
 * warning when a return date was given, and by a transfers-only warning when no offer is direct.
 * Both warning texts are read from string resources through ResourceManager.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import javax.inject.Inject

import ru.torbetra.feed.core.R
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.train.TrainOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.cache.TrainFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.TrainOffersRequestMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.TrainOffersResponseMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * The base class receives Product.Transport.Train and an apiProvider lambda that forwards the
 * segment key and the mapped TrainOffersRequestBody to api.searchForTrainOffers. Every other
 * dependency is passed through unchanged, and only api and resourceManager are kept as fields
 * here; resourceManager is used for the warning texts.
 */
internal class TrainOffersRepoImpl @Inject constructor(
    private val api: TransportOffersApi,
    private val resourceManager: ResourceManager,
    cache: TransportOffersCache<TrainOffer<*>, EnrichedTransportOffers<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>,
    offersEnricher: TransportOffersEnricher<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
    warningsCache: TrainFeedWarningsCache,
    requestMapper: TrainOffersRequestMapper,
    responseMapper: TrainOffersResponseMapper,
    offersErrorMapper: TransportOffersErrorMapper,
    loggingPayloadMapper: SearchOffersParamsToLoggingPayloadMapper
) : AbsTransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOffersRequestBody, TrainInfoApiModel, TrainOfferOption>(
    transport = Product.Transport.Train,
    apiCall = api::getTrainOffers,
    warningsCache = warningsCache,
    offersErrorMapper = offersErrorMapper,
    requestMapper = requestMapper,
    loggingPayloadMapper = loggingPayloadMapper,
    responseMapper = responseMapper,
    offersEnricher = offersEnricher,
    offersCache = cache
), TransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> {

    // Returns the warnings it was given, with nothing added, when offers is null, because both
    // custom warnings are built only inside offers?.let. When offers is present, each builder may
    // still decline by returning null.
    override fun addCustomWarnings(
        originalWarnings: Set<Warning>,
        offers: NonEmptyList<TrainOffer<*>>?,
        params: SearchTransportOffersParams
    ): Set<Warning> {
        // listOfNotNull drops both the null from a skipped let and the null a builder returns, so
        // warnings holds zero, one or two entries, with the round-trip one first. For example, a
        // set returnDate with every offer having transfers gives two warnings, while no returnDate
        // and one direct offer gives none.
        val warnings = listOfNotNull(
            offers?.let {
                buildRoundTripWarning(params)
            },
            offers?.let {
                buildTransfersOnlyWarning(offers)
            }
        )

        // Set plus adds the new warnings and drops any that equal a warning already in
        // originalWarnings. When nothing was built, the same set instance is returned.
        return if (warnings.isEmpty()) originalWarnings else
            originalWarnings + warnings
    }

    // Because the list is non-empty, any always inspects at least one offer. The warning therefore
    // appears only when offers exist and none of them is direct.
    private fun buildTransfersOnlyWarning(offers: NonEmptyList<TrainOffer<*>>): Warning? {
        val hasDirectOffers = offers.any { it.isDirect() }
        if (hasDirectOffers) return null

        return Warning(
            "",
            resourceManager.getString(R.string.fdcs_train_transfers_only_warning_title)
        )
    }

    // Only whether params.returnDate is present matters here. The resource's format arguments get
    // arrivalPointName first and departurePointName second.
    private fun buildRoundTripWarning(params: SearchTransportOffersParams): Warning? {
        if (params.returnDate == null) return null

        return Warning(
            "",
            resourceManager.getString(
                R.string.fdcs_feed_round_trip_warning_title,
                params.arrivalPointName,
                params.departurePointName
            )
        )
    }
}
