/*
 * Holds scheme data: seats keyed by string, gender coupes and optional text labels.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.Serializable

@Serializable
class RangeList(
    val seatList: Map<String, Seat>,
    val genderCoupeList: List<Coupe>,
    val texts: Map<String, List<TextLabel>>?
)
