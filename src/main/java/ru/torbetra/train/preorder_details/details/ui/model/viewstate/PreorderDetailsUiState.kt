/*
 * Groups the state of each card, the optional action and pay-button blocks, a payment link and a
 * loader flag into one immutable value.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

/**
 * payOrderUrl has no default and must always be passed, even as null; as a data class, a changed
 * state is made with copy().
 */
data class PreorderDetailsUiState(
    val statusCard: StatusCardUiState,
    val trainInfo: TrainInfoCardUiState,
    val passengers: TextCardWithHeaderUiState,
    val contactPerson: TextCardWithHeaderUiState,
    val seatsDetails: TextCardWithHeaderUiState,
    val orderDate: TextCardWithHeaderUiState,
    val preorderActions: PreorderActionsUiState? = null,
    val hidingPayButton: HidingPayButtonUiState? = null,
    val payOrderUrl: String?,
    val showLoader: Boolean = false
)
