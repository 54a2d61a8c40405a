/*
 * Builds TrainTicketsHopeViewModel instances for the screen's Dagger graph from seven providers:
 * the screen config, analytics, the analytics coroutine scope, the interactor, dispatchers, the
 * screen input/output channel and the view state builder. The constructor and create() only store
 * the providers. Nothing is resolved until get(), which pulls one value from each provider and
 * passes them in constructor order to newInstance. newInstance can also be called directly with
 * ready values, bypassing the providers, and it constructs a new view model on every call.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalytics;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput;
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractor;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeViewStateBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeViewModel_Factory implements Factory<TrainTicketsHopeViewModel> {
  // These are held as providers rather than values, so a dependency is only created or looked up
  // when get() runs, and every get() asks each provider again.
  private final Provider<TrainTicketsHopeScreenConfig> configProvider;

  private final Provider<TrainTicketsHopeAnalytics> analyticsProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  private final Provider<TrainTicketsHopeInteractor> interactorProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider;

  private final Provider<TrainTicketsHopeViewStateBuilder> viewStateBuilderProvider;

  public TrainTicketsHopeViewModel_Factory(
      Provider<TrainTicketsHopeScreenConfig> configProvider,
      Provider<TrainTicketsHopeAnalytics> analyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<TrainTicketsHopeInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider,
      Provider<TrainTicketsHopeViewStateBuilder> viewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.interactorProvider = interactorProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public TrainTicketsHopeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order
    // with config first. If any provider throws, the build stops before the view model's
    // constructor runs.
    return newInstance(configProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), interactorProvider.get(), dispatchersProviderProvider.get(), inputOutputProvider.get(), viewStateBuilderProvider.get());
  }

  public static TrainTicketsHopeViewModel_Factory create(
      Provider<TrainTicketsHopeScreenConfig> configProvider,
      Provider<TrainTicketsHopeAnalytics> analyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<TrainTicketsHopeInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider,
      Provider<TrainTicketsHopeViewStateBuilder> viewStateBuilderProvider) {
    // Stores the providers without resolving any of them, so building the factory never triggers
    // creation of the interactor, analytics or other dependencies.
    return new TrainTicketsHopeViewModel_Factory(configProvider, analyticsProvider, analyticsScopeProvider, interactorProvider, dispatchersProviderProvider, inputOutputProvider, viewStateBuilderProvider);
  }

  // The arguments must follow the view model constructor's parameter order. All seven parameter
  // types are distinct, so passing them in the wrong order fails to compile rather than mixing up
  // values.
  public static TrainTicketsHopeViewModel newInstance(TrainTicketsHopeScreenConfig config,
      TrainTicketsHopeAnalytics analytics,
      AnalyticsCoroutineScope analyticsScope,
      TrainTicketsHopeInteractor interactor,
      DispatchersProvider dispatchersProvider,
      SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> inputOutput,
      TrainTicketsHopeViewStateBuilder viewStateBuilder) {
    return new TrainTicketsHopeViewModel(config, analytics, analyticsScope, interactor, dispatchersProvider, inputOutput, viewStateBuilder);
  }
}
