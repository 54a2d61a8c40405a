/*
 * Turns each Ui click into exactly one side effect and leaves the state unchanged. An age click
 * becomes Select with the same age, dismiss becomes DismissScreen, and info becomes OpenInfo.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer

import javax.inject.Inject
import ru.torbetra.elm.ReducerDsl
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenState

class ChildrenScreenUiReducer @Inject constructor() : ReducerDsl<
    ChildrenScreenEvent.Ui,
    ChildrenScreenState,
    ChildrenScreenSideEffect,
    ChildrenScreenCommand
    >() {

    override fun reduce(state: ChildrenScreenState, event: ChildrenScreenEvent.Ui) {
        when (event) {
            is ChildrenScreenEvent.Ui.ClickChildAge -> reduceClickChildAge(event.age)
            is ChildrenScreenEvent.Ui.ClickDismissScreen -> reduceClickDismissScreen()
            is ChildrenScreenEvent.Ui.ClickInfo -> reduceClickInfo()
        }
    }

    // The age is forwarded as received. The state, including each group's enabled flag, is not
    // consulted.
    private fun reduceClickChildAge(event: Int) {
        sideEffect {
            ChildrenScreenSideEffect.Select(event)
        }
    }

    private fun reduceClickDismissScreen() {
        sideEffect {
            ChildrenScreenSideEffect.DismissScreen
        }
    }

    private fun reduceClickInfo() {
        sideEffect {
            ChildrenScreenSideEffect.OpenInfo
        }
    }
}
