/*
 * Four singleton purchase flow variants; because the interface is sealed, a when over them must
 * cover every case.
 */
package ru.torbetra.checkout.ui.base.model.state

sealed interface PurchaseFlowState {

    data object Booking : PurchaseFlowState

    data object Payment : PurchaseFlowState

    data object BookingOrPayment : PurchaseFlowState

    data object PaymentOnSpot : PurchaseFlowState
}
