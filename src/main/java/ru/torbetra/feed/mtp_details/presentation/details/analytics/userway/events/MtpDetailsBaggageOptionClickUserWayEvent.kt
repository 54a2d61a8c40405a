/*
 * Builds the analytics action event sent when a baggage option on an offer is tapped: the name
 * comes from getName, and the parameters carry the segment's position and, when present, the extra
 * price.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentOrderUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class MtpDetailsBaggageOptionClickUserWayEvent(
    offerOption: AviaOfferOptionWithBaggage,
    orderSegment: MtpDetailsSegmentOrderUserWayParam,
) : AbsUserWayEvent(
    name = getName(offerOption),
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        this += "offer_position" to orderSegment.rawValue.analyticsParam
        /**
         * The price key is added only when additionalPrice is non-null, and the amount is
         * converted to Int, so 1499.9 is reported as 1499.
         */
        offerOption.additionalPrice?.let { price ->
            this += "price" to price.amount.toInt().analyticsParam
        }
    }
)
