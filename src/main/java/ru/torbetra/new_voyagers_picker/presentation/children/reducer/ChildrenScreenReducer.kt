/*
 * Top-level reducer for the children screen. It starts with an empty list of age groups and an
 * initial GetAgesGroups command. After that, it sends each event to a sub-reducer by its branch:
 * Domain events go to the domain reducer, which updates state, and Ui events go to the UI reducer,
 * which emits side effects.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer

import javax.inject.Inject
import ru.torbetra.elm.Reducer
import ru.torbetra.elm.Update
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenState

@ScreenScope
class ChildrenScreenReducer @Inject constructor(
    private val domainReducer: ChildrenScreenDomainReducer,
    private val uiReducer: ChildrenScreenUiReducer,
) : Reducer<
    ChildrenScreenEvent,
    ChildrenScreenState,
    ChildrenScreenSideEffect,
    ChildrenScreenCommand
    > {

    // Empty until a Domain GetAgesGroups event arrives. Until then the mapper produces no groups.
    override val state: ChildrenScreenState = ChildrenScreenState(emptyList())

    // Command issued when the reducer starts, to request the age groups.
    override val commands: List<ChildrenScreenCommand> = listOf(ChildrenScreenCommand.GetAgesGroups)

    override fun reduce(
        state: ChildrenScreenState,
        event: ChildrenScreenEvent,
    ): Update<ChildrenScreenState, ChildrenScreenSideEffect, ChildrenScreenCommand> = when (event) {
        is ChildrenScreenEvent.Domain -> domainReducer.buildUpdate(state, event)
        is ChildrenScreenEvent.Ui -> uiReducer.buildUpdate(state, event)
    }
}
