/*
 * Two-argument callback bound to a FeedViewModel that reports a changed option on a V2 transport
 * offer. It passes both the offer and the chosen option to onTransportOfferOptionsChanged.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * TransportOfferOption is star-projected, so an option of any type argument is accepted, and the
 * descriptor names only the erased class.
 */
private class TransportOfferOptionsChangedRef(vm: FeedViewModel) : FunctionReferenceImpl(2, vm, FeedViewModel::class.java,
    "onTransportOfferOptionsChanged", "onTransportOfferOptionsChanged(Lru/torbetra/feed/solution/presentation/feed/model/item/offer/FeedTransportOfferItem\$V2;Lru/torbetra/feed/core/features/transport/offers/domain/models/offer/option/TransportOfferOption;)V", 0), Function2<FeedTransportOfferItem.V2, TransportOfferOption<*>, Unit> {
    override fun invoke(p1: FeedTransportOfferItem.V2, p2: TransportOfferOption<*>) { (receiver as FeedViewModel).onTransportOfferOptionsChanged(p1, p2) }
}
