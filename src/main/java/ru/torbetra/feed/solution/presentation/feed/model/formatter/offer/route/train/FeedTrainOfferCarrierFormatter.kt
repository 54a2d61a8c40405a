/*
 * Builds the carrier line for a train offer by joining its carriers' names into one plain text, or
 * gives null when nothing usable remains.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.train

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferCarrierFormatter @Inject constructor() {
    /**
     * Empty names are dropped before joining with a bare comma, so carriers A, an empty name and B
     * give "A,B". A null from takeIfNotEmpty makes the whole result null.
     */
    fun format(offer: TrainOffer<*>): TextUiModel? {
        return offer.carriers
            .map(TransportCarrier.Train::name)
            .filter(String::isNotEmpty)
            .takeIfNotEmpty()
            ?.joinToString(",")
            ?.let(::PlainText)
    }
}
