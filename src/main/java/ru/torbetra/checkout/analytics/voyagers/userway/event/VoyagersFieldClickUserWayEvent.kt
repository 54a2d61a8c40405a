/*
 * Tap into a field of the voyagers or buyer form: the field's own event name, the block, the voyager's number when the field is a voyager's, and whether the field was already filled.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldClickEventName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.foundation.solution.analytics.EventType

internal class VoyagersFieldClickUserWayEvent(
    name: UserWayFieldClickEventName,
    block: UserWayBlock,
    hasContent: Boolean,
    voyagerNumber: UserWayVoyagerNumber? = null,
) : AbsUserWayAnalyticsEvent(
    eventName = name.paramValue,
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = buildMap {
        put(UserWayParamKey.BLOCK, block.paramValue)
        voyagerNumber?.let { put(UserWayParamKey.PASSENGER_NUMBER, it.paramValue) }
        put(UserWayParamKey.FIELD_IS_FILLED, hasContent.toString())
    },
)
