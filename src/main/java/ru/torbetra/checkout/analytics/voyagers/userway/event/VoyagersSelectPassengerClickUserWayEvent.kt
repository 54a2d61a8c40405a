/*
 * Tap that picks a saved passenger for a voyager of the form.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Both arguments are required, so the event always carries exactly two params, BLOCK and
 * PASSENGER_NUMBER, each taken from the paramValue of its argument; unlike the field events, the
 * voyager number is never optional here.
 */
internal class VoyagersSelectPassengerClickUserWayEvent(
    block: UserWayBlock,
    voyagerNumber: UserWayVoyagerNumber,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_select_passenger_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = mapOf(
        UserWayParamKey.BLOCK to block.paramValue,
        UserWayParamKey.PASSENGER_NUMBER to voyagerNumber.paramValue,
    ),
)
