package ru.torbetra.avia.core.logic.api.model

import ru.torbetra.avia.core.logic.api.model.base.TutuObject
import ru.torbetra.avia.core.logic.api.model.enums.SearchStatus

/** A flight search on the server: its state, how long to wait for it, and what it found */
class SearchResult : TutuObject() {
    var status: SearchStatus = SearchStatus.ACCEPTED
    var timeLimitSeconds: Long = 0
    var searchInfo: String = ""
    var routes: List<Route> = emptyList()
    var segments: List<Segment> = emptyList()
    var segmentConditionsTexts: Map<String, SegmentConditionsText> = emptyMap()
    var dictionary: Dictionary = Dictionary()
}
