/*
 * Produces the localized transfer-count text for a bus card from a non-empty list of transfers.
 * Both methods use the transfer count as the plural quantity and also as its format argument. The
 * badge variant swaps in a dedicated single-transfer string when there is exactly one transfer.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusTransfersCountInfoBuilder @Inject constructor() {
    /**
     * The size is passed twice: once to choose the plural form and once to be shown as the number.
     * For example, 3 transfers selects the form for 3 and formats it with 3.
     */
    fun build(transfers: NonEmptyList<BusCard.RouteAndTransfersInfo.TransferInfo>): TextUiModel {
        return PluralTextResource(
            R.plurals.ussn_avia_card_transfer_plural,
            transfers.size,
            transfers.size,
        )
    }

    fun buildTransfersCountBadge(transfers: NonEmptyList<BusCard.RouteAndTransfersInfo.TransferInfo>): TextUiModel {
        // Because the list is non-empty, size is at least 1. So the else branch always has two or
        // more transfers.
        return if (transfers.size == 1) {
            TextResource(R.string.ussn_bus_card_single_transfer_badge)
        } else {
            PluralTextResource(
                R.plurals.ussn_avia_card_transfer_plural,
                transfers.size,
                transfers.size,
            )
        }
    }
}
