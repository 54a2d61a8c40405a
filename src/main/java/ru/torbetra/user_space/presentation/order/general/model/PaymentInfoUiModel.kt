/*
 * Gathers everything the payment block of an order shows: a header, optional price rows, the
 * current or cancelled payment, hotel or bus refund conditions, a hotel deposit, on-site fees as
 * block content and as a dialog, and documents. Only the header is non-null, so every other
 * section may be absent.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel

data class PaymentInfoUiModel(
    val header: TextUiModel,
    val paymentPositions: ImmutableList<ParamWithValueUiModel>?,
    val currentPayment: CurrentPaymentUiModel?,
    val refundConditions: HotelRefundConditionsUiModel?,
    val busRefundConditions: BusRefundConditionsUiModel?,
    val deposit: HotelDepositUiModel?,
    val onSiteFees: OnSiteFeesUiModel.PaymentBlock?,
    val onSiteFeesDialog: OnSiteFeesUiModel.Dialog?,
    val cancelledPayment: CancelledPaymentUiModel?,
    val documents: PaymentDocumentsUiModel?,
)
