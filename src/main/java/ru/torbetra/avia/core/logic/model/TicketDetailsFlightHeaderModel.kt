/*
 * Turns one Flight into the ready-to-show header strings of a ticket-details flight block: carrier
 * names, a direction line and a travel-time line. All values are computed once in the init block
 * from the passed Context and Flight, so the object holds finished text and keeps no reference to
 * either. Which carrier field gets filled depends on whether the flight used a hub transfer.
 */
package ru.torbetra.avia.core.logic.model

import android.content.Context

import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.TutuStringUtils

open class TicketDetailsFlightHeaderModel(context: Context, flight: Flight, val isDeparture: Boolean, val isAllowPurchase: Boolean ) {
    val flightCarrierNames: FlightCarrierNames?
    val flightCarriersForHubs: String?
    val directionInfo: String
    val durationInfo: String

    init {
        if (!flight.usedHubTransfer) {
            // Only the first segment whose operating carrier differs from its marketing carrier is
            // used. For segments (marketing A, operating B) and (C, C) the result is
            // Different("A", "B, C"). The operating list covers every segment, including ones that
            // match their marketer.
            val differentCarrierSegment = flight.segments.firstOrNull { segment -> segment.operatingCarrier.id != segment.marketingCarrier.id }
            flightCarrierNames =
                if (differentCarrierSegment != null) {
                    FlightCarrierNames.Different(
                        nameOfMarketingCarrier = differentCarrierSegment.marketingCarrier.simpleName,
                        nameOfOtherOperatingCarriers = flight.segments.joinToString(", ") { it.operatingCarrier.simpleName },
                    )
                } else {
                    FlightCarrierNames.Same
                }
            // Exactly one of flightCarrierNames and flightCarriersForHubs is non-null after init.
            flightCarriersForHubs = null
        } else {
            flightCarrierNames = null
            //передавать несколько перевозчиков для перелетов с тр.
            flightCarriersForHubs = flight.topLevelFlightData.platingCarriers.joinToString { it.simpleName }
        }

        // The outer format is picked by isDeparture, and the inner state string by stops and
        // transfers. For example, a technical stop with 1 transfer gives transfer_and_charge, 2
        // transfers with no stop give transfers, and neither gives direct.
        directionInfo = context.getString(
            if (isDeparture) R.string.common_ticket_detail_segment_direction_departure_format else R.string.common_ticket_detail_segment_direction_arrival_format,
            context.getString(
                if (flight.hasTechnicalStops || flight.transfersCount != 0) {
                    if (flight.hasTechnicalStops) {
                        if (flight.transfersCount == 0) R.string.common_ticket_detail_segment_direction_state_direct_and_charge
                        else if (flight.transfersCount == 1) R.string.common_ticket_detail_segment_direction_state_transfer_and_charge
                        else R.string.common_ticket_detail_segment_direction_state_transfers_and_charge
                    } else {
                        if (flight.transfersCount == 1) R.string.common_ticket_detail_segment_direction_state_transfer
                        else R.string.common_ticket_detail_segment_direction_state_transfers
                    }
                } else {
                    R.string.common_ticket_detail_segment_direction_state_direct
                }
            )
        )
        // The minute count is turned into readable text by TutuStringUtils, then inserted into the
        // in-road format.
        durationInfo =
            context.getString(R.string.common_ticket_detail_in_road_format, TutuStringUtils.getTicketDurationString(context, flight.durationInMinutes))
    }
}
