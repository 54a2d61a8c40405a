/*
 * Builds TrainFeedInteractorImpl for Dagger from twelve providers. The constructor and create only
 * store the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the interactor's constructor directly. Nothing is resolved until get
 * runs. The argument order in get, create and newInstance must stay aligned with the interactor's
 * constructor parameters.
 */
package ru.torbetra.feed.solution.domain.offers.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.domain.bdui.TrainFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.TrainFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

/**
 * Holds only providers and never a built interactor, so the factory keeps no per-instance result
 * between get calls.
 */
public final class TrainFeedInteractorImpl_Factory implements Factory<TrainFeedInteractorImpl> {
  /**
   * Every field is a Provider rather than the dependency itself, so the binding behind each one
   * decides what it hands back on each call. All twelve fields are final and set once in the
   * constructor.
   */
  private final Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider;

  /**
   * The offers repository is bound with seven type arguments. The same full parameterization must
   * appear in the field, constructor, create and newInstance, because Dagger keys bindings by the
   * complete generic type. A differing argument would resolve a different binding or none.
   */
  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider;

  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoProvider;

  private final Provider<TrainFeedFilterInteractor> filterInteractorProvider;

  private final Provider<TrainFeedUserInformingRepo> userInformingRepoProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<TrainFeedNearbyDatesInteractor> nearbyDatesInteractorProvider;

  /**
   * Shares TrainOffer<?> and TrainOfferOption with the offers repository above, but its full
   * generic type makes it a separate binding key.
   */
  private final Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoProvider;

  private final Provider<TrainFeedBduiInteractor> bduiInteractorProvider;

  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  /**
   * Stores the providers without calling get on any of them, so building the factory triggers no
   * dependency creation. No null checks are made here.
   */
  public TrainFeedInteractorImpl_Factory(
      Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider,
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoProvider,
      Provider<TrainFeedFilterInteractor> filterInteractorProvider,
      Provider<TrainFeedUserInformingRepo> userInformingRepoProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TrainFeedNearbyDatesInteractor> nearbyDatesInteractorProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoProvider,
      Provider<TrainFeedBduiInteractor> bduiInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    this.filterRepoProvider = filterRepoProvider;
    this.trainOffersRepoProvider = trainOffersRepoProvider;
    this.sortingRepoProvider = sortingRepoProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.userInformingRepoProvider = userInformingRepoProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.nearbyDatesInteractorProvider = nearbyDatesInteractorProvider;
    this.offersOptionsRepoProvider = offersOptionsRepoProvider;
    this.bduiInteractorProvider = bduiInteractorProvider;
    this.mtpOffersRepoProvider = mtpOffersRepoProvider;
    this.featuresProvider = featuresProvider;
    this.offersParamsMapperProvider = offersParamsMapperProvider;
  }

  /**
   * Resolves all twelve dependencies in field order at the moment of the call, then delegates to
   * newInstance. If any provider throws, the exception propagates and no interactor is built. Two
   * calls yield two distinct TrainFeedInteractorImpl objects, because newInstance always uses new.
   */
  @Override
  public TrainFeedInteractorImpl get() {
    return newInstance(filterRepoProvider.get(), trainOffersRepoProvider.get(), sortingRepoProvider.get(), filterInteractorProvider.get(), userInformingRepoProvider.get(), abCampaignsManagerProvider.get(), nearbyDatesInteractorProvider.get(), offersOptionsRepoProvider.get(), bduiInteractorProvider.get(), mtpOffersRepoProvider.get(), featuresProvider.get(), offersParamsMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call returns a new factory wrapping the given
   * providers, unlike dependency-free factories that share a single instance.
   */
  public static TrainFeedInteractorImpl_Factory create(
      Provider<TransportFilterRepo<TrainFilters>> filterRepoProvider,
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> sortingRepoProvider,
      Provider<TrainFeedFilterInteractor> filterInteractorProvider,
      Provider<TrainFeedUserInformingRepo> userInformingRepoProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TrainFeedNearbyDatesInteractor> nearbyDatesInteractorProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> offersOptionsRepoProvider,
      Provider<TrainFeedBduiInteractor> bduiInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    return new TrainFeedInteractorImpl_Factory(filterRepoProvider, trainOffersRepoProvider, sortingRepoProvider, filterInteractorProvider, userInformingRepoProvider, abCampaignsManagerProvider, nearbyDatesInteractorProvider, offersOptionsRepoProvider, bduiInteractorProvider, mtpOffersRepoProvider, featuresProvider, offersParamsMapperProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds the twelve dependencies can build the
   * interactor directly. The arguments go straight to the constructor in the same order.
   */
  public static TrainFeedInteractorImpl newInstance(
      TransportFilterRepo<TrainFilters> filterRepo,
      TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> trainOffersRepo,
      TransportOffersSortingRepo<TrainOffersSorting> sortingRepo,
      TrainFeedFilterInteractor filterInteractor, TrainFeedUserInformingRepo userInformingRepo,
      SolutionAbCampaignsManager abCampaignsManager,
      TrainFeedNearbyDatesInteractor nearbyDatesInteractor,
      TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> offersOptionsRepo,
      TrainFeedBduiInteractor bduiInteractor, MtpOffersRepo mtpOffersRepo,
      FeedSolutionFeatureConfig features, TransportOffersParamsMapper offersParamsMapper) {
    return new TrainFeedInteractorImpl(filterRepo, trainOffersRepo, sortingRepo, filterInteractor, userInformingRepo, abCampaignsManager, nearbyDatesInteractor, offersOptionsRepo, bduiInteractor, mtpOffersRepo, features, offersParamsMapper);
  }
}
