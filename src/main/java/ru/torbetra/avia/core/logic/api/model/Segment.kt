package ru.torbetra.avia.core.logic.api.model

import org.joda.time.DateTime
import ru.torbetra.avia.core.logic.api.model.base.TutuObject

/** One flight of a route, naming its airports, carriers and plane by id */
class Segment : TutuObject() {
    var departureAirportId: String = ""
    var departureTerminal: String? = null
    var departureDate: DateTime = DateTime(0)
    var arrivalAirportId: String = ""
    var arrivalTerminal: String? = null
    var arrivalDate: DateTime = DateTime(0)
    var flightNum: String = ""
    var operatingCarrierId: String = ""
    var marketingCarrierId: String = ""
    var planeId: String? = null
    var technicalStops: List<String>? = null
    var durationInMinutes: Int = 0
}
