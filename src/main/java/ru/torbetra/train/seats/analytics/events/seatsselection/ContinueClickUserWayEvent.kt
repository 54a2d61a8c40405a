/*
 * Defines the ACTION-type train_continue_click event, whose map holds the amount pair plus any
 * extra offer parameters the caller passes in.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.AmountUserWayParam

class ContinueClickUserWayEvent(
    amountUserWayParam: AmountUserWayParam,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?
) : AbsUserWayEvent(
    name = "train_continue_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * The amount goes in first and is always present.
         */
        put(amountUserWayParam.paramValuePair)
        mtpOfferAnalyticsParams?.let {
            // The keys are unwrapped from NonEmptyString to their plain value, and putAll runs
            // last, so an offer parameter with the same key as the amount replaces it.
            putAll(it.mapKeys { (name, _) -> name.value })
        }
    }
)
