/*
 * Pairs a calendar date with its forward or backward type.
 */
package ru.torbetra.new_search.domain.model

import org.threeten.bp.LocalDate

data class TravelDate(
    val dateType: TravelDateType,
    val date: LocalDate
)
