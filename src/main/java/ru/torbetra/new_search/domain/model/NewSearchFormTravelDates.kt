/*
 * Holds an optional forward and backward date, both null when nothing is picked.
 */
package ru.torbetra.new_search.domain.model

data class NewSearchFormTravelDates(
    val forwardDate: TravelDate? = null,
    val backwardDate: TravelDate? = null
)
