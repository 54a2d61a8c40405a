/*
 * Builds AviaFiltersScreenInteractorImpl through Dagger from four providers: the offer repository
 * typed to the avia offer, summary, sorting, filter, shortcut, recommendation and option models,
 * plus the sorting repository, the screen data builder and the filter repository. The constructor
 * or create only stores the providers and resolves nothing. Resolution happens in get, which pulls
 * one value from each provider and passes them to newInstance, the only place that calls the
 * interactor constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaFiltersScreenDataBuilder;

/**
 * Its only state is the four providers, so one factory can be asked for any number of interactors.
 */
public final class AviaFiltersScreenInteractorImpl_Factory implements Factory<AviaFiltersScreenInteractorImpl> {
  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offerRepoProvider;

  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider;

  private final Provider<AviaFiltersScreenDataBuilder> modelBuilderProvider;

  private final Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider;

  public AviaFiltersScreenInteractorImpl_Factory(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offerRepoProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider,
      Provider<AviaFiltersScreenDataBuilder> modelBuilderProvider,
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider) {
    // The providers are stored without null checks, so a null one fails only later, with a
    // NullPointerException when get runs.
    this.offerRepoProvider = offerRepoProvider;
    this.sortingRepoProvider = sortingRepoProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.filterRepoProvider = filterRepoProvider;
  }

  /**
   * Nothing is cached here. Every call asks each provider once, in the order offer, sorting,
   * builder, filter, and constructs a fresh interactor, so any sharing of instances has to come
   * from the providers themselves.
   */
  @Override
  public AviaFiltersScreenInteractorImpl get() {
    return newInstance(offerRepoProvider.get(), sortingRepoProvider.get(), modelBuilderProvider.get(), filterRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same four providers in the same order.
   */
  public static AviaFiltersScreenInteractorImpl_Factory create(
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offerRepoProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider,
      Provider<AviaFiltersScreenDataBuilder> modelBuilderProvider,
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider) {
    return new AviaFiltersScreenInteractorImpl_Factory(offerRepoProvider, sortingRepoProvider, modelBuilderProvider, filterRepoProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the interactor without providers. The
   * order offer repo, sorting repo, builder, filter repo must match the interactor constructor,
   * and it differs from the bus and train factories, where the filter repo comes second.
   */
  public static AviaFiltersScreenInteractorImpl newInstance(
      TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> offerRepo,
      TransportOffersSortingRepo<AviaOffersSorting> sortingRepo, AviaFiltersScreenDataBuilder modelBuilder,
      TransportFilterRepo<AviaFilters> filterRepo) {
    return new AviaFiltersScreenInteractorImpl(offerRepo, sortingRepo, modelBuilder, filterRepo);
  }
}
