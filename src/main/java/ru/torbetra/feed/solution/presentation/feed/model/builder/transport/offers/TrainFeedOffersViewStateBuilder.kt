/*
 * Builds the offers view states for the train product. It binds the generic abstract builder to
 * the train offer, filter, sorting, summary, shortcut, recommendation and option types, and passes
 * it Product.Transport.Train together with the shared item builders. The only behaviour defined
 * here is the loading state, which is shown as shimmer placeholder items. Every other state this
 * builder produces is inherited from AbsFeedTransportOffersViewStateBuilder, including the
 * no-routes path through FeedTransportNoRoutesForDirectionBuilder and the MTP offer cards.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.TrainFeedFilterShortcutItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.TrainFeedHeaderItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.TrainFeedOfferItemsListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Most constructor parameters are plain parameters rather than properties, so they are only
 * forwarded to the base class. Only loadingShimmerItemBuilder is stored, because buildLoading
 * below is the one method here that uses a builder. The same seven train type arguments appear in
 * the empty, error and loaded base types and in the injected non-empty list builder, so changing
 * one of these types means changing it in every one of those places.
 */
@ScreenScope
internal class TrainFeedOffersViewStateBuilder @Inject constructor(
    headerItemBuilder: TrainFeedHeaderItemBuilder,
    infoItemBuilder: TransportFeedInfoItemBuilder,
    warningItemsBuilder: FeedUserInformingListItemsBuilder,
    offerItemsListBuilder: TrainFeedOfferItemsListBuilder,
    emptyListBuilder: EmptyTransportFeedListItemsBuilder,
    nearbyDatesItemBuilder: TransportFeedNearbyDatesItemBuilder,
    filterShortcutItemsBuilder: TrainFeedFilterShortcutItemsBuilder,
    nonEmptyListItemsBuilder: TransportFeedOffersNonEmptyListItemsBuilder<
        TransportFeedLoadedOffers<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>
        >,
    mtpOffersViewStateBuilder: MtpOffersViewStateBuilder,
    noRoutesForDirectionBuilder: FeedTransportNoRoutesForDirectionBuilder,
    private val loadingShimmerItemBuilder: FeedOfferShimmerItemListBuilder
) : AbsFeedTransportOffersViewStateBuilder<
        TransportFeedEmptyOffersLoaded<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TransportFeedOffersLoadingError<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TransportFeedLoadedOffers<TrainOffer<*>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        TrainOffer<*>,
        TrainFilters,
        TrainFeedFilterShortcut,
        TrainOffersSorting,
        TrainOfferRecommendation,
        TrainOfferOption
        >(
    transport = Product.Transport.Train,
    emptyListBuilder = emptyListBuilder,
    infoItemBuilder = infoItemBuilder,
    userInformingItemsBuilder = warningItemsBuilder,
    nearbyDatesItemBuilder = nearbyDatesItemBuilder,
    headerItemBuilder = headerItemBuilder,
    nonEmptyListItemsBuilder = nonEmptyListItemsBuilder,
    offerItemsListBuilder = offerItemsListBuilder,
    filterShortcutItemsBuilder = filterShortcutItemsBuilder,
    noRoutesForDirectionBuilder = noRoutesForDirectionBuilder,
    mtpOffersViewStateBuilder = mtpOffersViewStateBuilder
) {
    // The message is passed straight to the shimmer builder, and its resulting item list becomes
    // the whole content of the Loading state.
    override fun buildLoading(message: TextUiModel): FeedTransportOffersViewState.Loading =
        FeedTransportOffersViewState.Loading(loadingShimmerItemBuilder.build(message))
}
