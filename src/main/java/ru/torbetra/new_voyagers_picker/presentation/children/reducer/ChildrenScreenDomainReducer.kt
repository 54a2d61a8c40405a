/*
 * Handles the children screen's domain events. The only one, GetAgesGroups, stores the received
 * non-empty list of age groups in the state and emits no side effects or commands. The state's
 * default list stays empty until this event arrives.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer

import javax.inject.Inject
import ru.torbetra.elm.ReducerDsl
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability
import ru.torbetra.new_voyagers_picker.presentation.children.handler.ChildrenScreenCommand
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenState

class ChildrenScreenDomainReducer @Inject constructor() : ReducerDsl<
    ChildrenScreenEvent.Domain,
    ChildrenScreenState,
    ChildrenScreenSideEffect,
    ChildrenScreenCommand
    >() {

    override fun reduce(state: ChildrenScreenState, event: ChildrenScreenEvent.Domain) {
        when (event) {
            is ChildrenScreenEvent.Domain.GetAgesGroups -> reduceGetAgesGroups(event.agesGroups)
        }
    }

    // Replaces the whole list rather than merging it, so groups from any earlier load are dropped.
    private fun reduceGetAgesGroups(event: NonEmptyList<ChildrenAgesGroupWithAvailability>) {
        state {
            copy(childrenAgesGroups = event)
        }
    }
}
