/*
 * Assembles the view states of the bus offers feed by binding the shared transport view-state
 * logic of AbsFeedTransportOffersViewStateBuilder to the bus domain types and to
 * Product.Transport.Bus. Apart from the shimmer builder, every injected builder only passes
 * through the constructor into the superclass. The loading state is the one piece built locally.
 * The class is injected once per screen scope, and Bus and Avia screens reuse the same info,
 * informing, nearby-dates, empty-list and mtp builders.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.BusFeedFilterShortcutItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.BusFeedHeaderItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.BusFeedOfferItemsListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The seven bus type arguments repeated in the empty, error and loaded states must match those in
 * nonEmptyListItemsBuilder's loaded-offers type. userInformingItemsBuilder reaches the superclass
 * under the name warningItemsBuilder. Because every superclass argument is named, this
 * constructor's parameter order has no effect on how the dependencies are wired.
 */
@ScreenScope
internal class BusFeedOffersViewStateBuilder @Inject constructor(
    headerItemBuilder: BusFeedHeaderItemBuilder,
    infoItemBuilder: TransportFeedInfoItemBuilder,
    userInformingItemsBuilder: FeedUserInformingListItemsBuilder,
    offerItemsListBuilder: BusFeedOfferItemsListBuilder,
    emptyListBuilder: EmptyTransportFeedListItemsBuilder,
    filterShortcutItemsBuilder: BusFeedFilterShortcutItemsBuilder,
    nearbyDatesItemBuilder: TransportFeedNearbyDatesItemBuilder,
    nonEmptyListItemsBuilder: TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>,
    mtpOffersViewStateBuilder: MtpOffersViewStateBuilder,
    noRoutesForDirectionBuilder: FeedTransportNoRoutesForDirectionBuilder,
    private val loadingShimmerItemBuilder: FeedOfferShimmerItemListBuilder,
) : AbsFeedTransportOffersViewStateBuilder<
    TransportFeedEmptyOffersLoaded<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    TransportFeedOffersLoadingError<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    BusOffer,
    BusFilters,
    BusFeedFilterShortcut,
    BusOffersSorting,
    BusOfferRecommendation,
    BusOfferOption,
    >(
    transport = Product.Transport.Bus,
    emptyListBuilder = emptyListBuilder,
    infoItemBuilder = infoItemBuilder,
    userInformingItemsBuilder = userInformingItemsBuilder,
    nearbyDatesItemBuilder = nearbyDatesItemBuilder,
    headerItemBuilder = headerItemBuilder,
    nonEmptyListItemsBuilder = nonEmptyListItemsBuilder,
    offerItemsListBuilder = offerItemsListBuilder,
    filterShortcutItemsBuilder = filterShortcutItemsBuilder,
    mtpOffersViewStateBuilder = mtpOffersViewStateBuilder,
    noRoutesForDirectionBuilder = noRoutesForDirectionBuilder,
) {
    // While bus offers load, the feed shows a Loading state built solely from shimmer rows
    // produced by loadingShimmerItemBuilder, with message forwarded to that builder as is. The
    // other builders are not involved.
    override fun buildLoading(message: TextUiModel): FeedTransportOffersViewState.Loading {
        // The shimmer builder is kept as a private property because only this method needs it
        // after construction.
        return FeedTransportOffersViewState.Loading(
            loadingItems = loadingShimmerItemBuilder.build(message = message),
        )
    }
}
