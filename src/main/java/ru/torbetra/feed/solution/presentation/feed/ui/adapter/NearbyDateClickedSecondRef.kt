/*
 * A second bound reference to onNearbyDateClicked with the same arity, name and descriptor as
 * NearbyDateClickedRef, so it forwards a nearby-date item to the same handler.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * FunctionReferenceImpl equality compares name, signature, owner, arity, flags and receiver, so
 * over the same view model this instance equals a NearbyDateClickedRef.
 */
private class NearbyDateClickedSecondRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onNearbyDateClicked", "onNearbyDateClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/nearbydates/TransportFeedNearbyDateItem;)V",
    0), Function1<TransportFeedNearbyDateItem, Unit> {
    override fun invoke(p1: TransportFeedNearbyDateItem) { (receiver as FeedViewModel).onNearbyDateClicked(p1) }
}
