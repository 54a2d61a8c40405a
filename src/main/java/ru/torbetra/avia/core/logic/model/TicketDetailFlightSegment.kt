package ru.torbetra.avia.core.logic.model

/** A segment row of the ticket details: both its ends and its flight info */
open class TicketDetailFlightSegment(
    val departure: PointSegment,
    val arrival: PointSegment,
    val segmentInfo: TicketDetailsSegmentInfoModel,
)
