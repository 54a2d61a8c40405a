/*
 * Callback bound to a FeedViewModel that forwards the V2 offer whose services element was tapped
 * to onOfferV2ServicesClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class OfferV2ServicesClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onOfferV2ServicesClicked", "onOfferV2ServicesClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;)V", 0), Function1<FeedTransportOfferItem.V2, Unit> {
    /**
     * Only FeedTransportOfferItem.V2 is accepted, which matches the nested-class V2 named in the
     * constructor's descriptor.
     */
    override fun invoke(p1: FeedTransportOfferItem.V2) { (receiver as FeedViewModel).onOfferV2ServicesClicked(p1) }
}
