/*
 * Fits bus offers and BusOfferRecommendation into the shared recommendation text formatter
 * contract, so bus items can be handled like the other transport types. It is injected without
 * dependencies and scoped to the screen.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BusOfferItemRecommendationTextFormatter @Inject constructor() :
    TransportOfferItemRecommendationTextFormatter<BusOffer, BusOfferRecommendation> {

    override fun format(recommendation: BusOfferRecommendation, offer: BusOffer): TextUiModel {
        TODO()
    }
}
