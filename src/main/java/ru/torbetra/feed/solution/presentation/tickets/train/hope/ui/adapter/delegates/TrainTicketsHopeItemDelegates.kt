/*
 * Builds the two adapter delegates that draw the car type and seat type rows of the seat-waiting
 * list, each inflating its own view binding and reporting taps through the callback it is given.
 * Each delegate sets its click listener once per view holder and reads the holder's current item
 * at tap time. bind refreshes the views each time an item is bound.
 */
@file:JvmName("TrainTicketsHopeItemDelegates")

package ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemTrainTicketsHopeCarTypeBinding
import ru.torbetra.feed.solution.databinding.FdsnItemTrainTicketsHopeSeatTypeBinding
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeCarTypeItem
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeSeatTypeItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

/** A car type row with a switch; the only car type on offer can't be switched off. */
internal fun trainTicketsHopeCarTypeItemDelegate(onClick: (TrainTicketsHopeCarTypeItem) -> Unit) =
	adapterDelegateViewBinding<TrainTicketsHopeCarTypeItem, ListItem, FdsnItemTrainTicketsHopeCarTypeBinding>(
		viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
			FdsnItemTrainTicketsHopeCarTypeBinding.inflate(layoutInflater, parent, false)
		}
	) {
		// The listener reads item when tapped, so a recycled holder acts on its latest row; when
		// isMultiple is false the tap is dropped and the callback never fires.
		binding.root.setOnClickListener { if (item.isMultiple) onClick(item) }
		bind {
			binding.tvCarType.setText(item.name)
			binding.switchBox.isChecked = item.isChosen
			// The switch ignores touches, so taps reach the row's listener and the checked state
			// changes only when a new item is bound, not by a local toggle.
			binding.switchBox.isClickable = false
			// With a single car type both the switch and the row are disabled, and a disabled root
			// also fires no click listener.
			binding.switchBox.isEnabled = item.isMultiple
			binding.root.isEnabled = item.isMultiple
		}
	}

/** A seat type row; tapping it chooses that seat type. */
internal fun trainTicketsHopeSeatTypeItemDelegate(onClick: (TrainTicketsHopeSeatTypeItem) -> Unit) =
	adapterDelegateViewBinding<TrainTicketsHopeSeatTypeItem, ListItem, FdsnItemTrainTicketsHopeSeatTypeBinding>(
		viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
			FdsnItemTrainTicketsHopeSeatTypeBinding.inflate(layoutInflater, parent, false)
		}
	) {
		// Every tap reports the item, whether or not it is already chosen.
		binding.root.setOnClickListener { onClick(item) }
		bind {
			// The root view carries both the name and the checked state, which follows isChosen on
			// every bind.
			binding.root.setText(item.name)
			binding.root.isChecked = item.isChosen
		}
	}
