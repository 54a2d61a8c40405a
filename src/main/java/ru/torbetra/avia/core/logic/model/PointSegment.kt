package ru.torbetra.avia.core.logic.model

import org.joda.time.DateTime

/** The departure or arrival end of a segment as the ticket details show it */
class PointSegment(
    val title: String,
    val dateTime: DateTime,
    val airportDestination: AirportDestination,
    val dateWarning: DateWarningState,
    /** The date is shown on a flight's first departure and wherever the day changes */
    val isShowDate: Boolean,
)
