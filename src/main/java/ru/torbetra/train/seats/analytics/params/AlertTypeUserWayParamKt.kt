/*
 * Turns a loading-screen error state into the AlertType reported to analytics.
 */
@file:JvmName("AlertTypeUserWayParamKt")

package ru.torbetra.train.seats.analytics.params

import ru.torbetra.train.seats.presentation.loading.state.LoadingUiState

/**
 * This when expression has no else branch. A new Error case will not compile until it is mapped
 * here.
 */
fun LoadingUiState.Error.asAnalyticAlertType() = when (this) {
    LoadingUiState.Error.NoInternet -> AlertType.NO_INTERNET
    LoadingUiState.Error.UnknownError -> AlertType.SOMETHING_WRONG
}
