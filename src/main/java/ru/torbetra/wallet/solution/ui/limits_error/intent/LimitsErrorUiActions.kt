/*
 * User actions that the screen's UI forwards; LimitsErrorViewModel implements both.
 */
package ru.torbetra.wallet.solution.ui.limits_error.intent

interface LimitsErrorUiActions {
    fun onCloseClicked()
    fun onTryAgainClicked()
}
