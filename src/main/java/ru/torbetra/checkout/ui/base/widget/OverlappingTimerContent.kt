/*
 * Draws a booking timer by resolving the state's time and description and handing them, with the
 * highlight flag, to InternalTimer.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.foundation.presentation.model.resolve

/**
 * State is fixed at construction, so showing different timer data needs a new instance.
 */
internal class OverlappingTimerContent(
    private val state: BookingTimerViewState
) {

    @Composable
    operator fun invoke() {
        InternalTimer(modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
            time = resolve(state.time),
            description = resolve(state.description),
            isHighlighted = state.isHighlighted,
        )
    }
}
