/*
 * Turns FeedSolutionScreenDependenciesModule's provideTransportFiltersGroupScreenDependencies
 * method into a Dagger Factory, so a component can get a TransportFiltersGroupScreenDependencies
 * object whenever it needs one. The module and twelve providers are stored once, through the
 * constructor or create. Each get call then asks every provider for an instance and passes all of
 * them to the module method through the static helper. That helper rejects a null result. The
 * factory keeps no built object of its own, so whether repeated calls share instances is decided
 * by the providers it was given and by how the component scopes this binding.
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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenDependencies;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class FeedSolutionScreenDependenciesModule_ProvideTransportFiltersGroupScreenDependenciesFactory implements Factory<TransportFiltersGroupScreenDependencies> {
  /**
   * Module whose method actually builds the dependencies object. Along with the providers below,
   * it is the factory's only state: all of it is final and set in the constructor.
   */
  private final FeedSolutionScreenDependenciesModule module;

  /**
   * Each Provider field is read only inside get, never in the constructor. This means an instance
   * is resolved at the moment the screen's dependencies are requested, not when the factory is
   * wired.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * The seven type arguments must stay in this order: offer, summary, sorting, filters, shortcut,
   * recommendation, option. They must also match the module method's parameter exactly, because a
   * mismatch in any one of them stops the get call from compiling.
   */
  private final Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> aviaOffersRepoProvider;

  private final Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> busOffersRepoProvider;

  /**
   * The train repository takes the wildcard form TrainOffer<?> rather than a concrete train offer
   * type, so the binding supplied for it must use that same wildcard signature.
   */
  private final Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider;

  /**
   * There is one filter repository per transport kind, each typed by that kind's filters model.
   * These are passed separately from the offers repositories above, which are typed by the same
   * filters classes.
   */
  private final Provider<TransportFilterRepo<AviaFilters>> aviaFilterRepoProvider;

  private final Provider<TransportFilterRepo<BusFilters>> busFilterRepoProvider;

  private final Provider<TransportFilterRepo<TrainFilters>> trainFilterRepoProvider;

  /**
   * Supplies the DispatchersProvider passed to the module method. It is resolved on each get, like
   * every other provider.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Channel between the filters-group screen and whatever opened it, typed by the screen's input
   * and output models. Its generic signature must match the module parameter, just as the
   * repositories' must.
   */
  private final Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider;

  /**
   * Last argument in both the provider list and the module call. Adding or reordering a dependency
   * means changing the fields, the constructor, create, get and the static method together.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Only copies references. No provider is called and no null check is made here, so a missing
   * binding only shows up when get runs.
   */
  public FeedSolutionScreenDependenciesModule_ProvideTransportFiltersGroupScreenDependenciesFactory(
      FeedSolutionScreenDependenciesModule module,
      Provider<Analytics> analyticsProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> aviaOffersRepoProvider,
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> busOffersRepoProvider,
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> aviaFilterRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> busFilterRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> trainFilterRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localeProvider = localeProvider;
    this.aviaOffersRepoProvider = aviaOffersRepoProvider;
    this.busOffersRepoProvider = busOffersRepoProvider;
    this.trainOffersRepoProvider = trainOffersRepoProvider;
    this.aviaFilterRepoProvider = aviaFilterRepoProvider;
    this.busFilterRepoProvider = busFilterRepoProvider;
    this.trainFilterRepoProvider = trainFilterRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.searchIdProvider = searchIdProvider;
  }

  /**
   * Calls get on every provider exactly once per request, left to right from analytics to
   * searchId. If a provider is unscoped, each request therefore receives fresh instances of it. If
   * any provider throws, later providers are not queried and the module method is never reached.
   */
  @Override
  public TransportFiltersGroupScreenDependencies get() {
    return provideTransportFiltersGroupScreenDependencies(module, analyticsProvider.get(), priceFormatterProvider.get(), localeProvider.get(), aviaOffersRepoProvider.get(), busOffersRepoProvider.get(), trainOffersRepoProvider.get(), aviaFilterRepoProvider.get(), busFilterRepoProvider.get(), trainFilterRepoProvider.get(), dispatchersProvider.get(), inputOutputProvider.get(), searchIdProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order and
   * returns a new, unshared factory. The component can use it without naming the constructor.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideTransportFiltersGroupScreenDependenciesFactory create(
      FeedSolutionScreenDependenciesModule module,
      Provider<Analytics> analyticsProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> aviaOffersRepoProvider,
      Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> busOffersRepoProvider,
      Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> trainOffersRepoProvider,
      Provider<TransportFilterRepo<AviaFilters>> aviaFilterRepoProvider,
      Provider<TransportFilterRepo<BusFilters>> busFilterRepoProvider,
      Provider<TransportFilterRepo<TrainFilters>> trainFilterRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    // A new factory is created on every call. Sharing one between requests is left to the caller.
    return new FeedSolutionScreenDependenciesModule_ProvideTransportFiltersGroupScreenDependenciesFactory(module, analyticsProvider, priceFormatterProvider, localeProvider, aviaOffersRepoProvider, busOffersRepoProvider, trainOffersRepoProvider, aviaFilterRepoProvider, busFilterRepoProvider, trainFilterRepoProvider, dispatchersProvider, inputOutputProvider, searchIdProvider);
  }

  /**
   * Builds the dependencies from instances that have already been resolved, so it can be called
   * directly without any Provider wrappers. The get method is just this method fed with provider
   * results. The parameter list repeats the module method's own parameters.
   */
  public static TransportFiltersGroupScreenDependencies provideTransportFiltersGroupScreenDependencies(
      FeedSolutionScreenDependenciesModule module, Analytics analytics, PriceFormatter formatter,
      LocaleProvider localeProvider,
      TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> aviaOffersRepo,
      TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> busOffersRepo,
      TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> trainOffersRepo,
      TransportFilterRepo<AviaFilters> aviaFilterRepo, TransportFilterRepo<BusFilters> busFilterRepo,
      TransportFilterRepo<TrainFilters> trainFilterRepo, DispatchersProvider dispatchersProvider,
      SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> inputOutput,
      SearchIdProvider searchIdProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is declared non-nullable. A non-null result is passed back unchanged. A
    // bug in the module therefore fails right here, not later inside the screen.
    return Preconditions.checkNotNullFromProvides(module.provideTransportFiltersGroupScreenDependencies(analytics, formatter, localeProvider, aviaOffersRepo, busOffersRepo, trainOffersRepo, aviaFilterRepo, busFilterRepo, trainFilterRepo, dispatchersProvider, inputOutput, searchIdProvider));
  }
}
