/*
 * Names the two ends of a segment, departure and arrival.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class SegmentType(val key: Int) {
    DEPARTURE(0),
    ARRIVAL(1);

    companion object {
        val values: NonEmptySet<SegmentType> = values().toNonEmptySet()
    }
}
