/*
 * Holds the immutable state of an order details view: order number and price in Info, an ordered
 * list of typed content blocks, and button titles, share text and visibility in Actions. As data
 * classes built on ImmutableList, instances compare by value.
 */
package ru.torbetra.checkout.ui.payment_success.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OrderDetailsState(
    val info: Info,
    val contentBlocks: ImmutableList<ContentBlock>,
    val actions: Actions,
) {

    data class Info(
        val orderNumberTitle: TextUiModel,
        val orderNumber: TextUiModel,
        val orderPriceTitle: TextUiModel,
        val orderPrice: TextUiModel,
        val orderPriceInfoDetails: InfoDetails?,
    )

    /**
     * Each block holds a list of title lines between an optional top subtitle and an optional
     * bottom subtitle; its type tells voyager blocks from upsale blocks.
     */
    data class ContentBlock(
        val type: Type,
        val topSubtitle: TextUiModel?,
        val titles: ImmutableList<TextUiModel>,
        val bottomSubtitle: TextUiModel?
    ) {
        enum class Type {
            VOYAGERS, UPSALES
        }
    }

    /**
     * A manage-order button title must be supplied even when isManageOrderButtonVisible is false.
     */
    data class Actions(
        val manageOrderButtonTitle: TextUiModel,
        val shareButtonTitle: TextUiModel,
        val isManageOrderButtonVisible: Boolean,
        val shareTripText: TextUiModel
    )
}
