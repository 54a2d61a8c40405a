/*
 * Forwards the V2 offer whose rating was tapped to onOfferV2RatingClicked on the FeedViewModel
 * bound at construction.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class OfferV2RatingClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onOfferV2RatingClicked", "onOfferV2RatingClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    /**
     * The callback is typed over V2 only, so a caller holding the broader FeedTransportOfferItem
     * has to narrow it first.
     */
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onOfferV2RatingClicked(p1) }
}
