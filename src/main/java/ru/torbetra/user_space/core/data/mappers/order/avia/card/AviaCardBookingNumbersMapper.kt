/*
 * Decides whether an air order card shows the booking numbers of one split, hiding them on later
 * splits when every split carries identical numbers.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSplitApiModel

@Singleton
class AviaCardBookingNumbersMapper @Inject constructor() {
    fun map(model: AviaSplitApiModel, isFirstSplit: Boolean, allSplits: List<AviaSplitApiModel>): NonEmptyList<String>? {
        // With three splits each holding [A1], the size is 1, so only the first split shows them.
        // If one split held [B2], the size would be 2 and every split would show its own. A split
        // with no numbers yields null.
        val segmentBookingNumbers = allSplits.map { splitApiModel -> splitApiModel.bookingNumbers }.distinct()
        // When every split shares the same booking numbers, only the first split shows them
        return if (isFirstSplit || segmentBookingNumbers.size != 1) {
            model.bookingNumbers.toNonEmptyListOrNull()
        } else {
            null
        }
    }
}
