package ru.torbetra.foundation.models

/** A travel day: day of month, month (1..12) and year */
data class TravelDate(
    val day: Int,
    val month: Int,
    val year: Int,
)
