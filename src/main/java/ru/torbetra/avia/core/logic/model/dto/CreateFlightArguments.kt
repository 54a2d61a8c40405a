/*
 * Carries everything needed to build one flight as a single Serializable value: the departure
 * flag, routes, segments, condition texts keyed by string, dictionary, hub-transfer flag and
 * top-level flight data.
 */
package ru.torbetra.avia.core.logic.model.dto

import java.io.Serializable

import ru.torbetra.avia.core.logic.api.model.Dictionary
import ru.torbetra.avia.core.logic.api.model.Route
import ru.torbetra.avia.core.logic.api.model.Segment
import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText

data class CreateFlightArguments(
        val isDeparture: Boolean,
        val routes: List<Route>,
        val segments: List<Segment>,
        val segmentConditionsText: Map<String, SegmentConditionsText>,
        val dictionary: Dictionary,
        val usedHubTransfer: Boolean,
        val topLevelFlightData: TopLevelFlightData
) : Serializable
