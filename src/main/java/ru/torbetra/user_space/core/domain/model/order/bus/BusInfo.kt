/*
 * Describes a bus trip as one or more segments, where each segment may carry a route, a model name
 * and amenities.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class BusInfo(
    val segments: NonEmptyList<Segment>
) {
    data class Segment(
        val route: Route?,
        val model: String?,
        val amenitiesType: AmenitiesType?,
    ) {
        data class Route(
            val departureName: String,
            val arrivalName: String
        )

        /**
         * Amenities are either a non-empty list of names or NoInfo, so a present list always has
         * at least one entry.
         */
        sealed interface AmenitiesType {
            @JvmInline
            value class AmenitiesList(val value: NonEmptyList<String>) : AmenitiesType
            data object NoInfo : AmenitiesType
        }
    }
}
