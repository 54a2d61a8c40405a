/*
 * Holds an amenity's code and its optional localized name.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class Amenity(
    val code: String,
    val nameLocalized: String?,
)
