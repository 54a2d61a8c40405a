/*
 * Builds the object holding the transport filters screen's dependencies by handing 21
 * collaborators to a method on FeedSolutionScreenDependenciesModule. The constructor or the static
 * create method stores one javax.inject.Provider per collaborator, along with the module instance.
 * Each call to get resolves every provider and passes the results, in a fixed order, to the static
 * provideTransportFiltersScreenDependencies. That method forwards them to the module and rejects a
 * null result. The collaborators cover avia, train and bus offers, filters, options and sorting
 * repositories, plus shared formatting, locale, date, dispatcher, analytics and search-id
 * services.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenDependencies;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

/**
 * Implements Dagger's Factory contract, so the object graph calls get whenever a
 * TransportFiltersScreenDependencies is requested. This class never caches the result, so whether
 * callers share one instance depends on how the graph wraps this factory.
 */
public final class FeedSolutionScreenDependenciesModule_ProvideTransportFiltersScreenDependenciesFactory implements Factory<TransportFiltersScreenDependencies> {
  /**
   * The module whose provideTransportFiltersScreenDependencies method builds the result; every get
   * call goes through this one instance.
   */
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The three option repositories below differ only in their generic offer and option types. A
   * provider wired to the wrong transport therefore fails to compile rather than failing at
   * runtime.
   */
  private final Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> aviaOffersOptionsRepoProvider;

  private final Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> trainOffersOptionsRepoProvider;

  private final Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> busOffersOptionsRepoProvider;

  /**
   * The bus, avia and train offer repositories share one seven-parameter generic interface.
   * Keeping the type arguments in the same order (offer, summary, sorting, filters, shortcut,
   * recommendation, option) is what lets each provider line up with its module parameter.
   */
  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> busOffersRepoProvider;

  private final Provider<TransportFilterRepo<BusFilters>> busFiltersRepoProvider;

  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> aviaOffersRepoProvider;

  private final Provider<TransportFilterRepo<AviaFilters>> aviaFiltersRepoProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider;

  /**
   * Holds a TransportFilterRepo over TrainFilters, the train counterpart of the bus and avia
   * filter repository providers above. It is passed on under its own name.
   */
  private final Provider<TransportFilterRepo<TrainFilters>> trainPricesRepoProvider;

  /**
   * The avia, train and bus sorting-repository providers are told apart only by their type
   * argument. Swapping two of them is a compile error, not a silent mix-up.
   */
  private final Provider<TransportOffersSortingRepo<AviaOffersSorting>> aviaOffersSortingRepoProvider;

  private final Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider;

  private final Provider<TransportOffersSortingRepo<BusOffersSorting>> busOffersSortingRepoProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Supplies the input/output channel typed on TransportFiltersScreenInput and
   * TransportFiltersScreenOutput. The module receives it alongside the repositories, in the
   * eighteenth position after the module.
   */
  private final Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> transportFiltersScreenInputOutputProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<SolutionAbCampaignsManager> solutionAbCampaignsManagerProvider;

  /**
   * Only stores its arguments, with no null checks or provider calls. A null provider surfaces
   * later as a NullPointerException inside get, and nothing is resolved until then. The parameter
   * order must match the field assignments below and the create method, because the order is the
   * only thing tying each argument to its field.
   */
  public FeedSolutionScreenDependenciesModule_ProvideTransportFiltersScreenDependenciesFactory(FeedSolutionScreenDependenciesModule module,
      Provider<Analytics> analyticsProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> aviaOffersOptionsRepoProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> trainOffersOptionsRepoProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> busOffersOptionsRepoProvider,
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> busOffersRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> busFiltersRepoProvider,
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> aviaOffersRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> aviaFiltersRepoProvider,
      Provider<LocaleProvider> localeProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> trainPricesRepoProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> aviaOffersSortingRepoProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> busOffersSortingRepoProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> transportFiltersScreenInputOutputProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SolutionAbCampaignsManager> solutionAbCampaignsManagerProvider) {
    // The module is kept as an object, not a provider, because its method is called on this exact
    // instance at every get.
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.aviaOffersOptionsRepoProvider = aviaOffersOptionsRepoProvider;
    this.trainOffersOptionsRepoProvider = trainOffersOptionsRepoProvider;
    this.busOffersOptionsRepoProvider = busOffersOptionsRepoProvider;
    this.busOffersRepoProvider = busOffersRepoProvider;
    this.busFiltersRepoProvider = busFiltersRepoProvider;
    this.aviaOffersRepoProvider = aviaOffersRepoProvider;
    this.aviaFiltersRepoProvider = aviaFiltersRepoProvider;
    this.localeProvider = localeProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.trainOffersRepoProvider = trainOffersRepoProvider;
    this.trainPricesRepoProvider = trainPricesRepoProvider;
    this.aviaOffersSortingRepoProvider = aviaOffersSortingRepoProvider;
    this.trainOffersSortingRepoProvider = trainOffersSortingRepoProvider;
    this.busOffersSortingRepoProvider = busOffersSortingRepoProvider;
    this.todayDateProvider = todayDateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.transportFiltersScreenInputOutputProvider = transportFiltersScreenInputOutputProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.searchIdProvider = searchIdProvider;
    this.solutionAbCampaignsManagerProvider = solutionAbCampaignsManagerProvider;
  }

  /**
   * Resolves dependencies lazily, on each call. Creating the factory is cheap, and any failure in
   * a collaborator's construction shows up here, not at wiring time.
   */
  @Override
  public TransportFiltersScreenDependencies get() {
    // Calls each provider's get once, in the order written, because Java evaluates arguments left
    // to right. For example, analytics is resolved before the avia options repository, and the A/B
    // campaigns manager comes last. If one provider throws, the ones to its right are never called
    // and the module method is not reached. Twenty-one provider results plus the module make the
    // 22 arguments of the static method.
    return provideTransportFiltersScreenDependencies(module, analyticsProvider.get(), aviaOffersOptionsRepoProvider.get(), trainOffersOptionsRepoProvider.get(), busOffersOptionsRepoProvider.get(), busOffersRepoProvider.get(), busFiltersRepoProvider.get(), aviaOffersRepoProvider.get(), aviaFiltersRepoProvider.get(), localeProvider.get(), priceFormatterProvider.get(), trainOffersRepoProvider.get(), trainPricesRepoProvider.get(), aviaOffersSortingRepoProvider.get(), trainOffersSortingRepoProvider.get(), busOffersSortingRepoProvider.get(), todayDateProvider.get(), dispatchersProvider.get(), transportFiltersScreenInputOutputProvider.get(), threeLetterMonthDateFormatterProvider.get(), searchIdProvider.get(), solutionAbCampaignsManagerProvider.get());
  }

  /**
   * Static entry point that builds a factory from the same 22 arguments in constructor order. It
   * adds no checks or caching, so it behaves like calling the constructor directly.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideTransportFiltersScreenDependenciesFactory create(FeedSolutionScreenDependenciesModule module,
      Provider<Analytics> analyticsProvider,
      Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> aviaOffersOptionsRepoProvider,
      Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> trainOffersOptionsRepoProvider,
      Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> busOffersOptionsRepoProvider,
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> busOffersRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> busFiltersRepoProvider,
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> aviaOffersRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> aviaFiltersRepoProvider,
      Provider<LocaleProvider> localeProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> trainPricesRepoProvider,
      Provider<TransportOffersSortingRepo<AviaOffersSorting>> aviaOffersSortingRepoProvider,
      Provider<TransportOffersSortingRepo<TrainOffersSorting>> trainOffersSortingRepoProvider,
      Provider<TransportOffersSortingRepo<BusOffersSorting>> busOffersSortingRepoProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> transportFiltersScreenInputOutputProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SolutionAbCampaignsManager> solutionAbCampaignsManagerProvider) {
    // Forwards every argument unchanged and in position. Reordering any two providers of the same
    // erased type, such as two sorting repositories, would not compile because their generic
    // arguments differ.
    return new FeedSolutionScreenDependenciesModule_ProvideTransportFiltersScreenDependenciesFactory(module, analyticsProvider, aviaOffersOptionsRepoProvider, trainOffersOptionsRepoProvider, busOffersOptionsRepoProvider, busOffersRepoProvider, busFiltersRepoProvider, aviaOffersRepoProvider, aviaFiltersRepoProvider, localeProvider, priceFormatterProvider, trainOffersRepoProvider, trainPricesRepoProvider, aviaOffersSortingRepoProvider, trainOffersSortingRepoProvider, busOffersSortingRepoProvider, todayDateProvider, dispatchersProvider, transportFiltersScreenInputOutputProvider, threeLetterMonthDateFormatterProvider, searchIdProvider, solutionAbCampaignsManagerProvider);
  }

  /**
   * Takes resolved instances rather than providers, so code that already holds the collaborators
   * can build the dependencies without a Provider. The module is passed as instance, the first
   * argument, and all remaining arguments go to its method in the same order, without the module.
   */
  public static TransportFiltersScreenDependencies provideTransportFiltersScreenDependencies(
      FeedSolutionScreenDependenciesModule instance, Analytics analytics,
      TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> aviaOffersOptionsRepo,
      TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> trainOffersOptionsRepo,
      TransportOffersOptionsRepo<BusOffer, BusOfferOption> busOffersOptionsRepo,
      TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> busOffersRepo,
      TransportFilterRepo<BusFilters> busFiltersRepo,
      TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> aviaOffersRepo,
      TransportFilterRepo<AviaFilters> aviaFiltersRepo, LocaleProvider localeProvider,
      PriceFormatter priceFormatter,
      TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> trainOffersRepo,
      TransportFilterRepo<TrainFilters> trainPricesRepo,
      TransportOffersSortingRepo<AviaOffersSorting> aviaOffersSortingRepo,
      TransportOffersSortingRepo<TrainOffersSorting> trainOffersSortingRepo,
      TransportOffersSortingRepo<BusOffersSorting> busOffersSortingRepo,
      TodayDateProvider todayDateProvider, DispatchersProvider dispatchersProvider,
      SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> transportFiltersScreenInputOutput,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, SearchIdProvider searchIdProvider,
      SolutionAbCampaignsManager solutionAbCampaignsManager) {
    // Preconditions.checkNotNullFromProvides returns the module's result unchanged when it is
    // non-null and throws a NullPointerException when it is null. A null from the module method
    // therefore never reaches the graph as a TransportFiltersScreenDependencies. Because 21 values
    // are passed by position, adding, removing or reordering a parameter in the module method
    // requires the same change here, in get, in the constructor and in create.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportFiltersScreenDependencies(analytics, aviaOffersOptionsRepo, trainOffersOptionsRepo, busOffersOptionsRepo, busOffersRepo, busFiltersRepo, aviaOffersRepo, aviaFiltersRepo, localeProvider, priceFormatter, trainOffersRepo, trainPricesRepo, aviaOffersSortingRepo, trainOffersSortingRepo, busOffersSortingRepo, todayDateProvider, dispatchersProvider, transportFiltersScreenInputOutput, threeLetterMonthDateFormatter, searchIdProvider, solutionAbCampaignsManager));
  }
}
