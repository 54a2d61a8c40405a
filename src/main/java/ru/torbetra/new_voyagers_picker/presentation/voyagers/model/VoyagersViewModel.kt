/*
 * Bridges the voyagers picker screen to an ELM-style store. UI clicks and inputs from the host
 * screen become store events. Each new store state is mapped into a view state for rendering, and
 * store side effects are forwarded to the host as screen outputs. The state machine is started in
 * init before the screen-input listener is launched, and the system clock is handed to the base
 * class as its time source.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.elm.base.ElmViewModel
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.presentation.voyagers.handler.VoyagersScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper.VoyagersScreenViewStateMapper
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenSideEffect
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenViewState
import ru.torbetra.new_voyagers_picker.presentation.voyagers.store.VoyagersScreenStoreFactory

@ScreenScope
class VoyagersViewModel @Inject constructor(
    storeFactory: VoyagersScreenStoreFactory,
    private val viewStateMapper: VoyagersScreenViewStateMapper,
    private val screenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>
) : ElmViewModel<
    VoyagersScreenEvent,
    VoyagersScreenState,
    VoyagersScreenSideEffect,
    VoyagersScreenCommand,
    VoyagersScreenViewState
    >(
    storeFactory,
    System::currentTimeMillis,
) {

    init {
        // Started first, ahead of the input listener below, so events produced from screen inputs
        // are sent only after the store is running.
        startStateMachine()

        viewModelScope.launch {
            // Suspends between inputs and ends only when the input source finishes or
            // viewModelScope is cancelled. Each input is handed off to its own coroutine by
            // onScreenInput.
            for (input in screenInputOutput.listenInput()) {
                onScreenInput(input)
            }
        }
    }

    override fun listenState(screenState: VoyagersScreenState) {
        // Runs for every new store state: the whole state is remapped, with no diffing here, and
        // pushed as the new view state.
        updateViewState(viewStateMapper.map(screenState))
    }

    override fun listenSideEffect(sideEffect: VoyagersScreenSideEffect) {
        // Each side effect maps one-to-one to a screen output, so the host screen, not this view
        // model, carries out dismissal, opening children and saving.
        when (sideEffect) {
            is VoyagersScreenSideEffect.DismissScreen -> {
                screenInputOutput.output(VoyagersScreenOutput.Dismiss)
            }
            is VoyagersScreenSideEffect.OpenChildren -> {
                screenInputOutput.output(VoyagersScreenOutput.OpenChildren)
            }
            is VoyagersScreenSideEffect.Save -> {
                // The saved value is passed through to the host unchanged.
                screenInputOutput.output(VoyagersScreenOutput.Save(sideEffect.output))
            }
        }
    }

    // Click handlers send through sendThrottledEvent, while onDismissTooltip below uses plain
    // sendEvent instead.
    fun onDismissClick() {
        sendThrottledEvent(VoyagersScreenEvent.Ui.ClickDismissScreen)
    }

    fun onAddAdultVoyagerClick() {
        sendThrottledEvent(VoyagersScreenEvent.Ui.ClickAddAdultVoyager)
    }

    fun onRemoveAdultVoyagerClick() {
        sendThrottledEvent(VoyagersScreenEvent.Ui.ClickRemoveAdultVoyager)
    }

    fun onAddChildClick() {
        sendThrottledEvent(VoyagersScreenEvent.Ui.ClickAddChild)
    }

    fun onRemoveChildClick(child: Child) {
        sendThrottledEvent(VoyagersScreenEvent.Ui.ClickRemoveChild(child))
    }

    fun onDoneClick() {
        sendThrottledEvent(VoyagersScreenEvent.Ui.ClickDoneButton)
    }

    fun onTravelClassClick(travelClass: TravelClass) {
        sendThrottledEvent(VoyagersScreenEvent.Ui.SelectTravelClass(travelClass))
    }

    fun onDismissTooltip() {
        sendEvent(VoyagersScreenEvent.Ui.DismissTooltip)
    }

    private fun onScreenInput(input: VoyagersScreenInput) {
        // Launched separately so that sending an event does not hold up the input loop. An
        // AddChild input carries its value into a Ui.AddChild event, which is distinct from
        // ClickAddChild, the event sent when the user only taps.
        viewModelScope.launch {
            when (input) {
                is VoyagersScreenInput.AddChild -> sendThrottledEvent(VoyagersScreenEvent.Ui.AddChild(input.childAge))
            }
        }
    }
}
