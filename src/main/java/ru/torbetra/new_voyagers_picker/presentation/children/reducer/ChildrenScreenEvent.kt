/*
 * Defines the children screen's events, split into Domain events that carry loaded data and Ui
 * events for user clicks. ChildrenScreenReducer routes each branch to its own reducer.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability

sealed interface ChildrenScreenEvent {

    sealed interface Domain : ChildrenScreenEvent {
        @JvmInline
        value class GetAgesGroups(val agesGroups: NonEmptyList<ChildrenAgesGroupWithAvailability>) : Domain
    }

    sealed interface Ui : ChildrenScreenEvent {

        data object ClickDismissScreen : Ui

        /**
         * The age number of the tapped entry, which the UI reducer forwards unchanged into the
         * Select side effect.
         */
        @JvmInline
        value class ClickChildAge(val age: Int) : Ui

        data object ClickInfo : Ui
    }
}
