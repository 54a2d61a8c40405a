/*
 * Customer record decoded with kotlinx.serialization, holding an id, a nested full-name model, an
 * email and a nullable phone.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.FullNameApiModel

@Serializable
class HotelCustomerApiModel(
    val id: String,
    val fullName: FullNameApiModel,
    val email: String,
    val phone: String?,
)
