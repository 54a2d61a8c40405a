/*
 * Supplies TrainFeedOffersViewStateBuilder instances to a Dagger graph from eleven providers
 * covering its parts: header, info and warning items, the offer list, the empty and non-empty list
 * variants, nearby dates, filter shortcuts, a nested MtpOffersViewStateBuilder, the no-routes case
 * and loading shimmer items. The constructor only stores the providers. get() resolves all eleven
 * on every call and hands them positionally to newInstance, which calls the constructor directly.
 * create is the static entry point that builds the factory from providers. The parameter order is
 * repeated in the constructor, create, get and newInstance, and all four must stay aligned.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.TrainFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.TrainFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.TrainFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder;

/**
 * Nothing is cached here. Each get() call asks every provider again, so any reuse of a built
 * object comes from the providers' own bindings.
 */
public final class TrainFeedOffersViewStateBuilder_Factory implements Factory<TrainFeedOffersViewStateBuilder> {
  private final Provider<TrainFeedHeaderItemBuilder> headerItemBuilderProvider;

  private final Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider;

  private final Provider<FeedUserInformingListItemsBuilder> warningItemsBuilderProvider;

  private final Provider<TrainFeedOfferItemsListBuilder> offerItemsListBuilderProvider;

  /**
   * EmptyTransportFeedListItemsBuilder is not imported, so it resolves from this same package. The
   * same holds for FeedTransportNoRoutesForDirectionBuilder.
   */
  private final Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider;

  private final Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider;

  private final Provider<TrainFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider;

  /**
   * The provider is keyed by the full generic type, with TransportFeedLoadedOffers fixed to the
   * train offer, filters, sorting, summary, shortcut, recommendation and option types. The graph
   * must bind exactly this parameterization: a builder for another transport's loaded offers, or a
   * raw type, will not satisfy it.
   */
  private final Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<TrainOffer<?>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> nonEmptyListItemsBuilderProvider;

  /**
   * The train view-state builder takes an MtpOffersViewStateBuilder as a dependency. That type is
   * also produced by MtpOffersViewStateBuilder_Factory in this package, and its four sub-builders
   * are resolved whenever this provider yields a new one.
   */
  private final Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider;

  private final Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider;

  /**
   * Resolved on every get() like the others, even though the name suggests it only serves the
   * loading state. The built object receives it whether or not it ends up showing shimmer items.
   */
  private final Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider;

  public TrainFeedOffersViewStateBuilder_Factory(
      Provider<TrainFeedHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> warningItemsBuilderProvider,
      Provider<TrainFeedOfferItemsListBuilder> offerItemsListBuilderProvider,
      Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider,
      Provider<TrainFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider,
      Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<TrainOffer<?>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> nonEmptyListItemsBuilderProvider,
      Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider,
      Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider,
      Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider) {
    // Assignments only. Null checks or resolution are not done here, so a missing binding shows up
    // only when get() calls the provider.
    this.headerItemBuilderProvider = headerItemBuilderProvider;
    this.infoItemBuilderProvider = infoItemBuilderProvider;
    this.warningItemsBuilderProvider = warningItemsBuilderProvider;
    this.offerItemsListBuilderProvider = offerItemsListBuilderProvider;
    this.emptyListBuilderProvider = emptyListBuilderProvider;
    this.nearbyDatesItemBuilderProvider = nearbyDatesItemBuilderProvider;
    this.filterShortcutItemsBuilderProvider = filterShortcutItemsBuilderProvider;
    this.nonEmptyListItemsBuilderProvider = nonEmptyListItemsBuilderProvider;
    this.mtpOffersViewStateBuilderProvider = mtpOffersViewStateBuilderProvider;
    this.noRoutesForDirectionBuilderProvider = noRoutesForDirectionBuilderProvider;
    this.loadingShimmerItemBuilderProvider = loadingShimmerItemBuilderProvider;
  }

  @Override
  public TrainFeedOffersViewStateBuilder get() {
    // Resolution order follows the parameter list, header first and loading shimmer last. If a
    // provider throws, the providers after it are not called and no builder is returned.
    return newInstance(headerItemBuilderProvider.get(), infoItemBuilderProvider.get(), warningItemsBuilderProvider.get(), offerItemsListBuilderProvider.get(), emptyListBuilderProvider.get(), nearbyDatesItemBuilderProvider.get(), filterShortcutItemsBuilderProvider.get(), nonEmptyListItemsBuilderProvider.get(), mtpOffersViewStateBuilderProvider.get(), noRoutesForDirectionBuilderProvider.get(), loadingShimmerItemBuilderProvider.get());
  }

  public static TrainFeedOffersViewStateBuilder_Factory create(
      Provider<TrainFeedHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> warningItemsBuilderProvider,
      Provider<TrainFeedOfferItemsListBuilder> offerItemsListBuilderProvider,
      Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider,
      Provider<TrainFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider,
      Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<TrainOffer<?>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> nonEmptyListItemsBuilderProvider,
      Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider,
      Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider,
      Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider) {
    // Both create and the constructor take the same eleven providers in the same order. Reordering
    // one signature without the other would shift which provider feeds which field wherever
    // adjacent types coincide.
    return new TrainFeedOffersViewStateBuilder_Factory(headerItemBuilderProvider, infoItemBuilderProvider, warningItemsBuilderProvider, offerItemsListBuilderProvider, emptyListBuilderProvider, nearbyDatesItemBuilderProvider, filterShortcutItemsBuilderProvider, nonEmptyListItemsBuilderProvider, mtpOffersViewStateBuilderProvider, noRoutesForDirectionBuilderProvider, loadingShimmerItemBuilderProvider);
  }

  public static TrainFeedOffersViewStateBuilder newInstance(
      TrainFeedHeaderItemBuilder headerItemBuilder, TransportFeedInfoItemBuilder infoItemBuilder,
      FeedUserInformingListItemsBuilder warningItemsBuilder,
      TrainFeedOfferItemsListBuilder offerItemsListBuilder,
      EmptyTransportFeedListItemsBuilder emptyListBuilder,
      TransportFeedNearbyDatesItemBuilder nearbyDatesItemBuilder,
      TrainFeedFilterShortcutItemsBuilder filterShortcutItemsBuilder,
      TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<TrainOffer<?>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> nonEmptyListItemsBuilder,
      MtpOffersViewStateBuilder mtpOffersViewStateBuilder,
      FeedTransportNoRoutesForDirectionBuilder noRoutesForDirectionBuilder,
      FeedOfferShimmerItemListBuilder loadingShimmerItemBuilder) {
    // Positional call into the TrainFeedOffersViewStateBuilder constructor. Every parameter type
    // here is distinct, so a mismatch against that constructor fails to compile.
    return new TrainFeedOffersViewStateBuilder(headerItemBuilder, infoItemBuilder, warningItemsBuilder, offerItemsListBuilder, emptyListBuilder, nearbyDatesItemBuilder, filterShortcutItemsBuilder, nonEmptyListItemsBuilder, mtpOffersViewStateBuilder, noRoutesForDirectionBuilder, loadingShimmerItemBuilder);
  }
}
