/*
 * Adapts a FeedViewModel into a one-argument callback that hands a nearby-date item to
 * onNearbyDateClicked, with the view model bound as the reference's receiver.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class NearbyDateClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java, "onNearbyDateClicked", "onNearbyDateClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/nearbydates/TransportFeedNearbyDateItem;)V", 0), Function1<TransportFeedNearbyDateItem, Unit> {
    /**
     * The cast cannot fail, because the receiver is always the FeedViewModel passed to the
     * constructor.
     */
    override fun invoke(p1: TransportFeedNearbyDateItem) { (receiver as FeedViewModel).onNearbyDateClicked(p1) }
}
