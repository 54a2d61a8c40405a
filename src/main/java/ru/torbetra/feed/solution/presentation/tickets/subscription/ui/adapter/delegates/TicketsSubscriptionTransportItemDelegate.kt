/*
 * Builds the adapter delegate for transport rows of a ListItem list, inflating one row binding per
 * view holder. The click listener is attached once, at creation. Each time an item is bound, bind
 * copies the item's name text, checked state and enabled state onto the row view.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemTicketsSubcriptionTransportBinding
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

/** A transport row of the tickets subscription screen; a tap on an enabled row toggles it. */
internal fun ticketsSubscriptionTransportItemDelegate(onClick: (TicketsSubscriptionTransportItem) -> Unit) =
	adapterDelegateViewBinding<TicketsSubscriptionTransportItem, ListItem, FdsnItemTicketsSubcriptionTransportBinding>(
		viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
			FdsnItemTicketsSubcriptionTransportBinding.inflate(layoutInflater, parent, false)
		}
	) {
		// Reads item at tap time, so the callback gets the item last bound to this holder, not the
		// one present at creation.
		binding.root.setOnClickListener { onClick(item) }
		bind {
			with(binding.root) {
				primaryTextView.setText(item.transportNameText)
				isChecked = item.isChecked
				isEnabled = item.isEnabled
			}
		}
	}
