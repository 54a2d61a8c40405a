/*
 * Defines the user-way action event sent when the label info block is closed, carrying the
 * originating page and the label id.
 */
package ru.torbetra.feed.details.hotels.analytics.info.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferLabelInfoCloseScreenUserWayEvent(
    page: OfferLabelInfoScreenArg.Screen,
    labelId: String
) : AbsUserWayEvent(
    name = "hotels_label_info_block_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        page.analyticsValue.asUserWayParam().paramValuePair,
        "block" to labelId.analyticsParam
    )
)
