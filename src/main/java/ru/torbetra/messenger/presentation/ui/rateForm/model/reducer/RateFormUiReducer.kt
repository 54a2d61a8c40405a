/*
 * Handles UI events for the rate form. Star taps change the loaded config and the send-enabled
 * flag. Sending turns the loaded rates plus the comment text into a request command, followed by a
 * side effect. Reload sets the status to Loading and asks for the config again. State changes,
 * commands and side effects are all emitted through the ReducerDsl blocks rather than returned.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfig
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormRequestData
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState

@ScreenScope
class RateFormUiReducer @Inject constructor() :
    ReducerDsl<RateFormEvent.Ui, RateFormScreenState, RateFormSideEffect, RateFormCommand>() {

    override fun reduce(state: RateFormScreenState, event: RateFormEvent.Ui) {
        when (event) {
            is RateFormEvent.Ui.RateChanged -> changeStarRating(event)
            RateFormEvent.Ui.Close -> sideEffect { RateFormSideEffect.OnClose }
            is RateFormEvent.Ui.SendRates -> {
                // With no loaded config there is nothing to send, so neither the command nor the
                // side effect is emitted.
                val rateForm = (state.status as? RateFormScreenState.Status.Loaded)?.config ?: return
                command {
                    RateFormCommand.SendRates(
                        RateFormRequestData(
                            formType = FormType.RATE,
                            data = RateFormRequestData.Data(
                                resolutionId = state.screenConfig.resolutionId,
                                rates = rateForm.rates.mapRates(event.comment)
                            )
                        )
                    )
                }
                // Emitted after the SendRates command in the same update.
                sideEffect { RateFormSideEffect.OnSendRates }
            }
            RateFormEvent.Ui.ReloadButtonClicked -> reduceReloadButtonClicked(state)
        }
    }

    /**
     * Every COMMENT rate gets the same comment text. Blank answers become null, so ratings [4, 0]
     * with an empty comment map to values "4" and null.
     */
    fun NonEmptyList<RateFormConfig.Rate>.mapRates(comment: String): NonEmptyList<RateFormRequestData.Rate> {
        return map { rate ->
            RateFormRequestData.Rate(
                name = rate.name,
                value = when (rate.type) {
                    RateFormConfig.Rate.Type.STAR_RATING -> rate.rating.takeIf { value -> value > 0 }?.toString()
                    RateFormConfig.Rate.Type.COMMENT -> comment.takeIf { value -> value.isNotEmpty() }
                }
            )
        }.toNonEmptyList()
    }

    private fun changeStarRating(
        changeRate: RateFormEvent.Ui.RateChanged
    ) {
        state {
            val rateForm = (status as? RateFormScreenState.Status.Loaded)?.config
            // Only a Loaded status yields a config, so star taps in any other status leave the
            // state as it is.
            if (rateForm?.rates != null) {
                val status = rateForm.changeRating(changeRate)
                copy(
                    status = RateFormScreenState.Status.Loaded(config = status),
                    addReviewEnabled = isSendEnabled(status)
                )
            } else {
                this
            }
        }
    }

    private fun RateFormConfig.changeRating(
        changeRate: RateFormEvent.Ui.RateChanged
    ): RateFormConfig {
        return copy(
            rates = rates.mapIndexed { index, rate ->
                if (index == changeRate.index) {
                    // Selecting the current rating again clears it
                    rate.copy(
                        rating = if (rate.rating == changeRate.newStarRateValue.starCount) {
                            // Tapping the star value already set, for example 3 then 3, resets it
                            // to 0. Tapping 3 then 5 stores 5.
                            WITHOUT_RATING
                        } else {
                            changeRate.newStarRateValue.starCount
                        }
                    )
                } else {
                    rate
                }
            }.toNonEmptyList()
        )
    }

    private fun isSendEnabled(rateForm: RateFormConfig): Boolean {
        // Send stays enabled while at least one rate is nonzero. Clearing the last rating disables
        // it again.
        return rateForm.rates.any { it.rating != WITHOUT_RATING }
    }

    private fun reduceReloadButtonClicked(state: RateFormScreenState) {
        // The error type is read from the pre-reload state, before the status below is replaced
        // with Loading.
        val errorType = (state.status as? RateFormScreenState.Status.Error)?.type

        state {
            copy(
                status = RateFormScreenState.Status.Loading
            )
        }

        // Only a config-load error sends a new request. Any other status still switches to
        // Loading, but no command follows.
        when (errorType) {
            RateFormScreenState.Status.Error.Type.GET_FORM_CONFIG_ERROR -> {
                command {
                    RateFormCommand.RequestRateFormConfig(
                        resolutionId = state.screenConfig.resolutionId,
                        formType = FormType.RATE
                    )
                }
            }

            else -> {}
        }
    }

    @Suppress("ObjectPropertyName")
    private companion object {

        /**
         * 0 marks a rate as unset, both when toggling and in the send check.
         */
        const val WITHOUT_RATING = 0
    }
}
