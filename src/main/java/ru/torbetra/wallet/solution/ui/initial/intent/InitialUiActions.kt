/*
 * User actions handled by the initial screen's view model: retry and close.
 */
package ru.torbetra.wallet.solution.ui.initial.intent

interface InitialUiActions {
    fun onTryAgainClicked()
    fun onCloseClicked()
}
