/*
 * Pairs a refund table with an optional promo code text, null by default.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class RefundUiModel(
    val refundTable: ParamsWithValuesTableUiModel,
    val promocodeDescription: TextUiModel? = null,
) : CancelledPaymentUiModel
