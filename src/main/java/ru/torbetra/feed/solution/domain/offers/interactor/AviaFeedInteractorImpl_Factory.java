/*
 * Supplies AviaFeedInteractorImpl instances to Dagger's object graph. The graph builds one factory
 * through create, handing it twelve javax.inject providers for the avia filter, offer, sorting and
 * option repositories, the filter, nearby-dates and bdui interactors and a few other services.
 * Each later get call asks every provider for its value and passes the twelve values, in a fixed
 * order, to newInstance, which calls the interactor's constructor. The factory keeps no state
 * beyond the providers, so get can be called any number of times, and the argument order in get,
 * newInstance and the constructor must stay in step.
 */
package ru.torbetra.feed.solution.domain.offers.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.domain.bdui.AviaFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.AviaFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class AviaFeedInteractorImpl_Factory implements Factory<AviaFeedInteractorImpl> {
  /**
   * Source of the filter repository narrowed to AviaFilters; it feeds the first constructor
   * argument, and like every field here it is read only by get.
   */
  private final Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider;

  /**
   * Dagger matches a binding by its full generic type, so these seven avia type arguments, in the
   * order offer, summary, sorting, filters, shortcut, recommendation and option, must match the
   * bound offers repository exactly.
   */
  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider;

  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider;

  private final Provider<AviaFeedFilterInteractor> filterInteractorProvider;

  private final Provider<AviaFeedUserInformingRepo> userInformingRepoProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<AviaFeedNearbyDatesInteractor> nearbyDatesInteractorProvider;

  private final Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoProvider;

  /**
   * Brings in the AviaFeedBduiInteractor, which its own factory in the bdui package builds from a
   * FeedBduiProvider.
   */
  private final Provider<AviaFeedBduiInteractor> bduiInteractorProvider;

  private final Provider<MtpOffersRepo> mtpOffersRepoProvider;

  /**
   * Its value reaches newInstance as the parameter named config.
   */
  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  /**
   * Only stores the providers; none of them is called here, so no dependency is created until get
   * runs.
   */
  public AviaFeedInteractorImpl_Factory(
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider,
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider,
      Provider<AviaFeedFilterInteractor> filterInteractorProvider,
      Provider<AviaFeedUserInformingRepo> userInformingRepoProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<AviaFeedNearbyDatesInteractor> nearbyDatesInteractorProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoProvider,
      Provider<AviaFeedBduiInteractor> bduiInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    // Assignment order mirrors the parameter list; nothing is checked, so a null provider would
    // fail only when get calls it.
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
   * Each call creates a new AviaFeedInteractorImpl; whether the twelve dependencies are shared
   * between calls depends on how each provider is bound, not on this factory.
   */
  @Override
  public AviaFeedInteractorImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, those before it
    // have already been resolved and no interactor is built.
    return newInstance(filterRepoProvider.get(), offersRepoProvider.get(), sortingRepoProvider.get(), filterInteractorProvider.get(), userInformingRepoProvider.get(), abCampaignsManagerProvider.get(), nearbyDatesInteractorProvider.get(), offersOptionsRepoProvider.get(), bduiInteractorProvider.get(), mtpOffersRepoProvider.get(), featuresProvider.get(), offersParamsMapperProvider.get());
  }

  /**
   * Static entry point the graph uses instead of the constructor; it passes the twelve providers
   * through unchanged and in the same order.
   */
  public static AviaFeedInteractorImpl_Factory create(
      Provider<TransportFilterRepo<AviaFilters>> filterRepoProvider,
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> offersRepoProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> sortingRepoProvider,
      Provider<AviaFeedFilterInteractor> filterInteractorProvider,
      Provider<AviaFeedUserInformingRepo> userInformingRepoProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<AviaFeedNearbyDatesInteractor> nearbyDatesInteractorProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> offersOptionsRepoProvider,
      Provider<AviaFeedBduiInteractor> bduiInteractorProvider,
      Provider<MtpOffersRepo> mtpOffersRepoProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider) {
    return new AviaFeedInteractorImpl_Factory(filterRepoProvider, offersRepoProvider, sortingRepoProvider, filterInteractorProvider, userInformingRepoProvider, abCampaignsManagerProvider, nearbyDatesInteractorProvider, offersOptionsRepoProvider, bduiInteractorProvider, mtpOffersRepoProvider, featuresProvider, offersParamsMapperProvider);
  }

  /**
   * Builds the interactor from ready values rather than providers, so code already holding the
   * dependencies can skip the graph; get also goes through here, keeping a single construction
   * path.
   */
  public static AviaFeedInteractorImpl newInstance(
      TransportFilterRepo<AviaFilters> filterRepo,
      TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> offersRepo,
      TransportOffersSortingRepo<AviaOffersSorting> sortingRepo,
      AviaFeedFilterInteractor filterInteractor, AviaFeedUserInformingRepo userInformingRepo,
      SolutionAbCampaignsManager abCampaignsManager,
      AviaFeedNearbyDatesInteractor nearbyDatesInteractor,
      TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> offersOptionsRepo,
      AviaFeedBduiInteractor bduiInteractor, MtpOffersRepo mtpOffersRepo,
      FeedSolutionFeatureConfig config, TransportOffersParamsMapper mapper) {
    // The argument order here is the one the constructor takes, and get relies on that same order.
    return new AviaFeedInteractorImpl(filterRepo, offersRepo, sortingRepo, filterInteractor, userInformingRepo, abCampaignsManager, nearbyDatesInteractor, offersOptionsRepo, bduiInteractor, mtpOffersRepo, config, mapper);
  }
}
