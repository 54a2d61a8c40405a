/*
 * Hosts the children-age screen's ELM store. User actions go in as throttled UI events. Each new
 * screen state is mapped to a view state for rendering. Side effects are forwarded as outputs
 * through the screen's input/output channel. The store factory is passed to ElmViewModel together
 * with System.currentTimeMillis as its time source.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.model

import javax.inject.Inject
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.children.model.mapper.ChildrenViewStateMapper
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenSideEffect
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenState
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenViewState
import ru.torbetra.new_voyagers_picker.presentation.children.store.ChildrenScreenStoreFactory

@ScreenScope
class ChildrenViewModel @Inject constructor(
    storeFactory: ChildrenScreenStoreFactory,
    private val viewStateMapper: ChildrenViewStateMapper,
    private val inputOutput: SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput>,
) : ElmViewModel<
    ChildrenScreenEvent, ChildrenScreenState, ChildrenScreenSideEffect, ChildrenScreenCommand,
    ChildrenScreenViewState>(
    storeFactory = storeFactory,
    System::currentTimeMillis,
) {

    init {
        // Starts the store once, at construction, so the UI never needs a separate start call.
        startStateMachine()
    }

    override fun listenState(screenState: ChildrenScreenState) {
        // Runs for each new screen state. The mapper derives the view state, which keeps
        // presentation details out of the reducer.
        updateViewState(viewStateMapper.map(screenState))
    }

    override fun listenSideEffect(sideEffect: ChildrenScreenSideEffect) {
        // Each side effect maps one-to-one onto a screen output. Select passes its chosen value
        // through unchanged.
        when (sideEffect) {
            is ChildrenScreenSideEffect.OpenInfo -> {
                inputOutput.output(output = ChildrenScreenOutput.OpenInfo)
            }
            is ChildrenScreenSideEffect.Select -> {
                inputOutput.output(output = ChildrenScreenOutput.Select(childAge = sideEffect.childAge))
            }
            is ChildrenScreenSideEffect.DismissScreen -> {
                inputOutput.output(output = ChildrenScreenOutput.Dismiss)
            }
        }
    }

    fun onAgeClick(age: Int) {
        // Like the other UI handlers, this sends through sendThrottledEvent rather than a plain
        // send. The age is forwarded as given, with no range check here.
        sendThrottledEvent(ChildrenScreenEvent.Ui.ClickChildAge(age))
    }

    fun onInfoCLick() {
        sendThrottledEvent(ChildrenScreenEvent.Ui.ClickInfo)
    }

    fun onDismissScreen() {
        sendThrottledEvent(ChildrenScreenEvent.Ui.ClickDismissScreen)
    }
}
