/*
 * Defines the page event sent when the car-selection page opens. Its param map merges the
 * available car types and service classes with optional offer params, whose NonEmptyString keys
 * are unwrapped to plain strings.
 */
package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.AvailableCarTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.AvailableServiceClassUserWayParam

/**
 * Открытие страницы выбора искомого вагона
 */
class CategoryUserWayEvent(
    availableServiceClassUserWayParam: AvailableServiceClassUserWayParam,
    availableCarTypeUserWayParam: AvailableCarTypeUserWayParam,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) : AbsUserWayEvent(
    name = "train_category",
    type = EventType.UserWay.Type.PAGE,
    params = buildMap<String, AnalyticsParam> {
        /**
         * This put takes a whole key-value pair.
         */
        put(
            availableCarTypeUserWayParam.paramValuePair,
        )
        put(
            availableServiceClassUserWayParam.paramValuePair,
        )
        /**
         * A null offer map adds nothing. putAll runs last, so an offer key equal to an earlier key
         * overwrites that value.
         */
        mtpOfferAnalyticsParams?.mapKeys { param -> param.key.value }?.let { putAll(it) }
    },
)
