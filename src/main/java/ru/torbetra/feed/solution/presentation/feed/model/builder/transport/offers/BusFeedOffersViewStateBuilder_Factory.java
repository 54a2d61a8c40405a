/*
 * Assembles a BusFeedOffersViewStateBuilder from eleven Providers in the same way as the avia
 * factory. The constructor and create() store the providers, get() resolves every one of them and
 * forwards the results to newInstance, and newInstance invokes the builder's constructor. Nothing
 * is resolved before get(), and every get() yields a new builder. The info, empty-list,
 * nearby-dates, shimmer, no-routes and MTP builders have the same types as in the avia factory,
 * while the header, offer-items and filter-shortcut builders and the loaded-offers type are
 * bus-specific.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.BusFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.BusFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.BusFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder;

/**
 * Being a dagger.internal.Factory, this object is itself usable wherever a Provider of the bus
 * builder is expected.
 */
public final class BusFeedOffersViewStateBuilder_Factory implements Factory<BusFeedOffersViewStateBuilder> {
  private final Provider<BusFeedHeaderItemBuilder> headerItemBuilderProvider;

  private final Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider;

  private final Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider;

  /**
   * This slot takes the bus-specific offer item list builder, where the avia factory takes
   * AviaFeedOfferItemsListBuilder, so the two factories cannot share a provider here.
   */
  private final Provider<BusFeedOfferItemsListBuilder> offerItemsListBuilderProvider;

  private final Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider;

  private final Provider<BusFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider;

  private final Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider;

  /**
   * The type argument fixes the loaded offers to the bus parameterisation: BusOffer, BusFilters,
   * BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation and
   * BusOfferOption. These seven type arguments must appear in the order TransportFeedLoadedOffers
   * and the builder constructor declare, otherwise the code does not compile.
   */
  private final Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> nonEmptyListItemsBuilderProvider;

  private final Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider;

  /**
   * The no-routes builder is itself made from info, user-informing and nearby-dates builders.
   * Depending on scoping, resolving it can create further instances of types this factory also
   * requests directly.
   */
  private final Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider;

  private final Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider;

  public BusFeedOffersViewStateBuilder_Factory(
      Provider<BusFeedHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider,
      Provider<BusFeedOfferItemsListBuilder> offerItemsListBuilderProvider,
      Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider,
      Provider<BusFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider,
      Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> nonEmptyListItemsBuilderProvider,
      Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider,
      Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider,
      Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider) {
    // The assignments only store references; no provider is invoked and none is null-checked, so a
    // missing binding surfaces as a NullPointerException from get().
    this.headerItemBuilderProvider = headerItemBuilderProvider;
    this.infoItemBuilderProvider = infoItemBuilderProvider;
    this.userInformingItemsBuilderProvider = userInformingItemsBuilderProvider;
    this.offerItemsListBuilderProvider = offerItemsListBuilderProvider;
    this.emptyListBuilderProvider = emptyListBuilderProvider;
    this.filterShortcutItemsBuilderProvider = filterShortcutItemsBuilderProvider;
    this.nearbyDatesItemBuilderProvider = nearbyDatesItemBuilderProvider;
    this.nonEmptyListItemsBuilderProvider = nonEmptyListItemsBuilderProvider;
    this.mtpOffersViewStateBuilderProvider = mtpOffersViewStateBuilderProvider;
    this.noRoutesForDirectionBuilderProvider = noRoutesForDirectionBuilderProvider;
    this.loadingShimmerItemBuilderProvider = loadingShimmerItemBuilderProvider;
  }

  @Override
  public BusFeedOffersViewStateBuilder get() {
    // The eleven get() calls run left to right in the constructor's parameter order, ending with
    // the shimmer provider. If the MTP provider fails, for example, header through non-empty list
    // have already been resolved, and their results are discarded with the call.
    return newInstance(headerItemBuilderProvider.get(), infoItemBuilderProvider.get(), userInformingItemsBuilderProvider.get(), offerItemsListBuilderProvider.get(), emptyListBuilderProvider.get(), filterShortcutItemsBuilderProvider.get(), nearbyDatesItemBuilderProvider.get(), nonEmptyListItemsBuilderProvider.get(), mtpOffersViewStateBuilderProvider.get(), noRoutesForDirectionBuilderProvider.get(), loadingShimmerItemBuilderProvider.get());
  }

  /**
   * Mirrors the constructor so graph code can obtain the factory without new. It resolves nothing
   * and accepts the providers exactly as given.
   */
  public static BusFeedOffersViewStateBuilder_Factory create(
      Provider<BusFeedHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> userInformingItemsBuilderProvider,
      Provider<BusFeedOfferItemsListBuilder> offerItemsListBuilderProvider,
      Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider,
      Provider<BusFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider,
      Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> nonEmptyListItemsBuilderProvider,
      Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider,
      Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider,
      Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider) {
    return new BusFeedOffersViewStateBuilder_Factory(headerItemBuilderProvider, infoItemBuilderProvider, userInformingItemsBuilderProvider, offerItemsListBuilderProvider, emptyListBuilderProvider, filterShortcutItemsBuilderProvider, nearbyDatesItemBuilderProvider, nonEmptyListItemsBuilderProvider, mtpOffersViewStateBuilderProvider, noRoutesForDirectionBuilderProvider, loadingShimmerItemBuilderProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding them can build the bus view-state
   * builder without providers or a factory instance.
   */
  public static BusFeedOffersViewStateBuilder newInstance(
      BusFeedHeaderItemBuilder headerItemBuilder, TransportFeedInfoItemBuilder infoItemBuilder,
      FeedUserInformingListItemsBuilder userInformingItemsBuilder,
      BusFeedOfferItemsListBuilder offerItemsListBuilder,
      EmptyTransportFeedListItemsBuilder emptyListBuilder,
      BusFeedFilterShortcutItemsBuilder filterShortcutItemsBuilder,
      TransportFeedNearbyDatesItemBuilder nearbyDatesItemBuilder,
      TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> nonEmptyListItemsBuilder,
      MtpOffersViewStateBuilder mtpOffersViewStateBuilder,
      FeedTransportNoRoutesForDirectionBuilder noRoutesForDirectionBuilder,
      FeedOfferShimmerItemListBuilder loadingShimmerItemBuilder) {
    // The order here is header, info, user informing, offer items, empty list, filter shortcuts,
    // nearby dates, non-empty list, MTP, no routes, shimmer. It differs from the avia factory at
    // the filter-shortcut, nearby-dates, MTP and shimmer positions. Since every type is distinct,
    // a mismatch with the constructor is rejected at compile time rather than passing the wrong
    // builder.
    return new BusFeedOffersViewStateBuilder(headerItemBuilder, infoItemBuilder, userInformingItemsBuilder, offerItemsListBuilder, emptyListBuilder, filterShortcutItemsBuilder, nearbyDatesItemBuilder, nonEmptyListItemsBuilder, mtpOffersViewStateBuilder, noRoutesForDirectionBuilder, loadingShimmerItemBuilder);
  }
}
