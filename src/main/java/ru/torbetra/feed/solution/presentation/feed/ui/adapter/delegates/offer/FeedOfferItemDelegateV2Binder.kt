/*
 * Binds a transport offer feed item into a Compose-based list view holder by installing a
 * composable that receives the holder and every user-action callback. The binder is itself a
 * function of the payload list, so the adapter can call it on every bind. It keeps no state beyond
 * the callbacks given at construction, and each call replaces the whole composition instead of
 * patching parts of it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.AdapterDelegateComposeViewHolder

/**
 * Every callback receives the V2 item it fired for; option changes and variant clicks also receive
 * the chosen option or variant.
 */
internal class FeedOfferItemDelegateV2Binder(
    private val holder: AdapterDelegateComposeViewHolder<FeedTransportOfferItem.V2>,
    private val onServicesTextLinkClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onServicesClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onPriceButtonClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onRatingClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onWholeOfferClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onBookingButtonClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onOfferOptionChange: (FeedTransportOfferItem.V2, TransportOfferOption<*>) -> Unit,
    private val onRequestNotificationClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onRequestPreorderClick: (item: FeedTransportOfferItem.V2) -> Unit,
    private val onOfferVariantCLickListener: (
        item: FeedTransportOfferItem.V2,
        offerVariant: FeedTransportOfferVariantItemV2<*>,
    ) -> Unit
) : (List<Any>) -> Unit {

    /**
     * Payloads are never read, so a partial-update bind with non-empty payloads recomposes exactly
     * like a full bind.
     */
    override fun invoke(payloads: List<Any>) {
        with(holder.composeView) {
            // Calling setContent again on a recycled ComposeView replaces the previous composable.
            setContent {
                // The holder itself is passed here, not an item value taken from it at bind time.
                OfferItemDelegateV2Content(
                    holder = holder,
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
            // Force the freshly composed child to be measured again inside the recycled holder
            getChildAt(0)?.requestLayout()
        }
    }
}
