/*
 * Builds the page-view analytics event for the details screen, named "mtp_details" with type PAGE.
 * The constructor takes param wrappers and merges their key/value pairs or maps into one params
 * map, which is handed to AbsUserWayEvent. Transport types, segment states and geo points are
 * always merged. Travel dates and price are optional and add nothing when they are null.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsGeoPointsPairUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsPriceUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsSegmentsStatesUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsTransportTypesUserWayParam
import ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params.MtpDetailsTravelDatesUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class MtpDetailsShownUserWayEvent(
    private val datesUserWayParam: MtpDetailsTravelDatesUserWayParam?,
    private val geoPointsPairUserWayParam: MtpDetailsGeoPointsPairUserWayParam,
    private val offerSegmentsTypes: MtpDetailsTransportTypesUserWayParam,
    private val segmentsStates: MtpDetailsSegmentsStatesUserWayParam,
    private val priceUserWayParam: MtpDetailsPriceUserWayParam?,
) : AbsUserWayEvent(
    name = "mtp_details",
    type = EventType.UserWay.Type.PAGE,
    params = buildMap<String, AnalyticsParam> {
        /**
         * Entries are put in this order: transport types, segment states, dates, geo points, then
         * price. If two params ever share a key, the later put overwrites the earlier value.
         */
        with(offerSegmentsTypes.paramValuePair) {
            put(first, second)
        }

        with(segmentsStates.paramValuePair) {
            put(first, second)
        }

        /**
         * Dates contribute a whole map rather than a single pair. When datesUserWayParam is null,
         * no date keys appear at all.
         */
        datesUserWayParam?.paramsMap?.let {
            putAll(it)
        }

        /**
         * Geo points are always merged, but their map may be empty when both points are null.
         */
        putAll(geoPointsPairUserWayParam.paramsMap)
        priceUserWayParam?.paramValuePair?.let {
            put(it.first, it.second)
        }
    }
)
