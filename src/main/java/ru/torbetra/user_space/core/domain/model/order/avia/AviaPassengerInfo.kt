/*
 * Describes one air passenger: name, optional birth date, document text, attached itinerary
 * tickets and vouchers, and an active flag.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.OrderDocument

data class AviaPassengerInfo(
    val passengerName: FullName,
    val birthDateInfo: LocalDate?,
    val documentInfo: String,
    val itineraryTickets: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    val vouchers: NonEmptyList<OrderDocument<AviaDocumentType>>?,
    val isActive: Boolean
)
