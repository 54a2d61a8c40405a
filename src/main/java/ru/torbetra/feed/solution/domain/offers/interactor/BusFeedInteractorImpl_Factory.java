/*
 * Supplies BusFeedInteractorImpl instances to Dagger's object graph. The graph makes one factory
 * through create, giving it twelve javax.inject providers for the bus filter, offer, sorting and
 * option repositories, the filter, nearby-dates and bdui interactors and several shared services.
 * Each get call resolves every provider once and passes the twelve values, in a fixed order, to
 * newInstance, which calls the interactor's constructor. Apart from the providers the factory
 * holds no state, so get may be called repeatedly, and the argument order in get, newInstance and
 * the constructor has to stay aligned.
 */
package ru.torbetra.feed.solution.domain.offers.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.domain.bdui.BusFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.BusFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class BusFeedInteractorImpl_Factory implements Factory<BusFeedInteractorImpl> {
  /**
   * Filter repository narrowed to BusFilters; it becomes the first constructor argument, and this
   * field, like the others, is read only inside get.
   */
  private final Provider<TransportFilterRepo<BusFilters>> filterRepoProvider;

  /**
   * Dagger resolves bindings by their full generic type, so these seven bus type arguments,
   * ordered offer, summary, sorting, filters, shortcut, recommendation and option, must equal the
   * bound offers repository type exactly.
   */
  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider;

  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider;

  private final Provider<BusFeedFilterInteractor> filterInteractorProvider;

  private final Provider<BusFeedUserInformingRepo> userInformingRepoProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<BusFeedNearbyDatesInteractor> nearbyDatesInteractorProvider;

  private final Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoProvider;

  /**
   * Provides the BusFeedBduiInteractor, which its own factory in the bdui package builds from a
   * FeedBduiProvider.
   */
  private final Provider<BusFeedBduiInteractor> bduiInteractorProvider;

  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  /**
   * Its value arrives in newInstance as the parameter named features.
   */
  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  /**
   * Just keeps the providers; nothing is resolved at construction, so dependencies are first
   * created when get runs.
   */
  public BusFeedInteractorImpl_Factory(
      Provider<TransportFilterRepo<BusFilters>> filterRepoProvider,
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider,
      Provider<BusFeedFilterInteractor> filterInteractorProvider,
      Provider<BusFeedUserInformingRepo> userInformingRepoProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<BusFeedNearbyDatesInteractor> nearbyDatesInteractorProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoProvider,
      Provider<BusFeedBduiInteractor> bduiInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider, Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    // Fields are set in parameter order without checks, so a null provider would surface only once
    // get calls it.
    this.filterRepoProvider = filterRepoProvider;
    this.offersRepoProvider = offersRepoProvider;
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
   * A new BusFeedInteractorImpl comes out of every call; whether its dependencies are shared
   * across calls is decided by each provider's binding.
   */
  @Override
  public BusFeedInteractorImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the call after the
    // earlier ones have already been resolved, and no interactor is returned.
    return newInstance(filterRepoProvider.get(), offersRepoProvider.get(), sortingRepoProvider.get(), filterInteractorProvider.get(), userInformingRepoProvider.get(), abCampaignsManagerProvider.get(), nearbyDatesInteractorProvider.get(), offersOptionsRepoProvider.get(), bduiInteractorProvider.get(), mtpOffersRepoProvider.get(), featuresProvider.get(), offersParamsMapperProvider.get());
  }

  /**
   * Static entry point the graph uses in place of the constructor; the twelve providers pass
   * through unchanged and in the same order.
   */
  public static BusFeedInteractorImpl_Factory create(
      Provider<TransportFilterRepo<BusFilters>> filterRepoProvider,
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> offersRepoProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> sortingRepoProvider,
      Provider<BusFeedFilterInteractor> filterInteractorProvider,
      Provider<BusFeedUserInformingRepo> userInformingRepoProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<BusFeedNearbyDatesInteractor> nearbyDatesInteractorProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> offersOptionsRepoProvider,
      Provider<BusFeedBduiInteractor> bduiInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider, Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    return new BusFeedInteractorImpl_Factory(filterRepoProvider, offersRepoProvider, sortingRepoProvider, filterInteractorProvider, userInformingRepoProvider, abCampaignsManagerProvider, nearbyDatesInteractorProvider, offersOptionsRepoProvider, bduiInteractorProvider, mtpOffersRepoProvider, featuresProvider, offersParamsMapperProvider);
  }

  /**
   * Builds the interactor from plain values instead of providers, letting code that already holds
   * the dependencies bypass the graph; get uses it too, so construction happens in one place.
   */
  public static BusFeedInteractorImpl newInstance(
      TransportFilterRepo<BusFilters> filterRepo,
      TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> offersRepo,
      TransportOffersSortingRepo<BusOffersSorting> sortingRepo,
      BusFeedFilterInteractor filterInteractor, BusFeedUserInformingRepo userInformingRepo,
      SolutionAbCampaignsManager abCampaignsManager,
      BusFeedNearbyDatesInteractor nearbyDatesInteractor,
      TransportOffersOptionsRepo<BusOffer, BusOfferOption> offersOptionsRepo,
      BusFeedBduiInteractor bduiInteractor, MtpOffersRepo mtpOffersRepo,
      FeedSolutionFeatureConfig features, TransportOffersParamsMapper offersParamsMapper) {
    // This order is the one the constructor takes, and get depends on the same order.
    return new BusFeedInteractorImpl(filterRepo, offersRepo, sortingRepo, filterInteractor, userInformingRepo, abCampaignsManager, nearbyDatesInteractor, offersOptionsRepo, bduiInteractor, mtpOffersRepo, features, offersParamsMapper);
  }
}
