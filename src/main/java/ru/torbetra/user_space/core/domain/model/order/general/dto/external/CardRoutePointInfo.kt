/*
 * Describes one route point on a card: its date and time may be null, but its names may not.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

data class CardRoutePointInfo(
    val date: LocalDate?,
    val time: LocalTime?,
    val localityName: String,
    val terminalName: String,
)
