/*
 * Holds the header, badge and departure-arrival states of a train info card, with schemeConfig
 * left null when omitted.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

data class TrainInfoCardUiState(
    val headerUiState: InfoHeaderUiState,
    val infoBadgesState: InfoBadgesUiState,
    val departureArrivalUiState: DepartureArrivalUiState,
    val schemeConfig: CarSchemeConfig? = null
)
