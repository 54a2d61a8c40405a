/*
 * Bound callback that sends an offer whose booking control was used to
 * onTransportOfferBookingClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * Unlike the other offer references, this one accepts any FeedTransportOfferItem, not only V2, and
 * its descriptor has no V2 suffix to match.
 */
private class TransportOfferBookingClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onTransportOfferBookingClicked", "onTransportOfferBookingClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem;)V", 0), Function1<FeedTransportOfferItem, Unit> {
    override fun invoke(p1: FeedTransportOfferItem) { (receiver as FeedViewModel).onTransportOfferBookingClicked(p1) }
}
