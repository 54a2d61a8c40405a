package ru.torbetra.avia.core.logic.model

/** The carrier, flight number, plane and flight time of a segment as the ticket details show it */
class TicketDetailsSegmentInfoModel(
    val carrier: String,
    val url: String?,
    val flightNumber: String,
    val airplane: String?,
    val flightTime: String?,
    val isDirectFlight: Boolean,
    val isNightFlight: Boolean,
    val isTechnicalStops: Boolean,
)
