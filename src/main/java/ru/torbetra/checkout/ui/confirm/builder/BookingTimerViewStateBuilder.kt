/*
 * Turns the remaining booking time into a timer view state. The formatter renders the duration as
 * text, a fixed description is attached, and a highlight flag is raised near expiry.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import org.threeten.bp.Duration

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.confirm.formatter.TimerFormatter
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingTimerViewStateBuilder @Inject constructor(
    private val timerFormatter: TimerFormatter
) {

    /**
     * Created once and reused for every build, since the description never depends on the
     * duration.
     */
    private val description: TextUiModel by lazy {
        TextResource(R.string.cosn_booking_timer_description)
    }

    /**
     * Created lazily once per builder. The comparison is inclusive, so at exactly two minutes left
     * highlight is already true.
     */
    private val highlightDuration: Duration by lazy {
        Duration.ofMinutes(2)
    }

    fun build(state: Duration): BookingTimerViewState {
        return BookingTimerViewState(
            time = timerFormatter.format(state).toText(),
            description = description,
            // Highlighted once the remaining time drops to the threshold or below
            isHighlighted = state <= highlightDuration
        )
    }
}
