/*
 * Tap that opens or closes a voyager's miles (bonus) card fields; carries whether they are now open.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Always sends two params: the voyager's number under PASSENGER_NUMBER and "status" as the text of
 * the Boolean, "true" or "false"; both keys are always present because neither argument may be
 * null.
 */
internal class VoyagersMilesCardExpandCollapseClickUserWayEvent(
    voyagerNumber: UserWayVoyagerNumber,
    status: Boolean,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_miles_card_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = mapOf(
        UserWayParamKey.PASSENGER_NUMBER to voyagerNumber.paramValue,
        "status" to status.toString(),
    ),
)
