/*
 * Builds the user-way action event for closing the label info block; the given badge type string
 * is sent under the block key.
 */
package ru.torbetra.checkout.analytics.info_details.userway.events

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The badge type is passed through unchanged.
 */
internal class InfoDetailsHotelsLabelInfoBlockCloseClickUserWayEvent(
    page: UserWayPage,
    badgeType: String,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_label_info_block_close_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = mapOf(
        "block" to badgeType,
    ),
)
