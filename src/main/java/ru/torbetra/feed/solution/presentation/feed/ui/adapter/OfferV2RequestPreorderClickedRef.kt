/*
 * Callback that passes the V2 offer whose preorder request was tapped to
 * onOfferV2RequestPreorderClicked on the FeedViewModel given to the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * Arity 1 and the single V2 parameter in the descriptor match invoke's one argument.
 */
private class OfferV2RequestPreorderClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onOfferV2RequestPreorderClicked", "onOfferV2RequestPreorderClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onOfferV2RequestPreorderClicked(p1) }
}
