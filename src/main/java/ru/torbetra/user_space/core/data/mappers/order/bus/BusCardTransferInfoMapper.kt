/*
 * Builds the list of transfers between consecutive bus segments, with an optional wait duration
 * and locality name for each.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusRouteApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard

@Singleton
class BusCardTransferInfoMapper @Inject constructor() {
    fun map(model: BusRouteApiModel): NonEmptyList<BusCard.RouteAndTransfersInfo.TransferInfo>? =
        // The transfer information does not take place at the arrival
        model.segments
            .filterIndexed { index, _ -> index != model.segments.lastIndex }
            .map { segment ->
                BusCard.RouteAndTransfersInfo.TransferInfo(
                    duration = segment.transferDurationMs?.let { Duration.ofMillis(it) },
                    // contains the transfer point name in the prepositional case
                    locality = segment.arrivalNamePrepositionalCase,
                )
            }
            .toNonEmptyListOrNull()
}
