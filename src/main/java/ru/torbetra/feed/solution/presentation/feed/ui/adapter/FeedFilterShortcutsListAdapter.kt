/*
 * Builds the adapter for the feed's filter shortcuts row. The base diffing adapter starts with no
 * delegates and an empty list. The init block then registers one delegate for each kind of
 * shortcut item, and each delegate forwards its clicks to a handler on the given view model. Lists
 * handed to the adapter are diffed by FeedFilterShortcutsDiffCallback.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedLoadingBarItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter.feedFilterButtonItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter.feedFilterShortcutItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter.feedHotelFilterButtonShortcutItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter.feedHotelFilterModalShortcutItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff.FeedFilterShortcutsDiffCallback
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.ViewHolderPrefetchingParams

/** The feed's row of filter shortcuts: the filters button, the transport and hotel shortcuts, and the loading bar. */
class FeedFilterShortcutsListAdapter(viewModel: FeedViewModel) : DiffDelegationAdapter(
	emptyArray(),
	FeedFilterShortcutsDiffCallback(),
) {

	/** The row holds a few short views, so none are prepared ahead. */
	val prefetchingParams: List<ViewHolderPrefetchingParams> = emptyList()

	/**
	 * This block runs after the superclass constructor, so the inherited delegatesManager already
	 * exists here. Every delegate is registered before any list can reach the adapter.
	 */
	init {
		// The method references are bound to this viewModel instance, so the adapter keeps it
		// reachable for as long as the adapter lives. The first registered delegate that accepts
		// an item draws it, so the order matters only where two delegates accept the same item.
		delegatesManager
			.addDelegate(feedFilterButtonItemDelegate(viewModel::onFiltersButtonClicked, viewModel::onClearFiltersClicked))
			.addDelegate(feedFilterShortcutItemDelegate(viewModel::onTransportFilterShortcutClicked))
			.addDelegate(feedHotelFilterButtonShortcutItemDelegate(viewModel::onHotelFilterShortcutClicked))
			.addDelegate(feedHotelFilterModalShortcutItemDelegate(viewModel::onHotelMultiChoiceFilterShortcutClicked))
			.addDelegate(feedLoadingBarItemDelegate())
	}
}
