/*
 * Holds one bus passenger from an order response: name, birth date, identity document, seat
 * numbers as text and whether any ticket is active.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.avia.VoyagerDocumentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.FullNameApiModel

/**
 * No property has a default or is nullable, so decoding fails if any field is missing or null.
 */
@Serializable
data class BusVoyagerApiModel(
    val fullName: FullNameApiModel,
    val dateOfBirth: String,
    val document: VoyagerDocumentApiModel,
    val seatNumbersText: String,
    val hasActiveTickets: Boolean
)
