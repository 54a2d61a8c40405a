/*
 * Defines the userWay action event sent when a tariff card is clicked. It carries the carriers,
 * the fare family name, and the baggage and refundability flags as typed analytics parameters.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.tariff_cards

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class AviaDetailsTariffClicked(
    carrierIdsList: List<String>,
    aviaFareFamilyName: String,
    aviaBaggage: Boolean,
    aviaRefundability: Boolean,
) : UserWayEvent(
    eventName = "avia_offers_fare_family_click",
    type = EventType.ACTION,
    params = buildMap {
        /**
         * The carrier list is copied into an array because the string-array parameter is built
         * from one; an empty list still adds the key with an empty array.
         */
        put(
            key = "carrier_ids_list",
            value = AnalyticsParam.StringArray(carrierIdsList.toTypedArray())
        )
        /**
         * A blank or empty fare family name leaves the key out of the map entirely, so the event
         * has three parameters instead of four.
         */
        if (aviaFareFamilyName.isNotBlank()) {
            put(
                key = "avia_fare_family_name",
                value = AnalyticsParam.String(aviaFareFamilyName)
            )
        }
        put(
            key = "avia_baggage",
            value = AnalyticsParam.Boolean(aviaBaggage)
        )
        put(
            key = "avia_refundability",
            value = AnalyticsParam.Boolean(aviaRefundability)
        )
    }
)
