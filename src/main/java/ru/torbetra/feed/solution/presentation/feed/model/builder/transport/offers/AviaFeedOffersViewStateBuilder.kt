/*
 * Assembles the view states of the air-travel offers feed by binding the shared transport
 * view-state logic of AbsFeedTransportOffersViewStateBuilder to the avia domain types and to
 * Product.Transport.Avia. Every injected item builder except the shimmer builder goes straight to
 * the superclass constructor and is not kept as a field here. Only the loading state is built in
 * this class. The class is created through injection, once per screen scope, so callers receive it
 * with all builders already wired.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.AviaFeedFilterShortcutItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AviaFeedHeaderItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.AviaFeedOfferItemsListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The seven type arguments of each domain state must match those in nonEmptyListItemsBuilder's
 * loaded-offers type, because both describe the same avia offers. The remaining type arguments
 * name the offer, filters, shortcut, sorting, recommendation and option types separately. All
 * superclass arguments are passed by name, so the constructor parameters can be listed in any
 * order.
 */
@ScreenScope
internal class AviaFeedOffersViewStateBuilder @Inject constructor(
    headerItemBuilder: AviaFeedHeaderItemBuilder,
    infoItemBuilder: TransportFeedInfoItemBuilder,
    warningItemsBuilder: FeedUserInformingListItemsBuilder,
    offerItemsListBuilder: AviaFeedOfferItemsListBuilder,
    emptyListBuilder: EmptyTransportFeedListItemsBuilder,
    nearbyDatesItemBuilder: TransportFeedNearbyDatesItemBuilder,
    filterShortcutItemsBuilder: AviaFeedFilterShortcutItemsBuilder,
    nonEmptyListItemsBuilder: TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>,
    private val loadingShimmerItemBuilder: FeedOfferShimmerItemListBuilder,
    noRoutesForDirectionBuilder: FeedTransportNoRoutesForDirectionBuilder,
    mtpOffersViewStateBuilder: MtpOffersViewStateBuilder,
) : AbsFeedTransportOffersViewStateBuilder<
    TransportFeedEmptyOffersLoaded<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    TransportFeedOffersLoadingError<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    AviaOffer,
    AviaFilters,
    AviaFeedFilterShortcut,
    AviaOffersSorting,
    AviaOfferRecommendation,
    AviaOfferOption,
    >(
    transport = Product.Transport.Avia,
    emptyListBuilder = emptyListBuilder,
    infoItemBuilder = infoItemBuilder,
    userInformingItemsBuilder = warningItemsBuilder,
    nearbyDatesItemBuilder = nearbyDatesItemBuilder,
    headerItemBuilder = headerItemBuilder,
    nonEmptyListItemsBuilder = nonEmptyListItemsBuilder,
    offerItemsListBuilder = offerItemsListBuilder,
    filterShortcutItemsBuilder = filterShortcutItemsBuilder,
    noRoutesForDirectionBuilder = noRoutesForDirectionBuilder,
    mtpOffersViewStateBuilder = mtpOffersViewStateBuilder,
) {

    // Produces the placeholder state shown while avia offers are loading: a Loading state whose
    // list holds only the rows returned by FeedOfferShimmerItemListBuilder. The message is passed
    // to that builder unchanged. None of the builders handed to the superclass take part in this
    // state.
    override fun buildLoading(message: TextUiModel): FeedTransportOffersViewState.Loading {
        // loadingShimmerItemBuilder is the only dependency stored as a property, because this
        // override is the one place that uses it after construction.
        return FeedTransportOffersViewState.Loading(
            loadingItems = loadingShimmerItemBuilder.build(message = message)
        )
    }
}
