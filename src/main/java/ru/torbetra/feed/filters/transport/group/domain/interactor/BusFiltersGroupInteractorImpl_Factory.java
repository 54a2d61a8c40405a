/*
 * Hands out BusFiltersGroupInteractorImpl objects for Dagger, with the same shape as the avia
 * factory but typed for bus offers, summaries, sorting, filters, shortcuts, recommendations and
 * options. The constructor only stores the three providers, so no dependency is resolved until
 * get() runs. get() then asks each provider for its current value and passes the results by
 * position to newInstance, which calls the interactor constructor.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.filters.transport.group.domain.builder.BusFiltersGroupScreenDataBuilder;

public final class BusFiltersGroupInteractorImpl_Factory implements Factory<BusFiltersGroupInteractorImpl> {
  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider;

  private final Provider<TransportFilterRepo<BusFilters>> filtersRepoProvider;

  private final Provider<BusFiltersGroupScreenDataBuilder> dataBuilderProvider;

  public BusFiltersGroupInteractorImpl_Factory(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> filtersRepoProvider,
      Provider<BusFiltersGroupScreenDataBuilder> dataBuilderProvider) {
    // Providers are stored without a null check, so a null one shows up only later, as a
    // NullPointerException when get() dereferences it.
    this.offersRepoProvider = offersRepoProvider;
    this.filtersRepoProvider = filtersRepoProvider;
    this.dataBuilderProvider = dataBuilderProvider;
  }

  @Override
  public BusFiltersGroupInteractorImpl get() {
    // Argument order must stay offers repo, filter repo, data builder, matching newInstance and
    // the interactor constructor. The three parameter types differ, so swapping two providers
    // fails to compile.
    return newInstance(offersRepoProvider.get(), filtersRepoProvider.get(), dataBuilderProvider.get());
  }

  public static BusFiltersGroupInteractorImpl_Factory create(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> filtersRepoProvider,
      Provider<BusFiltersGroupScreenDataBuilder> dataBuilderProvider) {
    return new BusFiltersGroupInteractorImpl_Factory(offersRepoProvider, filtersRepoProvider, dataBuilderProvider);
  }

  /**
   * Takes ready objects instead of providers, so code that already has the bus repos and builder
   * can construct the interactor directly, without a factory instance.
   */
  public static BusFiltersGroupInteractorImpl newInstance(
      TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> offersRepo,
      TransportFilterRepo<BusFilters> filtersRepo, BusFiltersGroupScreenDataBuilder dataBuilder) {
    return new BusFiltersGroupInteractorImpl(offersRepo, filtersRepo, dataBuilder);
  }
}
