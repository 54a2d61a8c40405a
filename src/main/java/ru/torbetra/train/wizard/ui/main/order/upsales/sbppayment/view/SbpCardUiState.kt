/*
 * Holds everything the SBP-or-card payment screen renders as one immutable snapshot: promo
 * cashback values, both payment buttons, texts and prices.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

data class SbpCardUiState(
    val isPromoSbpActive: Boolean,
    val promoCashbackPercents: Int?,
    val promoCashbackLimit: Double?,
    val paymentTypeButtonsOrder: NonEmptyList<PaymentType>,
    val paymentMethodsTitle: TextUiModel,
    val sbpButton: PaymentButton.SbpBlock,
    val cardButton: PaymentButton.CardBlock,
    val tooltip: TextUiModel,
    val fullPriceWithUpsales: TextUiModel,
    val passengersCount: TextUiModel,
    val cashbackDetails: TextUiModel?,
    val promoDetailsUrl: String?
)
