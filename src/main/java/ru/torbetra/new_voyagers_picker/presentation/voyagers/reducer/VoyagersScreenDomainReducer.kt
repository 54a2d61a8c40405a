/*
 * Applies domain events, which are results reported back to the voyagers screen, to its state.
 * reduce sends each event to one private step. A voyagers update either replaces the voyager list
 * or records a validation error, shows the hint and issues a delayed hide command. The
 * HideErrorHint event then clears the error and the hint together.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer

import javax.inject.Inject

import ru.torbetra.elm.ReducerDsl
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.utils.Either
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState

/**
 * Delay value passed with every HideErrorHintWithDelay command issued after a validation error.
 */
private const val ERROR_HINT_DELAY = 5_000L

class VoyagersScreenDomainReducer @Inject constructor() :
    ReducerDsl<VoyagersScreenEvent.Domain, VoyagersScreenState, VoyagersScreenSideEffect, VoyagersScreenCommand>() {

    override fun reduce(
        state: VoyagersScreenState,
        event: VoyagersScreenEvent.Domain
    ) = when (event) {
        is VoyagersScreenEvent.Domain.HideErrorHint -> reduceHideErrorHint()
        is VoyagersScreenEvent.Domain.VoyagersUpdate -> reduceVoyagersUpdate(event)
        is VoyagersScreenEvent.Domain.TravelClassUpdated -> reduceTravelClassUpdated(event.travelClass)
    }

    private fun reduceHideErrorHint() {
        // Resets both error fields in one copy. The UI reducer applies the same reset on
        // DismissTooltip.
        state { copy(validationError = null, isVisibleTooltip = false) }
    }

    private fun reduceTravelClassUpdated(event: TravelClass) {
        state { copy(travelClass = event) }
    }

    private fun reduceVoyagersUpdate(event: VoyagersScreenEvent.Domain.VoyagersUpdate) {
        // Left carries the new voyagers and leaves any current error untouched. Right carries a
        // validation error, keeps the previous voyagers and turns the hint on.
        when (val voyagersEither = event.voyagersEither) {
            is Either.Left -> state { copy(voyagers = voyagersEither.value) }
            is Either.Right -> {
                state { copy(validationError = voyagersEither.value, isVisibleTooltip = true) }
                // Every Right result issues its own delayed hide command, so two errors in a row
                // issue two commands.
                command { VoyagersScreenCommand.HideErrorHintWithDelay(ERROR_HINT_DELAY) }
            }
        }
    }
}
