/*
 * Builds the transport rows from the config and toggles them, always returning a new list and
 * leaving the given one untouched.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionTransportNameFormatter
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TicketsSubscriptionTransportItemsBuilder @Inject constructor(
	private val config: TicketsSubscriptionScreenConfig,
	private val transportNameFormatter: TicketsSubscriptionTransportNameFormatter,
) {

	/** One row a transport on offer; the selected one comes checked, and only enabled ones can be toggled. */
	fun buildInitial(): List<TicketsSubscriptionTransportItem> =
		config.allTransports.map { transport ->
			TicketsSubscriptionTransportItem(
				isChecked = transport == config.selectedTransport,
				isEnabled = transport in config.enabledTransports,
				transport = transport,
				transportNameText = transportNameFormatter.formatAsText(transport),
			)
		}

	/**
	 * Rows are matched by transport rather than by identity, so an older copy of the tapped item
	 * still finds its row. A disabled row never changes. For example, toggling a checked, enabled
	 * row sets its isChecked to false and copies every other row as it is. Unchecking every row
	 * makes isSubscriptionButtonEnabled false.
	 */
	fun toggle(
		items: List<TicketsSubscriptionTransportItem>,
		toggledItem: TicketsSubscriptionTransportItem,
	): List<TicketsSubscriptionTransportItem> =
		items.map { item ->
			if (item.transport == toggledItem.transport && item.isEnabled) item.copy(isChecked = !item.isChecked) else item
		}
}
