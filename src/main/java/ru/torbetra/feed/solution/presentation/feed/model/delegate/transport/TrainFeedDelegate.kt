/*
 * Adapts the shared transport-feed delegate to train offers, wiring the train interactor, event
 * handler, view-state builder and loading decorator, with the shared params mapper and
 * dispatchers, into AbsFeedTransportDelegate. Offers are typed as TrainOffer<*>, so one feed
 * carries train offers whatever their type argument. wrapError is the single train-specific step:
 * it converts a TransportOffersError into the train-typed loading-error state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TrainFeedViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.TrainFeedLoadingViewStateDecorator
import ru.torbetra.feed.solution.presentation.feed.model.event.TrainFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.TrainFeedEventHandler
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class TrainFeedDelegate @Inject constructor(
    interactor: TrainFeedInteractor,
    dispatchers: DispatchersProvider,
    eventHandler: TrainFeedEventHandler,
    transportStateBuilder: TrainFeedViewStateBuilder,
    offersParamsMapper: TransportOffersParamsMapper,
    loadingStateDecorator: TrainFeedLoadingViewStateDecorator,
) : AbsFeedTransportDelegate<
        TrainOffer<*>,
        TrainOfferOption,
        TrainFeedEvent,
        TrainOffersSorting,
        TrainFeedFilterShortcut,
        TransportFeed<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TransportFeedEmptyOffersLoaded<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TransportFeedOffersLoadingError<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TransportFeedLoadedOffers<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TrainFeedInteractor>(
    interactor,
    offersParamsMapper,
    dispatchers,
    loadingStateDecorator,
    eventHandler,
    transportStateBuilder,
) {
    /**
     * Uses TransportFeedOffersLoadingError.from with type arguments inferred from this train
     * return type, including TrainOffer<*>; the override adds nothing beyond that conversion.
     */
    override fun wrapError(error: TransportOffersError): TransportFeedOffersLoadingError<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> =
        TransportFeedOffersLoadingError.from(error)
}
