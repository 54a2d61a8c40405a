/*
 * Builds and toggles the next-month offers checkbox state from the screen config. It keeps no
 * state of its own and returns a new state on each call.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder @Inject constructor(
	private val config: TicketsSubscriptionScreenConfig,
) {

	/** Offers of the nearest dates are offered for a one-way trip only, unchecked at first. */
	fun buildInitial(): NextMonthOffersCheckBoxViewState =
		if (config.returnDate == null) {
			NextMonthOffersCheckBoxViewState.Visible(isChecked = false)
		} else {
			// When there is a return date, the option stays hidden for the whole screen, because
			// toggle returns Invisible unchanged.
			NextMonthOffersCheckBoxViewState.Invisible
		}

	fun toggle(state: NextMonthOffersCheckBoxViewState): NextMonthOffersCheckBoxViewState =
		when (state) {
			NextMonthOffersCheckBoxViewState.Invisible -> state
			is NextMonthOffersCheckBoxViewState.Visible -> state.copy(isChecked = !state.isChecked)
		}
}
