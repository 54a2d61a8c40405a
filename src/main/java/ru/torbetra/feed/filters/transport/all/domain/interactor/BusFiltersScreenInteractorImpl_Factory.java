/*
 * Builds BusFiltersScreenInteractorImpl through Dagger from providers of the bus-typed offer
 * repository, the filter repository, the sorting repository and the screen data builder. The
 * constructor and create only keep the providers. Each get resolves all four and forwards them to
 * newInstance, which is the single call site of the interactor constructor. Here the parameter
 * order is offer repo, filter repo, sorting repo, builder, which is not the avia order, so
 * arguments cannot be copied between the two factories unchanged.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor;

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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusFiltersScreenDataBuilder;

/**
 * Holds only its providers, so it can hand out many interactors without any shared mutable state
 * of its own.
 */
public final class BusFiltersScreenInteractorImpl_Factory implements Factory<BusFiltersScreenInteractorImpl> {
  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offerRepoProvider;

  private final Provider<TransportFilterRepo<BusFilters>> filterRepoProvider;

  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider;

  private final Provider<BusFiltersScreenDataBuilder> modelBuilderProvider;

  public BusFiltersScreenInteractorImpl_Factory(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offerRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> filterRepoProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider,
      Provider<BusFiltersScreenDataBuilder> modelBuilderProvider) {
    // The providers are stored as given, and a null one surfaces only as a NullPointerException
    // once get is called.
    this.offerRepoProvider = offerRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.sortingRepoProvider = sortingRepoProvider;
    this.modelBuilderProvider = modelBuilderProvider;
  }

  /**
   * Each call resolves every provider once, in declaration order, and returns a new interactor.
   * Because no result is kept, reuse of one interactor depends entirely on the provider bindings
   * or on code around this factory.
   */
  @Override
  public BusFiltersScreenInteractorImpl get() {
    return newInstance(offerRepoProvider.get(), filterRepoProvider.get(), sortingRepoProvider.get(), modelBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor; its argument order matches the constructor and
   * newInstance.
   */
  public static BusFiltersScreenInteractorImpl_Factory create(
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offerRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> filterRepoProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider,
      Provider<BusFiltersScreenDataBuilder> modelBuilderProvider) {
    return new BusFiltersScreenInteractorImpl_Factory(offerRepoProvider, filterRepoProvider, sortingRepoProvider, modelBuilderProvider);
  }

  /**
   * Builds the interactor directly from ready dependencies. Swapping the filter and sorting
   * arguments would not compile, because their generic types differ, but the order still has to
   * follow the interactor constructor.
   */
  public static BusFiltersScreenInteractorImpl newInstance(
      TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> offerRepo,
      TransportFilterRepo<BusFilters> filterRepo,
      TransportOffersSortingRepo<BusOffersSorting> sortingRepo,
      BusFiltersScreenDataBuilder modelBuilder) {
    return new BusFiltersScreenInteractorImpl(offerRepo, filterRepo, sortingRepo, modelBuilder);
  }
}
