/*
 * Delegate for offers on routes with changes between transports. It accepts FeedMtpOfferItem,
 * makes a plain ComposeView, and on each bind sets MtpOfferCard as the content, passing the three
 * click handlers through unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer

import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2.MtpOfferCard
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

/** An offer of a route with changes between transports, drawn in compose like the transport offers. */
internal fun feedMtpOfferItemDelegate(
	onPriceButtonClick: (FeedMtpOfferItem) -> Unit,
	onRatingClick: (FeedMtpOfferItem) -> Unit,
	onWholeOfferClick: (FeedMtpOfferItem) -> Unit,
): AdapterDelegate<List<ListItem>> =
	DslComposeListAdapterDelegate<FeedMtpOfferItem, ListItem>(
		typedChecker = { item, _, _ -> item is FeedMtpOfferItem },
		compose = { parent -> ComposeView(parent.context) },
	) {
		// No composition strategy is set, so the view keeps ComposeView's default. Each setContent
		// replaces the card of the item the holder drew before.
		bind {
			composeView.setContent {
				MtpOfferCard(
					item = item,
					onPriceButtonClick = onPriceButtonClick,
					onRatingClick = onRatingClick,
					onWholeOfferClick = onWholeOfferClick,
				)
			}
		}
	}
