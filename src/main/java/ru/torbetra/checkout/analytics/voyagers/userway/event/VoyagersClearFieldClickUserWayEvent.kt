/*
 * Tap on the clear button of a field of the voyagers or buyer form.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayBlock
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFieldName
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Reports a clear tap with up to three params; voyagerNumber defaults to null, so a caller for a
 * field that belongs to no voyager can leave it out.
 */
internal class VoyagersClearFieldClickUserWayEvent(
    block: UserWayBlock,
    name: UserWayFieldName,
    voyagerNumber: UserWayVoyagerNumber? = null,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_clear_field_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = buildMap {
        put(UserWayParamKey.BLOCK, block.paramValue)
        /**
         * Put only when a voyager number is given, so a null number leaves the key out of the map
         * instead of sending an empty value; buildMap keeps insertion order, block, then number,
         * then field name.
         */
        voyagerNumber?.let { put(UserWayParamKey.PASSENGER_NUMBER, it.paramValue) }
        put(UserWayParamKey.FIELD_NAME, name.paramValue)
    },
)
