/*
 * UI states of the limits error screen: loading, loaded with title, description and button texts,
 * or one of two error kinds.
 */
package ru.torbetra.wallet.solution.ui.limits_error.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface LimitsErrorViewState {
    data object Loading : LimitsErrorViewState

    data class Loaded(
        val title: TextUiModel,
        val description: TextUiModel,
        val buttonTitle: TextUiModel,
    ) : LimitsErrorViewState

    /**
     * The error kinds carry no data, so plain enum constants are enough.
     */
    enum class Error : LimitsErrorViewState {
        NO_INTERNET,
        UNKNOWN,
    }
}
