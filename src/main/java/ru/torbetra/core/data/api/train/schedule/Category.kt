package ru.torbetra.core.data.api.train.schedule

/** A car category of a trip for the schedule filters: its lowest price, name and free seats. */
data class Category(
    val price: FilterPrice?,
    val name: String,
    val availableSeats: Int?,
)
