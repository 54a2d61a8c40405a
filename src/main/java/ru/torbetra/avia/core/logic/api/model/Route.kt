package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.TutuObject

/** One way of a trip: its cities, duration in minutes and the ids of its segments in order */
class Route : TutuObject() {
    var departureCityId: String = ""
    var arrivalCityId: String = ""
    var duration: Long = 0
    var segments: List<String> = emptyList()
}
