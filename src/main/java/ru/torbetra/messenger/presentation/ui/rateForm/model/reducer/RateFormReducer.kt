/*
 * Entry reducer for the rate form screen. It builds the initial state from the screen config and
 * lists the startup commands. It then hands each event to the domain or UI reducer by its subtype
 * and returns that reducer's Update as is. The state passes through unchanged, so the two
 * sub-reducers share one screen state.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.Update
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState

@ScreenScope
class RateFormReducer @Inject constructor(
    screenConfig: RateFormScreenConfig,
    private val domainReducer: RateFormDomainReducer,
    private val uiReducer: RateFormUiReducer
) : Reducer<RateFormEvent, RateFormScreenState, RateFormSideEffect, RateFormCommand> {

    override val state: RateFormScreenState = RateFormScreenState(screenConfig = screenConfig)

    /**
     * Issued at start: the subscriptions to socket errors and config updates come first, then the
     * request for the RATE form config of this screen's resolution.
     */
    override val commands: List<RateFormCommand> = listOf(
        RateFormCommand.SubscribeToSocketErrors,
        RateFormCommand.SubscribeToRateFormConfig,
        RateFormCommand.RequestRateFormConfig(
            resolutionId = screenConfig.resolutionId,
            formType = FormType.RATE
        )
    )

    override fun reduce(
        state: RateFormScreenState,
        event: RateFormEvent
    ): Update<RateFormScreenState, RateFormSideEffect, RateFormCommand> {
        // The when is an exhaustive expression over the two event branches, so a new top-level
        // event kind will not compile until it is routed here.
        return when (event) {
            is RateFormEvent.Domain -> domainReducer.buildUpdate(state, event)
            is RateFormEvent.Ui -> uiReducer.buildUpdate(state, event)
        }
    }
}
