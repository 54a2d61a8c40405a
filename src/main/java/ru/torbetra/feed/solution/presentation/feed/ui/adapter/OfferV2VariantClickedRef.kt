/*
 * Two-argument callback that reports a variant chosen inside a V2 transport offer. It hands both
 * the parent offer and the tapped variant item to the view model's onOfferV2VariantClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * The variant type is star-projected so that items with any type argument fit, and the descriptor
 * carries only the erased FeedTransportOfferVariantItemV2 class.
 */
private class OfferV2VariantClickedRef(vm: FeedViewModel) : FunctionReferenceImpl(2, vm, FeedViewModel::class.java,
    "onOfferV2VariantClicked", "onOfferV2VariantClicked(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferVariantItemV2;)V", 0), Function2<FeedTransportOfferItem.V2, FeedTransportOfferVariantItemV2<*>, Unit> {
    override fun invoke(p1: FeedTransportOfferItem.V2, p2: FeedTransportOfferVariantItemV2<*>) { (receiver as FeedViewModel).onOfferV2VariantClicked(p1, p2) }
}
