package ru.torbetra.core.data.api.train.schedule

/** A price as the schedule filters compare it. */
data class FilterPrice(
    val amount: Double?,
    val currency: String?,
)
