/*
 * Delegate for a product's offers summary card in the common feed. When a holder is set up, it
 * builds a nested diffing adapter for the entry rows and attaches the card and button click
 * listeners once. The listeners read the holder's item at click time, so they act on the item
 * bound last. Each bind fills the title, price, empty text, progress, button and entries from that
 * item.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOffersSummaryBinding
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff.FeedOffersDiffCallback
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextAndVisibility

/**
 * A product's offers summary card of the common feed: a tap on the card opens the product's feed,
 * and the button does what the card's state offers: see the offers, subscribe, reload, change the
 * dates or the departure point.
 */
internal fun feedOffersSummaryItemDelegate(
	onReloadClicked: (FeedOfferSummaryItem.Error) -> Unit,
	onProductClicked: (FeedOfferSummaryItem) -> Unit,
	onSeeProductOffersClicked: (FeedOfferSummaryItem) -> Unit,
	onSubscribeOnOffersClicked: (FeedOfferSummaryItem.Empty) -> Unit,
	onChooseAnotherDateClicked: (FeedOfferSummaryItem.Error) -> Unit,
	onChangeDeparturePointClicked: () -> Unit,
): AdapterDelegate<List<ListItem>> =
	adapterDelegateViewBinding<FeedOfferSummaryItem, ListItem, FdsnItemFeedOffersSummaryBinding>(
		viewBinding = { layoutInflater, parent -> FdsnItemFeedOffersSummaryBinding.inflate(layoutInflater, parent, false) }
	) {
		// There is one nested adapter per holder, reused across binds, so each new item's entries
		// are diffed against the entries that holder showed before.
		val entriesAdapter = DiffDelegationAdapter(
			arrayOf(feedOfferSummaryEntryItemDelegate()),
			FeedOffersDiffCallback(),
		)
		binding.rvEntries.adapter = entriesAdapter
		// A card whose item is not clickable still receives the tap, and the tap is dropped here.
		binding.root.setOnClickListener { if (item.isClickable) onProductClicked(item) }
		binding.button.setOnClickListener {
			// Copying the item into a local lets each branch use its narrowed type. Data and
			// NotLoading both open the offers, Empty subscribes, and a Placeholder tap does
			// nothing.
			when (val summaryItem = item) {
				is FeedOfferSummaryItem.Data,
				is FeedOfferSummaryItem.NotLoading -> onSeeProductOffersClicked(summaryItem)
				is FeedOfferSummaryItem.Empty -> onSubscribeOnOffersClicked(summaryItem)
				is FeedOfferSummaryItem.Error -> when (summaryItem.action) {
					FeedOfferSummaryItem.Error.Action.RELOAD -> onReloadClicked(summaryItem)
					FeedOfferSummaryItem.Error.Action.CHANGE_DATES -> onChooseAnotherDateClicked(summaryItem)
					FeedOfferSummaryItem.Error.Action.CHANGE_DEPARTURE_POINT -> onChangeDeparturePointClicked()
					// An error without an action leaves the button doing nothing when tapped.
					null -> Unit
				}
				is FeedOfferSummaryItem.Placeholder -> Unit
			}
		}
		bind {
			binding.tvTitle.setText(item.productNameText)
			// Visibility and value are set together, so a reused view never shows the previous
			// item's price.
			binding.vPrice.isVisible = item.priceText != null
			item.priceText?.let(binding.vPrice::setPrice)
			binding.tvEmptyFeed.setTextAndVisibility(item.noOffersText)
			binding.progressBar.isVisible = item.isProgressVisible
			// Visibility follows the text and enabling follows its own flag, so a shown button can
			// still be disabled. When there is no text, setText is skipped and the hidden button
			// keeps its old text.
			binding.button.isVisible = item.buttonText != null
			binding.button.isEnabled = item.isButtonEnabled
			item.buttonText?.let(binding.button::setText)
			// Assigning the list lets the nested adapter diff it with FeedOffersDiffCallback.
			entriesAdapter.items = item.entryItems
		}
	}
