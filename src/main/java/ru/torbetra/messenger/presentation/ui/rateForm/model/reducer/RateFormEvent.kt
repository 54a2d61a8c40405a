/*
 * Events for the rate form, split into Domain events (socket errors, received config) and Ui
 * events (rate edits, close, reload, send). The domain reducer accepts only the Domain branch.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer

import kotlin.jvm.JvmInline

import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState

sealed interface RateFormEvent {
    sealed interface Domain : RateFormEvent {
        @JvmInline
        value class OnSocketError(val error: SocketError) : Domain

        @JvmInline
        value class RateFormConfigReceived(val config: RateFormConfig) : Domain
    }

    sealed interface Ui : RateFormEvent {
        /**
         * Identifies the edited rate by name and index and carries its new star value.
         */
        data class RateChanged(
            val name: String,
            val index: Int,
            val newStarRateValue: RateFormViewState.RateUiModel.StarRating,
        ) : Ui

        data object Close : Ui

        data object ReloadButtonClicked : Ui

        /**
         * Only the comment text travels with this event, not the star values.
         */
        @JvmInline
        value class SendRates(
            val comment: String,
        ) : Ui
    }
}
