/*
 * Assembles an AviaFeedOffersViewStateBuilder from eleven collaborators held as javax.inject
 * Providers. The constructor and create() only store the providers, and nothing is resolved until
 * get(). get() asks each provider for an instance and hands the results by position to
 * newInstance, which calls the builder's constructor. Because resolution is deferred, the factory
 * can exist before its dependencies are ready, and each get() returns a separate builder. The
 * no-routes and MTP view-state builders are among the inputs, so this builder depends on other
 * view-state builders as well as on item builders.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.AviaFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AviaFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.AviaFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder;

/**
 * Implementing dagger.internal.Factory lets the graph treat this class as a Provider of the
 * builder. It can therefore be handed to other factories in the same way these eleven providers
 * are handed to it.
 */
public final class AviaFeedOffersViewStateBuilder_Factory implements Factory<AviaFeedOffersViewStateBuilder> {
  private final Provider<AviaFeedHeaderItemBuilder> headerItemBuilderProvider;

  private final Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider;

  private final Provider<FeedUserInformingListItemsBuilder> warningItemsBuilderProvider;

  private final Provider<AviaFeedOfferItemsListBuilder> offerItemsListBuilderProvider;

  private final Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider;

  private final Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider;

  private final Provider<AviaFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider;

  /**
   * This provider is typed by the full seven-argument TransportFeedLoadedOffers parameterisation
   * for avia offers. The type arguments must match the builder's constructor exactly, so a builder
   * bound for another transport kind, such as the bus one, cannot be supplied here.
   */
  private final Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> nonEmptyListItemsBuilderProvider;

  private final Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider;

  /**
   * FeedTransportNoRoutesForDirectionBuilder is itself built from an info item builder, a
   * user-informing builder and a nearby-dates builder. Resolving this provider can therefore
   * create further instances of types this factory also requests directly, depending on how those
   * are scoped.
   */
  private final Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider;

  private final Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider;

  public AviaFeedOffersViewStateBuilder_Factory(
      Provider<AviaFeedHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> warningItemsBuilderProvider,
      Provider<AviaFeedOfferItemsListBuilder> offerItemsListBuilderProvider,
      Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider,
      Provider<AviaFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider,
      Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> nonEmptyListItemsBuilderProvider,
      Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider,
      Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider,
      Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider) {
    // Fields are only assigned and never null-checked, so a null provider goes unnoticed until
    // get() dereferences it.
    this.headerItemBuilderProvider = headerItemBuilderProvider;
    this.infoItemBuilderProvider = infoItemBuilderProvider;
    this.warningItemsBuilderProvider = warningItemsBuilderProvider;
    this.offerItemsListBuilderProvider = offerItemsListBuilderProvider;
    this.emptyListBuilderProvider = emptyListBuilderProvider;
    this.nearbyDatesItemBuilderProvider = nearbyDatesItemBuilderProvider;
    this.filterShortcutItemsBuilderProvider = filterShortcutItemsBuilderProvider;
    this.nonEmptyListItemsBuilderProvider = nonEmptyListItemsBuilderProvider;
    this.loadingShimmerItemBuilderProvider = loadingShimmerItemBuilderProvider;
    this.noRoutesForDirectionBuilderProvider = noRoutesForDirectionBuilderProvider;
    this.mtpOffersViewStateBuilderProvider = mtpOffersViewStateBuilderProvider;
  }

  @Override
  public AviaFeedOffersViewStateBuilder get() {
    // Arguments are evaluated left to right, so the providers resolve in parameter order from
    // header to MTP. If one throws, the ones before it have already run and no builder is
    // returned. Each call resolves all eleven again.
    return newInstance(headerItemBuilderProvider.get(), infoItemBuilderProvider.get(), warningItemsBuilderProvider.get(), offerItemsListBuilderProvider.get(), emptyListBuilderProvider.get(), nearbyDatesItemBuilderProvider.get(), filterShortcutItemsBuilderProvider.get(), nonEmptyListItemsBuilderProvider.get(), loadingShimmerItemBuilderProvider.get(), noRoutesForDirectionBuilderProvider.get(), mtpOffersViewStateBuilderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with an identical parameter list so the two
   * can be swapped without changing call sites. It resolves nothing.
   */
  public static AviaFeedOffersViewStateBuilder_Factory create(
      Provider<AviaFeedHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<FeedUserInformingListItemsBuilder> warningItemsBuilderProvider,
      Provider<AviaFeedOfferItemsListBuilder> offerItemsListBuilderProvider,
      Provider<EmptyTransportFeedListItemsBuilder> emptyListBuilderProvider,
      Provider<TransportFeedNearbyDatesItemBuilder> nearbyDatesItemBuilderProvider,
      Provider<AviaFeedFilterShortcutItemsBuilder> filterShortcutItemsBuilderProvider,
      Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> nonEmptyListItemsBuilderProvider,
      Provider<FeedOfferShimmerItemListBuilder> loadingShimmerItemBuilderProvider,
      Provider<FeedTransportNoRoutesForDirectionBuilder> noRoutesForDirectionBuilderProvider,
      Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider) {
    return new AviaFeedOffersViewStateBuilder_Factory(headerItemBuilderProvider, infoItemBuilderProvider, warningItemsBuilderProvider, offerItemsListBuilderProvider, emptyListBuilderProvider, nearbyDatesItemBuilderProvider, filterShortcutItemsBuilderProvider, nonEmptyListItemsBuilderProvider, loadingShimmerItemBuilderProvider, noRoutesForDirectionBuilderProvider, mtpOffersViewStateBuilderProvider);
  }

  /**
   * Builds the view-state builder directly from already resolved instances, so callers holding
   * them need neither the providers nor a factory instance.
   */
  public static AviaFeedOffersViewStateBuilder newInstance(
      AviaFeedHeaderItemBuilder headerItemBuilder, TransportFeedInfoItemBuilder infoItemBuilder,
      FeedUserInformingListItemsBuilder warningItemsBuilder,
      AviaFeedOfferItemsListBuilder offerItemsListBuilder,
      EmptyTransportFeedListItemsBuilder emptyListBuilder,
      TransportFeedNearbyDatesItemBuilder nearbyDatesItemBuilder,
      AviaFeedFilterShortcutItemsBuilder filterShortcutItemsBuilder,
      TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> nonEmptyListItemsBuilder,
      FeedOfferShimmerItemListBuilder loadingShimmerItemBuilder,
      FeedTransportNoRoutesForDirectionBuilder noRoutesForDirectionBuilder,
      MtpOffersViewStateBuilder mtpOffersViewStateBuilder) {
    // Arguments are passed by position in this order: header, info, warning, offer items, empty
    // list, nearby dates, filter shortcuts, non-empty list, shimmer, no routes, MTP. All eleven
    // types differ, so an order that does not match the constructor fails to compile instead of
    // silently swapping builders. The bus factory uses a different order, so the two must not be
    // edited as copies of each other.
    return new AviaFeedOffersViewStateBuilder(headerItemBuilder, infoItemBuilder, warningItemsBuilder, offerItemsListBuilder, emptyListBuilder, nearbyDatesItemBuilder, filterShortcutItemsBuilder, nonEmptyListItemsBuilder, loadingShimmerItemBuilder, noRoutesForDirectionBuilder, mtpOffersViewStateBuilder);
  }
}
