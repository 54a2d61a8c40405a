/*
 * Pairs optional schedule time zone data with a selector state.
 */
package ru.torbetra.train.core.api

import ru.torbetra.train.core.api.schedule.TimeZoneData

data class TrainTimeZoneData(
    val timeZoneData: TimeZoneData?,
    val timeZoneSelectorState: TimeZoneSelectorState
)
