/*
 * Records the avia results page view. The superclass takes the search request. Init builds one map
 * of fare, carrier and passenger details and adds it through the string-converting deprecated
 * path, while offer id and segment order are added directly as typed parameters.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Событие просмотр экрана результатов поиска авиабилетов
 */
class AviaDetails(
    searchRequest: UserWaySearchRequest,
    withBookingUpsale: Boolean,
    flightsNumbers: String,
    carrierIdsList: List<String>,
    passengerCount: Int,
    aviaFareFamilyName: String,
    tariffsCardCount: Int,
    aviaBaggage: Boolean,
    aviaRefundability: Boolean,
) : BaseUserWayEventWithGeoIds(
    eventName = "avia_details",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
) {

    init {
        // Every value in this map ends up in its toString form, so a carrierIdsList of SU and S7
        // is sent as [SU, S7].
        buildMap {
            put("purchase_type", if (withBookingUpsale) "booking" else "purchase")
            put("avia_flight_number", flightsNumbers)
            put("carrier_ids_list", carrierIdsList)
            put("passenger_count", passengerCount)
            // A blank fare family name is left out instead of being sent as an empty string.
            if (aviaFareFamilyName.isNotBlank()) {
                put("avia_fare_family_name", aviaFareFamilyName)
            }
            put("tariffs_card_count", tariffsCardCount)
            put("avia_baggage", aviaBaggage)
            put("avia_refundability", aviaRefundability)

            // This addParametersMap call goes to the event, not to the map being built, so the
            // typed value is stored before the built map is added.
            searchRequest.mtpOfferId?.let {
                addParametersMap(
                    mapOf(
                        "mtp_offer_id" to it.getAnalyticsParam()
                    )
                )
            }

            // The value is sent one higher than stored, so a segmentOrder of 0 is reported as 1.
            searchRequest.segmentOrder?.let {
                addParametersMap(
                    mapOf(
                        "segment_order" to it.inc().getAnalyticsParam()
                    )
                )
            }
            searchRequest.launchBduiBlockUUID?.let {
                put("parent_element_uuid" to it)
            }
        }.let(::addParametersMapDeprecated)
    }
}
