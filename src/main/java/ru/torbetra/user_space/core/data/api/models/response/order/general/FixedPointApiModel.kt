/*
 * Serializable fixed-point number held as an integer amount plus a precision.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class FixedPointApiModel(
    val amount: Long,
    val precision: Int,
)
