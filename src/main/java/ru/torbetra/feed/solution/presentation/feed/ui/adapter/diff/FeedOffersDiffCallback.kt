/*
 * Tells a list diff how to compare each kind of feed row, so an update can tell kept, changed, new
 * and removed rows apart. The initializer registers each row type once with its own checks: one
 * decides whether an old row and a new row are the same entry, and the other decides whether the
 * shown content is unchanged. Rows that carry an id field are matched by that id. Header, loader
 * and placeholder rows match any row of their own type. All the comparisons depend only on the two
 * rows given to them.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingBarItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextErrorItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMinimalisticOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMinimalisticWithButtonOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMtpOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersLoadingItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.feed.solution.presentation.feed.model.item.bdui.FeedBduiListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferShimmerItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelTextWithImageItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportEmptyFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Only the per-type rules are supplied here, fixed once at construction; how a row is routed to
 * its rule is left to SimpleDiffCallback.
 */
internal class FeedOffersDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        // Arguments: item identity check, content check, optional payload provider.
        addDiffingParams<FeedInformerListItem>(
            { old, new -> old.product == new.product },
            FeedInformerListItem::equals,
        )
        // Offers are matched by id and then compared with equals, so an offer that keeps its id
        // but changes other data counts as changed in place rather than removed and reinserted.
        addDiffingParams<FeedTransportOfferItem.V2>(
            { old, new -> old.offer.id == new.offer.id },
            FeedTransportOfferItem.V2::equals,
        )
        addDiffingParams<FeedMtpOfferItem>(
            { old, new -> old.offer.id == new.offer.id },
            FeedMtpOfferItem::equals,
        )
        addDiffingParams<FeedMtpOffersHeaderItem>(
            alwaysTrue(),
            FeedMtpOffersHeaderItem::equals,
        )
        // Here equals is the identity check, so a warning that differs in any field counts as a
        // different row and is replaced; the content check is only reached for rows that are
        // already equal.
        addDiffingParams<FeedWarningItem>(
            FeedWarningItem::equals,
            alwaysTrue(),
        )
        addDiffingParams<FeedInfoItem>(
            FeedInfoItem::equals,
            alwaysTrue(),
        )
        // This variant is matched by its transport, so a loader whose message changes is updated in
        // place.
        addDiffingParams<FeedOffersLoadingItem.V1>(
            { old, new -> old.transport == new.transport },
            FeedOffersLoadingItem::equals,
        )
        // An identity check that passes for every pair of one type makes that row a single slot:
        // with one loading bar in each list, the bar is kept and rebound only when equals reports
        // a change.
        addDiffingParams<FeedLoadingBarItem>(
            alwaysTrue(),
            FeedLoadingBarItem::equals,
        )
        addDiffingParams<FeedOffersLoadingItem.V2>(
            alwaysTrue(),
            alwaysTrue(),
        )
        // Among all the registrations, only this one passes the third argument.
        addDiffingParams<FeedOfferSummaryItem>(
            { _, _ -> true },
            FeedOfferSummaryItem::equals,
            alwaysTrue(),
        )
        addDiffingParams<FeedOfferSummaryHeaderItem>(
            alwaysTrue(),
            alwaysTrue(),
        )
        // Headers match any header of the same type, so if a list held two of them, any old one
        // could pair with any new one.
        addDiffingParams<FeedOffersHeaderItem>(
            { _, _ -> true },
            FeedOffersHeaderItem::equals,
        )
        addDiffingParams<FeedMinimalisticOffersHeaderItem>(
            { _, _ -> true },
            FeedMinimalisticOffersHeaderItem::equals,
        )
        addDiffingParams<FeedMinimalisticWithButtonOffersHeaderItem>(
            { _, _ -> true },
            FeedMinimalisticWithButtonOffersHeaderItem::equals,
        )
        addDiffingParams<FeedHotelOfferItem>(
            { old, new -> old.offerId == new.offerId },
            FeedHotelOfferItem::equals,
        )
        addDiffingParams<FeedLoadingNextItem>(
            alwaysTrue(),
            alwaysTrue(),
        )
        addDiffingParams<FeedLoadingNextErrorItem>(
            alwaysTrue(),
            alwaysTrue(),
        )
        addDiffingParams<FeedHotelOfferShimmerItem>(
            alwaysTrue(),
            alwaysTrue(),
        )
        addDiffingParams<TransportFeedNearbyDatesListItem>(
            { old, new -> old.id == new.id },
            TransportFeedNearbyDatesListItem::equals,
        )
        addDiffingParams<TransportEmptyFeedNearbyDatesListItem>(
            alwaysTrue(),
            TransportEmptyFeedNearbyDatesListItem::equals,
        )
        // Comparing with == calls the item class's equals, so these lambdas act the same as the
        // method references used above.
        addDiffingParams<FeedBduiListItem>(
            { old, new -> old.id == new.id },
            { old, new -> old == new },
        )
        addDiffingParams<FeedHotelTextWithImageItem>(
            { old, new -> old.id == new.id },
            { old, new -> old == new },
        )
        addDiffingParams<FeedHotelHeaderItem>(
            { old, new -> old.text == new.text },
            { old, new -> old == new },
        )
    }
}
