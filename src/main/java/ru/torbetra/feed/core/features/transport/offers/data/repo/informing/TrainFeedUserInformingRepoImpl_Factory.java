/*
 * Produces TrainFeedUserInformingRepoImpl from five providers: the train offers repository, the
 * feed informers repository, the search id source, the train warnings cache and a ResourceManager.
 * It differs from the avia and bus versions only in that fifth dependency. The providers are held
 * unresolved. Each get() resolves all five and passes them, in that order, to the constructor
 * through newInstance. create wraps a set of providers in a new factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.data.cache.TrainFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;
import ru.torbetra.foundation.solution.manager.ResourceManager;

/**
 * As a Factory, which is a javax.inject.Provider, this class serves as the provider of the train
 * informing repository, with every compiler warning suppressed.
 */
@SuppressWarnings("all")
public final class TrainFeedUserInformingRepoImpl_Factory implements Factory<TrainFeedUserInformingRepoImpl> {
  /**
   * The offer type is the wildcard TrainOffer<?>, and all seven type arguments must equal those of
   * the bound repository, since the injection graph matches the complete generic type.
   */
  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoProvider;

  private final Provider<FeedInformersRepo> informersRepoProvider;

  /**
   * The field wraps a SearchIdProvider; its get() supplies the instance, which newInstance
   * receives under the same name.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<TrainFeedWarningsCache> warningsCacheProvider;

  /**
   * ResourceManager is the one dependency the avia and bus informing factories do not take; it is
   * passed to the constructor last.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Storing the providers calls none of them, and a null one surfaces only when get() dereferences
   * it.
   */
  public TrainFeedUserInformingRepoImpl_Factory(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<TrainFeedWarningsCache> warningsCacheProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.informersRepoProvider = informersRepoProvider;
    this.searchIdProvider = searchIdProvider;
    this.warningsCacheProvider = warningsCacheProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Each call resolves the five providers left to right; if one throws, the rest are skipped and
   * no repository is returned.
   */
  @Override
  public TrainFeedUserInformingRepoImpl get() {
    return newInstance(offersRepoProvider.get(), informersRepoProvider.get(), searchIdProvider.get(), warningsCacheProvider.get(), resourceManagerProvider.get());
  }

  public static TrainFeedUserInformingRepoImpl_Factory create(
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> offersRepoProvider,
      Provider<FeedInformersRepo> informersRepoProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<TrainFeedWarningsCache> warningsCacheProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TrainFeedUserInformingRepoImpl_Factory(offersRepoProvider, informersRepoProvider, searchIdProvider, warningsCacheProvider, resourceManagerProvider);
  }

  /**
   * All five parameter types differ, so any drift from the constructor's parameter order fails at
   * compile time instead of mixing up values.
   */
  public static TrainFeedUserInformingRepoImpl newInstance(
      TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> offersRepo,
      FeedInformersRepo informersRepo, SearchIdProvider searchIdProvider,
      TrainFeedWarningsCache warningsCache, ResourceManager resourceManager) {
    return new TrainFeedUserInformingRepoImpl(offersRepo, informersRepo, searchIdProvider, warningsCache, resourceManager);
  }
}
