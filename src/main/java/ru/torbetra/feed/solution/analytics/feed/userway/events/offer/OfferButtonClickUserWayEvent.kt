/*
 * Builds the action event sent when the buy button on an offer card is tapped. The constructor
 * passes a fixed name and the ACTION type to AbsUserWayEvent and fills the parameters inside
 * buildMap. It starts from the shared card parameters and adds each optional entry only when its
 * input is non-null, so absent data drops the key rather than sending an empty value.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferBlockUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardGeneralUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferV2LabelsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainAvailableCarTypesUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.recommendation.TransportOfferRecommendationUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferButtonClickUserWayEvent(
    offerVariant: SellableTransportOfferVariant?,
    sellableOfferVariants: List<SellableTransportOfferVariant>?,
    cardParams: OfferCardGeneralUserWayParams,
    recommendation: TransportOfferRecommendationUserWayParam?,
    hasTransfers: Boolean,
    offerV2OfferLabelsParams: OfferV2LabelsUserWayParam?,
    block: OfferBlockUserWayParam,
    availableCarTypes: TrainAvailableCarTypesUserWayParam?,
    trainNumber: String?,
) : AbsUserWayEvent(
    name = "offers_buy_button_card_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * Card params go in first, and buildMap keeps the last value put for a key, so any later
         * entry with the same key replaces the card value.
         */
        putAll(cardParams.paramsMap)
        this += block.paramValuePair
        offerVariant?.let {
            // The value comes from tariffType(): for example, a lowercased fare name for avia, or
            // an empty string for multi-train and bus.
            this += "tariff_type" to it.tariffType()
        }
        availableCarTypes?.let { this += it.paramValuePair }
        sellableOfferVariants?.let {
            // This is the list size, so an empty list still sends 0, while a null list leaves the
            // key out.
            this += "tariffs_card_count" to sellableOfferVariants.size.analyticsParam
        }
        recommendation?.let {
            this += "recommend_label_offer" to recommendation.rawValue.analyticsParam
        }
        /**
         * Labels are merged only when both the param object and its paramsMap are non-null.
         */
        offerV2OfferLabelsParams?.let {
            @Suppress("StringLiteralDuplication")
            offerV2OfferLabelsParams.paramsMap?.let { putAll(it) }
        }
        trainNumber?.let {
            this += "train_number" to trainNumber.analyticsParam
        }
        /**
         * has_transfers is always sent, false included.
         */
        this += "has_transfers" to hasTransfers.analyticsParam
    }
)
