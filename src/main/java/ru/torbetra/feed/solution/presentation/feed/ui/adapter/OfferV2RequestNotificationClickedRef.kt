/*
 * Forwards the V2 offer on which a notification request was tapped to the bound view model's
 * onOfferV2RequestNotificationClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class OfferV2RequestNotificationClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onOfferV2RequestNotificationClicked", "onOfferV2RequestNotificationClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    /**
     * The V2 item is passed on unchanged, and what happens with it is decided inside the view
     * model.
     */
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onOfferV2RequestNotificationClicked(p1) }
}
