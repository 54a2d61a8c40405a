/*
 * Produces TrainFiltersGroupInteractorImpl instances for Dagger from three providers: the train
 * offers repository, the train filter repository and the screen data builder. get() pulls a value
 * from each provider and forwards them to newInstance, the only place here that calls the
 * interactor constructor. create() builds the factory itself. Every get() gives a new interactor,
 * so whether interactors share repos depends on what the providers return.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor;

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
import ru.torbetra.feed.filters.transport.group.domain.builder.TrainFiltersGroupScreenDataBuilder;

public final class TrainFiltersGroupInteractorImpl_Factory implements Factory<TrainFiltersGroupInteractorImpl> {
  /**
   * The offer type is the wildcard TrainOffer<?>. Because generics are invariant, a provider typed
   * with TrainOffer of a concrete argument is a different type and cannot be passed in here or to
   * create().
   */
  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoProvider;

  private final Provider<TransportFilterRepo<TrainFilters>> filtersRepoProvider;

  private final Provider<TrainFiltersGroupScreenDataBuilder> dataBuilderProvider;

  public TrainFiltersGroupInteractorImpl_Factory(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> filtersRepoProvider,
      Provider<TrainFiltersGroupScreenDataBuilder> dataBuilderProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.filtersRepoProvider = filtersRepoProvider;
    this.dataBuilderProvider = dataBuilderProvider;
  }

  @Override
  public TrainFiltersGroupInteractorImpl get() {
    // The three get() calls run left to right before the constructor does, so an exception from
    // any provider aborts construction.
    return newInstance(offersRepoProvider.get(), filtersRepoProvider.get(), dataBuilderProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static TrainFiltersGroupInteractorImpl_Factory create(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> filtersRepoProvider,
      Provider<TrainFiltersGroupScreenDataBuilder> dataBuilderProvider) {
    return new TrainFiltersGroupInteractorImpl_Factory(offersRepoProvider, filtersRepoProvider, dataBuilderProvider);
  }

  /**
   * Static, so it needs no factory instance and can be called directly with ready objects.
   */
  public static TrainFiltersGroupInteractorImpl newInstance(
      TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> offersRepo,
      TransportFilterRepo<TrainFilters> filtersRepo, TrainFiltersGroupScreenDataBuilder dataBuilder) {
    return new TrainFiltersGroupInteractorImpl(offersRepo, filtersRepo, dataBuilder);
  }
}
