/*
 * Assembles the confirm-screen view state from a toolbar, an optional booking timer and a content
 * state that is loading, an error or a loaded item list.
 */
package ru.torbetra.checkout.ui.confirm.state

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem

internal data class ConfirmViewState(
    val toolbar: ToolbarState,
    val bookingTimer: BookingTimerViewState?,
    val content: ContentState,
) {

    /**
     * Only Loaded carries items; Error wraps an ErrorViewState and Loading holds no data.
     */
    sealed interface ContentState {

        /** Items of the [Loaded] state, otherwise null. */
        val loaded: NonEmptyList<ListItem>?
            get() = (this as? Loaded)?.items

        data object Loading : ContentState

        @JvmInline
        value class Error(
            val errorState: ErrorViewState,
        ) : ContentState

        @JvmInline
        value class Loaded(
            val items: NonEmptyList<ListItem>,
        ) : ContentState
    }
}
