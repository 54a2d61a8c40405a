package ru.torbetra.bus_core.domain.carrier

/** One passenger's review of a carrier. */
data class CarrierReview(
    val author: String?,
    val text: String?,
    val rating: Double?,
    val date: String?,
)
