/*
 * Builds the action event for tapping an avia baggage option. The event name comes from the
 * option's own state via getName(). The params carry the offer position and, only when the option
 * has an additional price, that price converted to Int.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferV2BaggageOptionClickUserWayEvent(
    offerOption: AviaOfferOptionWithBaggage,
    offerPosition: Int,
) : AbsUserWayEvent(
    name = offerOption.getName(),
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put("offer_position", offerPosition.analyticsParam)

        offerOption.additionalPrice?.let { optionPrice ->
            put("price", optionPrice.amount.toInt().analyticsParam)
        }
    }
)
