package ru.torbetra.avia.core.logic.model

import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText

/** The fare conditions of a flight in the ticket details */
open class TicketDetailsTariffModel(
    val flight: Flight,
    val segmentConditionsText: SegmentConditionsText,
)
