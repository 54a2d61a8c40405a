/*
 * Builds FeedAggregatorImpl for Dagger from twelve providers: the initial view state builder, feed
 * analytics, the screen input/output channel, the view state reducer, the search params holder and
 * meta updater, a coroutine scope, the informing preloader, the event dispatcher, offers loading
 * analytics, the snackbar builder and MtpOfferRepo. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get asks every provider once, in constructor
 * parameter order, and passes the results to newInstance. Each call therefore produces a new
 * aggregator.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedSnackbarBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.informing.FeedUserInformingPreloader;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSearchParamsMetaUpdater;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedViewStateReducer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAggregatorImpl_Factory implements Factory<FeedAggregatorImpl> {
  // Field order mirrors the constructor parameters and the arguments in get. Adding a dependency
  // means updating the field, the constructor, create, get and newInstance together.
  private final Provider<FeedInitialViewStateBuilder> initialViewStateBuilderProvider;

  private final Provider<FeedAnalytics> analyticsProvider;

  // The provider is typed to FeedScreenInput and FeedScreenOutput, so only a
  // SolutionScreenInputOutput bound with exactly those type arguments satisfies it.
  private final Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider;

  private final Provider<FeedViewStateReducer> viewStateReducerProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  // The scope type is FeedAggregatorCoroutineScope, not the SolutionCoroutineScope used by the
  // informers repository, so the two resolve through separate bindings.
  private final Provider<FeedAggregatorCoroutineScope> coroutineScopeProvider;

  // The field name says manager while the type is FeedUserInformingPreloader. The value is passed
  // to the aggregator's userInformingManager parameter.
  private final Provider<FeedUserInformingPreloader> userInformingManagerProvider;

  private final Provider<FeedAggregatorEventDispatcher> feedEventDispatcherProvider;

  private final Provider<FeedSearchParamsMetaUpdater> searchParamsMetaUpdaterProvider;

  private final Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider;

  private final Provider<FeedSnackbarBuilder> snackbarBuilderProvider;

  private final Provider<MtpOfferRepo> mtpOfferRepoProvider;

  // Every parameter has a distinct type, so passing providers in the wrong order fails to compile
  // rather than miswiring a dependency.
  public FeedAggregatorImpl_Factory(
      Provider<FeedInitialViewStateBuilder> initialViewStateBuilderProvider,
      Provider<FeedAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<FeedViewStateReducer> viewStateReducerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedAggregatorCoroutineScope> coroutineScopeProvider,
      Provider<FeedUserInformingPreloader> userInformingManagerProvider,
      Provider<FeedAggregatorEventDispatcher> feedEventDispatcherProvider,
      Provider<FeedSearchParamsMetaUpdater> searchParamsMetaUpdaterProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<FeedSnackbarBuilder> snackbarBuilderProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider) {
    this.initialViewStateBuilderProvider = initialViewStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userInformingManagerProvider = userInformingManagerProvider;
    this.feedEventDispatcherProvider = feedEventDispatcherProvider;
    this.searchParamsMetaUpdaterProvider = searchParamsMetaUpdaterProvider;
    this.offersLoadingAnalyticsProvider = offersLoadingAnalyticsProvider;
    this.snackbarBuilderProvider = snackbarBuilderProvider;
    this.mtpOfferRepoProvider = mtpOfferRepoProvider;
  }

  @Override
  public FeedAggregatorImpl get() {
    // Provider calls run left to right, so if any provider throws, the earlier ones have already
    // run and no aggregator is built.
    return newInstance(initialViewStateBuilderProvider.get(), analyticsProvider.get(), inputOutputProvider.get(), viewStateReducerProvider.get(), searchParamsHolderProvider.get(), coroutineScopeProvider.get(), userInformingManagerProvider.get(), feedEventDispatcherProvider.get(), searchParamsMetaUpdaterProvider.get(), offersLoadingAnalyticsProvider.get(), snackbarBuilderProvider.get(), mtpOfferRepoProvider.get());
  }

  // Returns a new factory on every call, unlike the no-argument factories that hand back one
  // shared instance, because this factory carries the providers passed in.
  public static FeedAggregatorImpl_Factory create(
      Provider<FeedInitialViewStateBuilder> initialViewStateBuilderProvider,
      Provider<FeedAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<FeedViewStateReducer> viewStateReducerProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<FeedAggregatorCoroutineScope> coroutineScopeProvider,
      Provider<FeedUserInformingPreloader> userInformingManagerProvider,
      Provider<FeedAggregatorEventDispatcher> feedEventDispatcherProvider,
      Provider<FeedSearchParamsMetaUpdater> searchParamsMetaUpdaterProvider,
      Provider<FeedOffersLoadingAnalytics> offersLoadingAnalyticsProvider,
      Provider<FeedSnackbarBuilder> snackbarBuilderProvider,
      Provider<MtpOfferRepo> mtpOfferRepoProvider) {
    return new FeedAggregatorImpl_Factory(initialViewStateBuilderProvider, analyticsProvider, inputOutputProvider, viewStateReducerProvider, searchParamsHolderProvider, coroutineScopeProvider, userInformingManagerProvider, feedEventDispatcherProvider, searchParamsMetaUpdaterProvider, offersLoadingAnalyticsProvider, snackbarBuilderProvider, mtpOfferRepoProvider);
  }

  // Callers that already hold every dependency can build the aggregator here without providers.
  // The arguments reach the constructor in the same order.
  public static FeedAggregatorImpl newInstance(
      FeedInitialViewStateBuilder initialViewStateBuilder, FeedAnalytics analytics,
      SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> inputOutput,
      FeedViewStateReducer viewStateReducer, FeedSearchParamsHolder searchParamsHolder,
      FeedAggregatorCoroutineScope coroutineScope,
      FeedUserInformingPreloader userInformingManager,
      FeedAggregatorEventDispatcher feedEventDispatcher,
      FeedSearchParamsMetaUpdater searchParamsMetaUpdater,
      FeedOffersLoadingAnalytics offersLoadingAnalytics, FeedSnackbarBuilder snackbarBuilder,
      MtpOfferRepo mtpOfferRepo) {
    return new FeedAggregatorImpl(initialViewStateBuilder, analytics, inputOutput, viewStateReducer, searchParamsHolder, coroutineScope, userInformingManager, feedEventDispatcher, searchParamsMetaUpdater, offersLoadingAnalytics, snackbarBuilder, mtpOfferRepo);
  }
}
