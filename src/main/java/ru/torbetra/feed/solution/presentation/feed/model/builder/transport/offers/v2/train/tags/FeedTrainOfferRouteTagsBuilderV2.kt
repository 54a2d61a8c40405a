/*
 * Collects every tag for an offer's forward direction into one SingleTransportItems model. The
 * list order is fixed here: all segment number/name and double-decker tags come first, then the
 * transit tag, then the station-change tag. The last two are added only when their builders return
 * non-null.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.ext.collection.plusAssign
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Собирает все теги маршрута: номер и название поезда, двухэтажность, транзит и смену станции.
 */
@ScreenScope
internal class FeedTrainOfferRouteTagsBuilderV2 @Inject constructor(
    private val carriersBuilder: FeedTrainOfferCarriersTagsBuilderV2,
    private val transitBuilder: FeedTrainOfferTransitTagItemBuilderV2,
    private val stationChangeBuilder: FeedTrainOfferStationChangeTagItemBuilderV2,
) {

    /**
     * offer.hasDoubleDeckerTrain is a flag for the whole offer, and it is passed to every segment.
     * Example: a transit offer with one segment and a double-decker train whose name lacks the
     * marker gives [number tag, double-decker tag, transit tag].
     */
    fun buildForward(offer: TrainOffer<*>): FeedOfferRouteTagItemsUiModel = FeedOfferRouteTagItemsUiModel.SingleTransportItems(
        value = buildImmutableList {
            plusAssign(
                carriersBuilder.buildForward(
                    forwardRoute = offer.routes.forward,
                    isDoubleDeckerTagShows = offer.hasDoubleDeckerTrain,
                ),
            )
            // Транзит
            addIfNotNull(transitBuilder.build(offer))
            // Смена станции отправления
            addIfNotNull(stationChangeBuilder.build(offer))
        },
    )
}
