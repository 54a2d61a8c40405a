/*
 * Produces TransportFiltersGroupScreenCoordinatorDelegate objects through Dagger's Factory
 * interface. Two providers are captured at construction and left untouched until get(). One yields
 * the SolutionCoroutineScope; the other yields a SolutionScreenInputOutput whose type arguments
 * are the transport filters group screen's input and output. get() asks them in that order and
 * passes the results to newInstance, which calls the delegate constructor. create() is a static
 * way to build the same factory.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFiltersGroupScreenCoordinatorDelegate_Factory implements Factory<TransportFiltersGroupScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider;

  public TransportFiltersGroupScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public TransportFiltersGroupScreenCoordinatorDelegate get() {
    // Providers are consulted on every call and no delegate is cached, so repeated get() calls
    // return distinct delegates.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static TransportFiltersGroupScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> inputOutputProvider) {
    return new TransportFiltersGroupScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  // Exposed for callers that already hold both values.
  public static TransportFiltersGroupScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput> inputOutput) {
    return new TransportFiltersGroupScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
