/*
 * Binds the shared transport-feed delegate to flight offers by fixing every type parameter of
 * AbsFeedTransportDelegate to the avia domain types. It hands over the avia interactor, event
 * handler, view-state builder and loading decorator, along with the shared params mapper and
 * dispatchers. The only behavior it adds is wrapError, which turns a generic TransportOffersError
 * into the avia-typed loading-error feed state. The bus and train delegates have the same shape,
 * so a change to the base constructor or its type parameters must be mirrored in all three.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.AviaFeedLoadingViewStateDecorator
import ru.torbetra.feed.solution.presentation.feed.model.event.AviaFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.AviaFeedEventHandler
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class AviaFeedDelegate @Inject constructor(
    interactor: AviaFeedInteractor,
    dispatchers: DispatchersProvider,
    eventHandler: AviaFeedEventHandler,
    transportStateBuilder: AviaFeedViewStateBuilder,
    offersParamsMapper: TransportOffersParamsMapper,
    loadingStateDecorator: AviaFeedLoadingViewStateDecorator,
) : AbsFeedTransportDelegate<
                AviaOffer,
                AviaOfferOption,
                AviaFeedEvent,
                AviaOffersSorting,
                AviaFeedFilterShortcut,
                TransportFeed<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
                TransportFeedEmptyOffersLoaded<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
                TransportFeedOffersLoadingError<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
                TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
                AviaFeedInteractor>(
    interactor,
    offersParamsMapper,
    dispatchers,
    loadingStateDecorator,
    eventHandler,
    transportStateBuilder,
) {
    /**
     * Returns the result of TransportFeedOffersLoadingError.from, whose type arguments are
     * inferred from the declared avia return type; this override adds nothing beyond that call.
     */
    override fun wrapError(error: TransportOffersError): TransportFeedOffersLoadingError<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> =
        TransportFeedOffersLoadingError.from(error)
}
