package ru.torbetra.user_space.core.domain.model.order.general.dto.external

/** A passenger's or customer's name as the order gives it; the middle name may be absent. */
data class FullName(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
)
