package ru.torbetra.core.data.api.train.schedule

/** A trip that the schedule filters can read. */
interface MapToFilterRawData {
    fun toFilterRawData(): FilterRawData
}
