/*
 * Models the bus order's brand button, which is either a refund action that carries its link or a
 * label saying management is unavailable.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface BusBrandButtonUiModel {

    /**
     * Both variants supply this label.
     */
    val text: TextUiModel

    data class RefundTicket(
        val refundLink: String,
        override val text: TextUiModel,
    ) : BusBrandButtonUiModel

    @JvmInline
    value class ManageNotAvailable(
        override val text: TextUiModel,
    ) : BusBrandButtonUiModel
}
