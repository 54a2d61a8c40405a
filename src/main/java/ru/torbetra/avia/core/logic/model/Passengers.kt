package ru.torbetra.avia.core.logic.model

import java.io.Serializable

/** How many adults, children and infants a flight search is for */
data class Passengers(
    val adults: Int,
    val children: Int,
    val infants: Int,
) : Serializable {
    /** All passengers of the search */
    val total: Int
        get() = adults + children + infants
}
