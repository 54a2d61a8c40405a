/*
 * Describes a kotlinx-serialized payload whose nested filters object carries one Boolean flag each
 * for all, avia, train, bus and hotels.
 */
package ru.torbetra.promo_code.data.api.dto

import kotlinx.serialization.Serializable

@Serializable
class PromoCodeAvailabilityApiModel(
    val filters: Filters,
) {
    /**
     * None of the five flags has a default, so decoding fails if any of their keys is missing.
     */
    @Serializable
    class Filters(
        val all: Boolean,
        val avia: Boolean,
        val train: Boolean,
        val bus: Boolean,
        val hotels: Boolean,
    )
}
