/*
 * Root reducer of the voyagers screen. It supplies the initial state and start-up commands, then
 * routes each event by its sealed branch to the domain or UI reducer. It returns the Update that
 * reducer builds from the current state. Neither child reducer sees the other's events.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer

import javax.inject.Inject

import ru.torbetra.elm.Reducer
import ru.torbetra.elm.Update
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig.Companion.travelClassOrNull

@ScreenScope
class VoyagersScreenReducer @Inject constructor(
    private val domainReducer: VoyagersScreenDomainReducer,
    private val uiReducer: VoyagersScreenUiReducer,
    config: VoyagersPickerSolutionConfig
) : Reducer<VoyagersScreenEvent, VoyagersScreenState, VoyagersScreenSideEffect, VoyagersScreenCommand> {

    /**
     * Starts from the default voyagers with no error shown. travelClass comes from the config and
     * may be null, in which case pressing done emits Select without a travel class until one is
     * chosen.
     */
    override val state = VoyagersScreenState(
        voyagers = Voyagers.defaultVoyagers,
        travelClass = config.travelClassOrNull(),
        validationError = null,
        isVisibleTooltip = false
    )

    /**
     * Start-up command list, holding only InitVoyagers.
     */
    override val commands = listOf(VoyagersScreenCommand.InitVoyagers)

    override fun reduce(
        state: VoyagersScreenState,
        event: VoyagersScreenEvent
    ): Update<VoyagersScreenState, VoyagersScreenSideEffect, VoyagersScreenCommand> = when (event) {
        is VoyagersScreenEvent.Domain -> domainReducer.buildUpdate(state, event)
        is VoyagersScreenEvent.Ui -> uiReducer.buildUpdate(state, event)
    }
}
