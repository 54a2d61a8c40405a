/*
 * Names the two directions of a route, forward and return.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class RouteDirection {
    FORWARD,
    RETURN;

    companion object {
        /**
         * Built once from all enum entries, so it always holds both directions.
         */
        val values: NonEmptySet<RouteDirection> = values().toNonEmptySet()
    }
}
