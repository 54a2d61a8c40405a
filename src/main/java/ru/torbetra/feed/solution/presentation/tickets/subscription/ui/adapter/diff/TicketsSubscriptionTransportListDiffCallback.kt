/*
 * Matches transport rows by their transport, so a row that only changes its check or enabled state
 * is updated in place; contents are compared with ==.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.ui.adapter.diff

import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.presentation.model.ListItem

internal class TicketsSubscriptionTransportListDiffCallback : SimpleDiffCallback<ListItem>() {

	init {
		addDiffingParams<TicketsSubscriptionTransportItem>(
			{ oldItem, newItem -> oldItem.transport == newItem.transport },
			{ oldItem, newItem -> oldItem == newItem },
		)
	}
}
