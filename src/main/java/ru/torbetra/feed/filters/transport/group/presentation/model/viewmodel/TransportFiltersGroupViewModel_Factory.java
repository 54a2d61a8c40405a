/*
 * Dagger factory for TransportFiltersGroupViewModel: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput;
import ru.torbetra.feed.filters.transport.group.presentation.model.TransportFiltersGroupViewModelCoordinator;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Each get() ends in newInstance, which calls the constructor, so every call yields a new
 * TransportFiltersGroupViewModel. The four providers are held for the factory's whole life and are
 * read only inside get().
 */
public final class TransportFiltersGroupViewModel_Factory implements Factory<TransportFiltersGroupViewModel> {
  /**
   * The four provider fields match the constructor's parameters one to one, in the same order.
   * Their types all differ, so mixing them up in the constructor, create or newInstance fails to
   * compile rather than quietly swapping values.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;
  /**
   * The screen's input/output channel, typed by the group screen's input and output. Like the
   * other providers, get() reads it afresh on every call.
   */
  private final Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider;
  private final Provider<TransportFiltersGroupViewModelCoordinator> coordinatorProvider;

  /**
   * Only stores the providers. None of them is called while the factory is built, so nothing is
   * resolved until the first get().
   */
  public TransportFiltersGroupViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersGroupViewModelCoordinator> coordinatorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public TransportFiltersGroupViewModel get() {
    // Reads each provider once per call, in constructor order: dispatchers, analytics scope,
    // input/output, coordinator. Two get() calls read every provider twice.
    return newInstance(dispatchersProvider.get(), analyticsCoroutineScopeProvider.get(), inputOutputProvider.get(), coordinatorProvider.get());
  }

  /**
   * Does the same as the public constructor: it wraps the four providers without creating a view
   * model.
   */
  public static TransportFiltersGroupViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider,
      Provider<TransportFiltersGroupViewModelCoordinator> coordinatorProvider) {
    return new TransportFiltersGroupViewModel_Factory(dispatchersProvider, analyticsCoroutineScopeProvider, inputOutputProvider, coordinatorProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved.
   */
  public static TransportFiltersGroupViewModel newInstance(
      DispatchersProvider dispatchers,
      AnalyticsCoroutineScope analyticsCoroutineScope,
      SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> inputOutput,
      TransportFiltersGroupViewModelCoordinator coordinator) {
    return new TransportFiltersGroupViewModel(dispatchers, analyticsCoroutineScope, inputOutput, coordinator);
  }
}
