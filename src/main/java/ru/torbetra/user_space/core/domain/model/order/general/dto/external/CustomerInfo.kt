/*
 * Holds customer contact data; the email is required and the phone may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class CustomerInfo(
    val fullName: FullName,
    val email: String,
    val phone: String?,
)
