package ru.torbetra.avia.core.logic.model.dto

import java.io.Serializable
import ru.torbetra.avia.core.logic.api.model.Carrier

/** Data of a whole flight rather than of one of its segments */
interface TopLevelFlightData : Serializable {
    /** Carriers that issue the tickets of the flight */
    val platingCarriers: List<Carrier>
}
