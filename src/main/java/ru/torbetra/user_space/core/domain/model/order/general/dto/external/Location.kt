package ru.torbetra.user_space.core.domain.model.order.general.dto.external

/** A point on the map, in degrees. */
data class Location(
    val latitude: Double,
    val longitude: Double,
)
