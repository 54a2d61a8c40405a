package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

/** Fare conditions of a flight: the fare family's name and its condition texts */
class SegmentConditionsText : Serializable {
    var fareFamilyName: String = ""
    var strings: List<Text> = emptyList()
}
