/*
 * Adapts a FeedViewModel into a one-argument callback that passes the V2 offer whose buy button
 * was pressed to onOfferBuyButtonClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * Arity 1 states that invoke takes one argument, and the trailing V in the descriptor marks a
 * handler that returns Unit.
 */
private class OfferBuyButtonClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onOfferBuyButtonClicked", "onOfferBuyButtonClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onOfferBuyButtonClicked(p1) }
}
