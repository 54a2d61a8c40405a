package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemOffersHeaderBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMtpOffersHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

/** The header of the offers with changes between transports: their count and a secondary line; it has no sorting. */
internal fun feedMtpOffersHeaderItemDelegate(): AdapterDelegate<List<ListItem>> =
	adapterDelegateViewBinding<FeedMtpOffersHeaderItem, ListItem, FdsnItemOffersHeaderBinding>(
		viewBinding = { layoutInflater, parent -> FdsnItemOffersHeaderBinding.inflate(layoutInflater, parent, false) }
	) {
		bind {
			binding.tvSorting.setText(item.offersCountText)
			binding.tvSecondaryText.setText(item.secondaryText)
		}
	}
