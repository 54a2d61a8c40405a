/*
 * Describes one flight segment for seat selection: route endpoints, departure date text, title,
 * focus and availability flags, and the passengers on it.
 */
package ru.torbetra.avia.seat.selection.models.presentation

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * segmentHash is computed on every read and is not a constructor property, so it takes no part in
 * equals, hashCode or copy, and two segments with the same endpoints get the same hash.
 */
data class SegmentUiModel(
    val isSeatSelectionAvailable: Boolean,
    val isFocused: Boolean,
    val departure: GeoInfo,
    val arrival: GeoInfo,
    val departureDateText: String,
    val passengers: ImmutableList<PassengerUiModel>,
    val segmentTitle: TextUiModel,
) {
    // Built from the raw departure and arrival ids joined by "_"
    val segmentHash: AviaSeatKey.SegmentHash
        get() = AviaSeatKey.SegmentHash(
            hash = departure.id.value + "_" + arrival.id.value,
        )
}
