/*
 * Bound callback that forwards a V2 transport offer whose text link was tapped to the view model's
 * onOfferV2TextLinkClickedClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * The name and descriptor strings repeat the handler's declared name, which reference equality
 * compares, while invoke calls the method directly.
 */
private class OfferV2TextLinkClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onOfferV2TextLinkClickedClicked", "onOfferV2TextLinkClickedClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onOfferV2TextLinkClickedClicked(p1) }
}
