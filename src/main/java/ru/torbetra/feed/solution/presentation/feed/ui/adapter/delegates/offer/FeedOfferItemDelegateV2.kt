/*
 * Delegate for transport offer cards of the second design. It accepts FeedTransportOfferItem.V2,
 * makes a plain ComposeView, and hands binding to a FeedOfferItemDelegateV2Binder built with the
 * holder and all ten click and change handlers. OfferItemDelegateV2Content takes the same holder
 * and handlers and draws FeedOfferCard for the holder's current item. Because the handlers are
 * passed by name at every step, a new card handler needs a matching parameter in the delegate
 * function, the binder and the composable.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2.FeedOfferCard
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.AdapterDelegateComposeViewHolder
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

/** A transport offer card of the second design, drawn in compose. */
internal fun feedOfferItemDelegateV2(
	onServicesTextLinkClick: (FeedTransportOfferItem.V2) -> Unit,
	onServicesClick: (FeedTransportOfferItem.V2) -> Unit,
	onPriceButtonClick: (FeedTransportOfferItem.V2) -> Unit,
	onRatingClick: (FeedTransportOfferItem.V2) -> Unit,
	onWholeOfferClick: (FeedTransportOfferItem.V2) -> Unit,
	onBookingButtonClick: (FeedTransportOfferItem.V2) -> Unit,
	onOfferOptionChange: (FeedTransportOfferItem.V2, TransportOfferOption<*>) -> Unit,
	onRequestNotificationClick: (FeedTransportOfferItem.V2) -> Unit,
	onRequestPreorderClick: (FeedTransportOfferItem.V2) -> Unit,
	onOfferVariantClick: (FeedTransportOfferItem.V2, FeedTransportOfferVariantItemV2<*>) -> Unit,
): AdapterDelegate<List<ListItem>> =
	DslComposeListAdapterDelegate<FeedTransportOfferItem.V2, ListItem>(
		typedChecker = { item, _, _ -> item is FeedTransportOfferItem.V2 },
		compose = { parent -> ComposeView(parent.context) },
	) {
		// bind is given a single binder object instead of a lambda. Passing this gives the binder
		// the holder, whose item changes with each bind. onOfferVariantClick is passed under the
		// binder's parameter name onOfferVariantCLickListener.
		bind(
			FeedOfferItemDelegateV2Binder(
				holder = this,
				onServicesTextLinkClick = onServicesTextLinkClick,
				onServicesClick = onServicesClick,
				onPriceButtonClick = onPriceButtonClick,
				onRatingClick = onRatingClick,
				onWholeOfferClick = onWholeOfferClick,
				onBookingButtonClick = onBookingButtonClick,
				onOfferOptionChange = onOfferOptionChange,
				onRequestNotificationClick = onRequestNotificationClick,
				onRequestPreorderClick = onRequestPreorderClick,
				onOfferVariantCLickListener = onOfferVariantClick,
			)
		)
	}

/**
 * Reads holder.item at composition time, so it draws whatever item the holder has at that moment.
 * Each handler reaches the card unwrapped.
 */
@Composable
internal fun OfferItemDelegateV2Content(
	holder: AdapterDelegateComposeViewHolder<FeedTransportOfferItem.V2>,
	onServicesTextLinkClick: (FeedTransportOfferItem.V2) -> Unit,
	onServicesClick: (FeedTransportOfferItem.V2) -> Unit,
	onPriceButtonClick: (FeedTransportOfferItem.V2) -> Unit,
	onRatingClick: (FeedTransportOfferItem.V2) -> Unit,
	onWholeOfferClick: (FeedTransportOfferItem.V2) -> Unit,
	onBookingButtonClick: (FeedTransportOfferItem.V2) -> Unit,
	onOfferOptionChange: (FeedTransportOfferItem.V2, TransportOfferOption<*>) -> Unit,
	onRequestNotificationClick: (FeedTransportOfferItem.V2) -> Unit,
	onRequestPreorderClick: (FeedTransportOfferItem.V2) -> Unit,
	onOfferVariantCLickListener: (FeedTransportOfferItem.V2, FeedTransportOfferVariantItemV2<*>) -> Unit,
) {
	FeedOfferCard(
		item = holder.item,
		onServicesTextLinkClick = onServicesTextLinkClick,
		onServicesClick = onServicesClick,
		onPriceButtonClick = onPriceButtonClick,
		onRatingClick = onRatingClick,
		onWholeOfferClick = onWholeOfferClick,
		onBookingButtonClick = onBookingButtonClick,
		onOfferOptionChange = onOfferOptionChange,
		onRequestNotificationClick = onRequestNotificationClick,
		onRequestPreorderClick = onRequestPreorderClick,
		onOfferVariantCLickListener = onOfferVariantCLickListener,
	)
}
