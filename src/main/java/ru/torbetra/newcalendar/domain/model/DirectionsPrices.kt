/*
 * Prices keyed by date for each direction; both maps default to empty.
 */
package ru.torbetra.newcalendar.domain.model

import org.threeten.bp.LocalDate

data class DirectionsPrices(
    val forward: Map<LocalDate, Calendar.Price> = emptyMap(),
    val backward: Map<LocalDate, Calendar.Price> = emptyMap(),
)
