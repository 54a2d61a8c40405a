/*
 * Top-level reducer for the details screen. It starts from a default-constructed state with an
 * Init command queued. It then routes each event by kind, sending domain events to the domain
 * reducer and UI events to the UI reducer, and returns whichever update that reducer builds.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer

import javax.inject.Inject
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.Update

internal class MtpDetailsReducer @Inject constructor(
    private val domainReducer: MtpDetailsDomainReducer,
    private val uiReducer: MtpDetailsUiReducer,
) : Reducer<MtpDetailsEvent, MtpDetailsScreenState, MtpDetailsSideEffect, MtpDetailsCommand> {

    override val state = MtpDetailsScreenState()

    override val commands: List<MtpDetailsCommand> = listOf(MtpDetailsCommand.Init)

    override fun reduce(
        state: MtpDetailsScreenState,
        event: MtpDetailsEvent,
    ): Update<MtpDetailsScreenState, MtpDetailsSideEffect, MtpDetailsCommand> {

        return when (event) {
            is MtpDetailsEvent.Domain -> domainReducer.buildUpdate(state, event)
            is MtpDetailsEvent.Ui -> uiReducer.buildUpdate(state, event)
        }
    }
}
