/*
 * Applies domain events to the rate form screen state. A received config always sets the status to
 * Loaded, while a socket error is handled only while the status is still Loading. In every other
 * case the state stays as it is.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState

import timber.log.Timber

@ScreenScope
class RateFormDomainReducer @Inject constructor() :
    ReducerDsl<RateFormEvent.Domain, RateFormScreenState, RateFormSideEffect, RateFormCommand>() {

    override fun reduce(state: RateFormScreenState, event: RateFormEvent.Domain) {
        when {
            event is RateFormEvent.Domain.RateFormConfigReceived -> state {
                copy(status = RateFormScreenState.Status.Loaded(event.config))
            }
            // Because of the Loading check, a socket error that arrives after the config has
            // loaded cannot replace the form with an error screen.
            event is RateFormEvent.Domain.OnSocketError &&
                state.status is RateFormScreenState.Status.Loading -> reduceSocketError(error = event.error)
        }
    }

    private fun reduceSocketError(error: SocketError) {
        when (error) {
            is SocketError.GetFormConfig -> state {
                copy(
                    status = RateFormScreenState.Status.Error(
                        type = RateFormScreenState.Status.Error.Type.GET_FORM_CONFIG_ERROR,
                    ),
                )
            }

            is SocketError.SendFormData -> Unit
            else -> Unit
        }
        // Every socket error that reaches this point is logged with its class name as the tag,
        // including SendFormData, which leaves the state unchanged.
        Timber.tag(error::class.simpleName.toString()).e("Rate form socket error details: ${error.details}")
    }
}
