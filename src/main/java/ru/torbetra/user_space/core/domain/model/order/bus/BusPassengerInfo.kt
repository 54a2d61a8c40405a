/*
 * Immutable value for one bus-order passenger: full name, optional birth date, document text,
 * optional seat text and an active flag.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName

data class BusPassengerInfo(
    val passengerName: FullName,
    val birthDateInfo: LocalDate?,
    val documentInfo: String,
    val seatsItemsInfo: NonEmptyString?,
    val isActive: Boolean
)
