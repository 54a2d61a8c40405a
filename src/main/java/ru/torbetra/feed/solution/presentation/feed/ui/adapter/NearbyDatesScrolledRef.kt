package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class NearbyDatesScrolledRef(vm: FeedViewModel) : FunctionReferenceImpl(2, vm, FeedViewModel::class.java, "onNearbyDatesScrolled", "onNearbyDatesScrolled(Lru/torbetra/feed/solution/domain/offers/models/nearbydates/TransportFeedNearbyDates;Lru/torbetra/feed/solution/foundation/presentation/model/ListScrollDirection\$Horizontal;)V", 0), Function2<TransportFeedNearbyDates, ListScrollDirection.Horizontal, Unit> {
    override fun invoke(p1: TransportFeedNearbyDates, p2: ListScrollDirection.Horizontal) { (receiver as FeedViewModel).onNearbyDatesScrolled(p1, p2) }
}
