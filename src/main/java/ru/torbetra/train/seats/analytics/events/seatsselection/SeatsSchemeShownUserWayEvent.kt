/*
 * Defines the SPECIAL-type train_seats_scheme_shown event, whose map always holds the component
 * version, with partner and feature pairs added only when those are given.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.ComponentVersionUserWayParam
import ru.torbetra.train.seats.analytics.params.FeatureUserWayParam
import ru.torbetra.train.seats.analytics.params.PartnerUserWayParam

class SeatsSchemeShownUserWayEvent(
    partnerUserWayParam: PartnerUserWayParam?,
    componentVersionUserWayParam: ComponentVersionUserWayParam,
    featureUserWayParam: FeatureUserWayParam?
) : AbsUserWayEvent(
    name = "train_seats_scheme_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        /**
         * The partner pair is added only when the partner parameter is non-null.
         */
        partnerUserWayParam?.let(PartnerUserWayParam::paramValuePair)?.let(::put)
        /**
         * The component version is the only required parameter, so a map built with no partner and
         * no feature still has this one entry.
         */
        put(componentVersionUserWayParam.paramValuePair)
        /**
         * The feature pair is optional here, unlike in the car-feature click event.
         */
        featureUserWayParam?.let(FeatureUserWayParam::paramValuePair)?.let(::put)
    }
)
