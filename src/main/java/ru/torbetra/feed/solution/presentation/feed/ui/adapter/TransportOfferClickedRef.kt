/*
 * Wraps a FeedViewModel as a callback that passes a tapped V2 transport offer to
 * onTransportOfferClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * Two instances built on the same view model compare equal, because reference equality uses name,
 * signature, owner, arity, flags and receiver.
 */
private class TransportOfferClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onTransportOfferClicked", "onTransportOfferClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onTransportOfferClicked(p1) }
}
