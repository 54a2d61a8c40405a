/*
 * Dagger factory for TransportFiltersScreenViewModel: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Keeps no built instance, and every get() has effects: the new view model's init starts the
 * coordinator and launches its analytics collectors.
 */
public final class TransportFiltersScreenViewModel_Factory implements Factory<TransportFiltersScreenViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;
  private final Provider<TransportFiltersScreenAnalytics> analyticsProvider;
  /**
   * The input/output channel through which the built view model emits ShowFilterGroup and Dismiss.
   */
  private final Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider;
  /**
   * The coordinator must be resolvable here, since the view model builds both of its state flows
   * from the coordinator's view state during construction.
   */
  private final Provider<TransportFiltersScreenViewModelCoordinator> coordinatorProvider;

  public TransportFiltersScreenViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<TransportFiltersScreenAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersScreenViewModelCoordinator> coordinatorProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TransportFiltersScreenViewModel get() {
    // Providers are asked left to right, the coordinator last; if an earlier one throws, no
    // coordinator is obtained and no view model is made.
    return newInstance(dispatchersProvider.get(), analyticsCoroutineScopeProvider.get(), analyticsProvider.get(), inputOutputProvider.get(), coordinatorProvider.get());
  }

  /**
   * Static entry point; each call makes a new factory around the five providers.
   */
  public static TransportFiltersScreenViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<TransportFiltersScreenAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersScreenViewModelCoordinator> coordinatorProvider) {
    return new TransportFiltersScreenViewModel_Factory(dispatchersProvider, analyticsCoroutineScopeProvider, analyticsProvider, inputOutputProvider, coordinatorProvider);
  }

  /**
   * Constructing through here runs the same init as get(): coordinator.start() is called and the
   * two analytics collectors begin.
   */
  public static TransportFiltersScreenViewModel newInstance(
      DispatchersProvider dispatchers,
      AnalyticsCoroutineScope analyticsCoroutineScope,
      TransportFiltersScreenAnalytics analytics,
      SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> inputOutput,
      TransportFiltersScreenViewModelCoordinator coordinator) {
    return new TransportFiltersScreenViewModel(dispatchers, analyticsCoroutineScope, analytics, inputOutput, coordinator);
  }
}
