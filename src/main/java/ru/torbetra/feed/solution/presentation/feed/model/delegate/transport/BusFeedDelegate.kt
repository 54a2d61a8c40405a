/*
 * Specializes the shared transport-feed delegate for bus offers by supplying the bus interactor,
 * event handler, view-state builder and loading decorator, plus the shared params mapper and
 * dispatchers, to AbsFeedTransportDelegate. Every generic slot is filled with a bus domain type,
 * so offers, sorting, filter shortcuts, summaries and recommendations stay consistently typed from
 * the interactor to the view state. Its only own behavior is wrapError, which maps a
 * TransportOffersError into the bus-typed loading-error state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.BusFeedLoadingViewStateDecorator
import ru.torbetra.feed.solution.presentation.feed.model.event.BusFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.BusFeedEventHandler
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class BusFeedDelegate @Inject constructor(
    interactor: BusFeedInteractor,
    dispatchers: DispatchersProvider,
    eventHandler: BusFeedEventHandler,
    offersParamsMapper: TransportOffersParamsMapper,
    transportStateBuilder: BusFeedViewStateBuilder,
    loadingStateDecorator: BusFeedLoadingViewStateDecorator,
) : AbsFeedTransportDelegate<
                BusOffer,
                BusOfferOption,
                BusFeedEvent,
                BusOffersSorting,
                BusFeedFilterShortcut,
                TransportFeed<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
                TransportFeedEmptyOffersLoaded<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
                TransportFeedOffersLoadingError<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
                TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
                BusFeedInteractor>(
    interactor,
    offersParamsMapper,
    dispatchers,
    loadingStateDecorator,
    eventHandler,
    transportStateBuilder,
) {
    /**
     * Builds the bus-typed error state with TransportFeedOffersLoadingError.from; the seven type
     * arguments come from the declared return type, so changing any of them here must match the
     * error type in the superclass list above.
     */
    override fun wrapError(error: TransportOffersError): TransportFeedOffersLoadingError<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> =
        TransportFeedOffersLoadingError.from(error)
}
