/*
 * Prices keyed by date for each direction; unlike DirectionsPrices, both maps are required.
 */
package ru.torbetra.newcalendar.domain.model

import org.threeten.bp.LocalDate

data class Prices(
    val forward: Map<LocalDate, Calendar.Price>,
    val backward: Map<LocalDate, Calendar.Price>,
)
