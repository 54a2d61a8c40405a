/*
 * Picks the operating-carrier names that an air order card shows for one split. Later splits hide
 * them when every split uses the same set of carriers.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSplitApiModel

@Singleton
class AviaCardCarriersMapper @Inject constructor() {
    fun map(model: AviaSplitApiModel, isFirstSplit: Boolean, allSplits: List<AviaSplitApiModel>): NonEmptyList<String>? {
        // Sets are compared, so order and repeats within a split don't matter. For example, [X, Y,
        // X] and [Y, X] count as equal.
        val segmentCarriersNames = allSplits.map { splitApiModel ->
            splitApiModel.segments.map { it.carrier.operatingCarrier.name }.toSet()
        }.distinct()

        // When every split has the same set of carriers, only the first split shows them
        return if (isFirstSplit || segmentCarriersNames.size != 1) {
            // Names keep segment order with duplicates removed. A split with no segments yields
            // null.
            model.segments.map { it.carrier.operatingCarrier.name }.distinct().toNonEmptyListOrNull()
        } else {
            null
        }
    }
}
