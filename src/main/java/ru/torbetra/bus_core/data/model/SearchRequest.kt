package ru.torbetra.bus_core.data.model

import java.util.Date

/** A bus search: the point ids and titles, the date (null for the undated schedule), the passengers. */
data class SearchRequest(
    val depId: Long,
    val arrId: Long,
    val depTitle: String?,
    val arrTitle: String?,
    val selectedDate: Date?,
    val passengersCount: Int,
)
