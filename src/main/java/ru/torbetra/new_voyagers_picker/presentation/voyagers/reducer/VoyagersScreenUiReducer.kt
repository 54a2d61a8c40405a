/*
 * Turns user actions on the voyagers screen into commands, side effects or state changes. Voyager
 * counts are never changed here: add and remove clicks only issue commands, and any new list
 * arrives through the domain reducer's VoyagersUpdate. Choosing a travel class both updates state
 * and issues a command. Pressing done builds the output from the current state.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer

import javax.inject.Inject

import ru.torbetra.elm.ReducerDsl
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersBuilder
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState

@ScreenScope
class VoyagersScreenUiReducer @Inject constructor(
    private val voyagersBuilder: VoyagersBuilder,
) : ReducerDsl<VoyagersScreenEvent.Ui, VoyagersScreenState, VoyagersScreenSideEffect, VoyagersScreenCommand>() {

    override fun reduce(
        state: VoyagersScreenState,
        event: VoyagersScreenEvent.Ui
    ) = when (event) {
        is VoyagersScreenEvent.Ui.ClickAddAdultVoyager -> reduceAddAdultVoyager()
        is VoyagersScreenEvent.Ui.ClickRemoveAdultVoyager -> reduceRemoveAdultVoyager()
        is VoyagersScreenEvent.Ui.ClickAddChild -> reduceClickAddChild()
        is VoyagersScreenEvent.Ui.AddChild -> reduceAddChild(event.age)
        is VoyagersScreenEvent.Ui.ClickRemoveChild -> reduceRemoveChild(event.child)
        is VoyagersScreenEvent.Ui.SelectTravelClass -> reduceSelectTravelClass(event.travelClass)
        is VoyagersScreenEvent.Ui.ClickDoneButton -> reduceDoneClick(state)
        is VoyagersScreenEvent.Ui.ClickDismissScreen -> reduceClickDismissScreen()
        is VoyagersScreenEvent.Ui.DismissTooltip -> reduceClickDismissTooltip()
    }

    private fun reduceAddAdultVoyager() {
        command { VoyagersScreenCommand.AddAdultVoyager }
    }

    private fun reduceRemoveAdultVoyager() {
        command { VoyagersScreenCommand.RemoveAdultVoyager }
    }

    private fun reduceClickAddChild() {
        // Only opens the child screen. A chosen child comes back later as the AddChild event with
        // an Int value.
        sideEffect { VoyagersScreenSideEffect.OpenChildren }
    }

    private fun reduceAddChild(event: Int) {
        // The Int is forwarded to the command as is, with no range check in this reducer.
        command { VoyagersScreenCommand.AddChild(event) }
    }

    private fun reduceRemoveChild(event: Child) {
        command { VoyagersScreenCommand.RemoveChild(event) }
    }

    private fun reduceSelectTravelClass(event: TravelClass) {
        // The new class is in state at once, before the command runs. A later TravelClassUpdated
        // writes the same field again.
        state { copy(travelClass = event) }
        command { VoyagersScreenCommand.UpdateTravelClass(event) }
    }

    private fun reduceDoneClick(state: VoyagersScreenState) {
        sideEffect {
            // With a travel class set, Save carries SelectWithTravelClass. With it null, for
            // example when the config gave none and the user picked none, Save carries Select with
            // passengers only. Both branches build passengers from state.voyagers of the state
            // passed to reduce.
            state.travelClass?.let {
                VoyagersScreenSideEffect.Save(
                    VoyagersPickerSolutionOutput.SelectWithTravelClass(
                        voyagers = voyagersBuilder.build(state.voyagers),
                        selectedTravelClass = it
                    )
                )
            } ?: VoyagersScreenSideEffect.Save(
                VoyagersPickerSolutionOutput.Select(
                    voyagers = voyagersBuilder.build(state.voyagers)
                )
            )
        }
    }

    private fun reduceClickDismissScreen() {
        sideEffect { VoyagersScreenSideEffect.DismissScreen }
    }

    private fun reduceClickDismissTooltip() {
        // Same reset as HideErrorHint in the domain reducer. If the tooltip is dismissed first,
        // the later delayed hide finds both fields already cleared.
        state { copy(validationError = null, isVisibleTooltip = false) }
    }
}
