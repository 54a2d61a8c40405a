/*
 * Two compose delegates for the text rows of the hotels feed. Each one checks the item's type,
 * makes its ComposeView through the private helper below, and on each bind sets content that
 * resolves the item's text into a single Text. The header uses the medium title style and the text
 * block uses the medium body style, so the two differ only in item type and typography.
 */
@file:JvmName("FeedHotelTextItemDelegates")

package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelTextWithImageItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

/** A header line of the hotels feed; its composition lives as long as the fragment's view. */
internal fun feedHotelHeaderItemDelegate(fragment: Fragment): AdapterDelegate<List<ListItem>> =
	DslComposeListAdapterDelegate<FeedHotelHeaderItem, ListItem>(
		typedChecker = { item, _, _ -> item is FeedHotelHeaderItem },
		compose = { parent -> fragment.composeView(parent.context) },
	) {
		// setContent replaces whatever a reused view drew before, so a recycled holder shows only
		// the new item's text.
		bind { composeView.setContent { Text(text = item.text.resolve(), style = MaterialTheme.typography.titleMedium) } }
	}

/** A text block of the hotels feed. */
internal fun feedHotelTextWithImageItemDelegate(fragment: Fragment): AdapterDelegate<List<ListItem>> =
	DslComposeListAdapterDelegate<FeedHotelTextWithImageItem, ListItem>(
		typedChecker = { item, _, _ -> item is FeedHotelTextWithImageItem },
		compose = { parent -> fragment.composeView(parent.context) },
	) {
		bind { composeView.setContent { Text(text = item.text.resolve(), style = MaterialTheme.typography.bodyMedium) } }
	}

private fun Fragment.composeView(context: android.content.Context) = ComposeView(context).apply {
	// The composition is disposed when the lifecycle of the view tree this view is attached to is
	// destroyed, not when the view is detached or recycled.
	setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
}
