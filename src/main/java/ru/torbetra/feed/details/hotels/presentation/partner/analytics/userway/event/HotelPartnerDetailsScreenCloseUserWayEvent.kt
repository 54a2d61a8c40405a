/*
 * Defines the event sent when the partner details screen closes. It is an ACTION-type user-way
 * event with a fixed action name. Its params map has two entries, the hotel id and the partner,
 * each taken from the value of its param-value pair.
 */
package ru.torbetra.feed.details.hotels.presentation.partner.analytics.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PartnerAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PartnerAnalyticValue
import ru.torbetra.feed.details.hotels.domain.model.HotelId
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenConfig
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
internal class HotelPartnerDetailsScreenCloseUserWayEvent(
    hotelId: HotelId,
    partner: HotelPartnerDetailsScreenConfig.Partner,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "hotels_details_screen_close_click",
    params = mapOf(
        HotelIdAnalyticEventParamValuePair(hotelId).paramValuePair,
        PartnerAnalyticEventParamValuePair(
            when (partner) {
                /**
                 * This when has no else branch, so adding a Partner constant stops compilation
                 * until that constant is mapped to a PartnerAnalyticValue here.
                 */
                HotelPartnerDetailsScreenConfig.Partner.SUTOCHNO -> PartnerAnalyticValue.SUTOCHNO
            }
        ).paramValuePair,
    ),
)
