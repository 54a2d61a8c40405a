/*
 * Immutable value holder for a hotel B2B entity's name, inn, hasEdo flag and optional kpp.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

data class HotelsB2B(
    val entityName: String,
    val inn: String,
    val hasEdo: Boolean,
    val kpp: String?
)
