/*
 * Builds TrainFiltersScreenInteractorImpl through Dagger from providers of the train offer
 * repository, the filter repository, the train sorting repository and the screen data builder. The
 * factory keeps only these providers. Every get pulls a value from each provider and hands the
 * four values to newInstance, which alone calls the interactor constructor. The parameter order
 * follows the bus factory: offer repo, filter repo, sorting repo, builder.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainFiltersScreenDataBuilder;

public final class TrainFiltersScreenInteractorImpl_Factory implements Factory<TrainFiltersScreenInteractorImpl> {
  /**
   * The offer type is the wildcard TrainOffer<?>, so this provider must be bound with exactly that
   * parameterization. A repository bound for one concrete TrainOffer type would not match this
   * key.
   */
  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offerRepoProvider;

  private final Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider;

  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider;

  private final Provider<TrainFiltersScreenDataBuilder> dataBuilderProvider;

  public TrainFiltersScreenInteractorImpl_Factory(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offerRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider,
      Provider<TrainFiltersScreenDataBuilder> dataBuilderProvider) {
    // Assignment only, with no validation; a null provider shows up as a NullPointerException on
    // the first get.
    this.offerRepoProvider = offerRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.trainOffersSortingRepoProvider = trainOffersSortingRepoProvider;
    this.dataBuilderProvider = dataBuilderProvider;
  }

  /**
   * No caching happens here. Each call asks all four providers once and constructs a new
   * interactor, so whether the repositories are shared is decided by their own providers.
   */
  @Override
  public TrainFiltersScreenInteractorImpl get() {
    return newInstance(offerRepoProvider.get(), filterRepoProvider.get(), trainOffersSortingRepoProvider.get(), dataBuilderProvider.get());
  }

  /**
   * Static mirror of the constructor with an identical argument order, which lets callers obtain
   * the factory without using new.
   */
  public static TrainFiltersScreenInteractorImpl_Factory create(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offerRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider,
      Provider<TrainFiltersScreenDataBuilder> dataBuilderProvider) {
    return new TrainFiltersScreenInteractorImpl_Factory(offerRepoProvider, filterRepoProvider, trainOffersSortingRepoProvider, dataBuilderProvider);
  }

  /**
   * Constructs the interactor from already resolved dependencies. The order offer repo, filter
   * repo, sorting repo, data builder must match the interactor constructor, and the wildcard offer
   * type must match the field above.
   */
  public static TrainFiltersScreenInteractorImpl newInstance(
      TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> offerRepo,
      TransportFilterRepo<TrainFilters> filterRepo, TransportOffersSortingRepo<TrainOffersSorting> trainOffersSortingRepo,
      TrainFiltersScreenDataBuilder dataBuilder) {
    return new TrainFiltersScreenInteractorImpl(offerRepo, filterRepo, trainOffersSortingRepo, dataBuilder);
  }
}
