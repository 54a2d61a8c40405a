/*
 * State is either loading or an error: no internet, or unknown.
 */
package ru.torbetra.wallet.solution.ui.initial.model.state

sealed interface InitialViewState {

    data object Loading : InitialViewState

    enum class Error : InitialViewState {
        NO_INTERNET,
        UNKNOWN,
    }
}
