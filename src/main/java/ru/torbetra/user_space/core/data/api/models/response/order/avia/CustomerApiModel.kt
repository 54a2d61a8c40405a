/*
 * Holds customer contact data decoded from an avia order response.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.FullNameApiModel

/**
 * The phone value may be null, while the email value can never be null.
 */
@Serializable
class CustomerApiModel(
    val fullName: FullNameApiModel,
    val email: String,
    val phone: String?
)
