/*
 * Time of day sent as separate hours and minutes numbers.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.Serializable

@Serializable
internal data class TimeOfDayRequestDto(
    val hours: Int,
    val minutes: Int,
)
