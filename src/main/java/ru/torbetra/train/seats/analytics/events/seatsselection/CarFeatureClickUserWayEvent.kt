/*
 * Defines the ACTION-type train_car_feature_click event, whose map always holds exactly one entry,
 * taken from the feature parameter.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.FeatureUserWayParam

/**
 * The feature parameter is non-null here, unlike in the scheme-shown event.
 */
class CarFeatureClickUserWayEvent(
    featureUserWayParam: FeatureUserWayParam,
) : AbsUserWayEvent(
    name = "train_car_feature_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        featureUserWayParam.paramValuePair,
    ),
)
