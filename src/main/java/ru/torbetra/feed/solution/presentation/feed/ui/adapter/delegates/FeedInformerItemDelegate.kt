/*
 * Delegate for the informers row of a product's feed. It accepts FeedInformerListItem and makes a
 * ComposeView tied to the fragment's view lifecycle. On each bind it reports the item as
 * displayed, then sets content that the informers feature's UI API draws from the item's informers
 * and analytic parameters.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

/**
 * The informers of a product's feed, drawn by the informers feature. Showing them is reported once
 * a bind; [areFilterShortcutsVisible] tells whether the shortcuts row stands above them.
 */
internal fun feedInformerItemDelegate(
	informersApi: InformersFeature.UiApi,
	onInformersDisplayed: (FeedInformerListItem) -> Unit,
	fragment: Fragment,
	areFilterShortcutsVisible: () -> Boolean,
): AdapterDelegate<List<ListItem>> =
	DslComposeListAdapterDelegate<FeedInformerListItem, ListItem>(
		typedChecker = { item, _, _ -> item is FeedInformerListItem },
		compose = { parent ->
			ComposeView(parent.context).apply {
				// Reading viewLifecycleOwner requires the fragment's view to exist, so these views
				// can only be made while it does. The composition is disposed when that view
				// lifecycle is destroyed, not when the row is recycled.
				setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(fragment.viewLifecycleOwner))
			}
		},
	) {
		bind {
			// The content lambda closes over this bind's item rather than the holder's item
			// property, which changes when the holder is rebound.
			val currentItem = item
			// The report runs on every bind, so scrolling the row back into view reports it again.
			onInformersDisplayed(currentItem)
			composeView.setContent {
				informersApi.Informers(
					informers = currentItem.informers,
					extraAnalyticParams = currentItem.extraAnalyticParams,
					modifier = Modifier,
					emptyContainerModifier = Modifier,
				)
			}
		}
	}
