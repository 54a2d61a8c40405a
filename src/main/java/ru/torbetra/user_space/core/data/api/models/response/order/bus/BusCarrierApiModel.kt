/*
 * Serializable bus carrier data with a name and optional contact details.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable

/**
 * Only name is non-null; email, phone and working hours may be null.
 */
@Serializable
data class BusCarrierApiModel(
    val name: String,
    val email: String?,
    val phone: String?,
    val workingHours: String?
)
