/*
 * Supplies FeedTransportFiltersScreenCoordinatorDelegate instances through Dagger's Factory
 * interface, storing two providers and resolving them only inside get(). One provider yields the
 * solution coroutine scope. The other yields a SolutionScreenInputOutput typed to the transport
 * filters screen's input and output. get() resolves the scope first, then the input/output pair,
 * and forwards both to newInstance. create() builds the same factory as the public constructor,
 * and newInstance lets a caller that already holds both values skip the providers.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTransportFiltersScreenCoordinatorDelegate_Factory implements Factory<FeedTransportFiltersScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider;

  public FeedTransportFiltersScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public FeedTransportFiltersScreenCoordinatorDelegate get() {
    // Nothing is cached, so each call builds a new delegate from whatever the providers return at
    // that moment.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static FeedTransportFiltersScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> inputOutputProvider) {
    return new FeedTransportFiltersScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static FeedTransportFiltersScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput> inputOutput) {
    return new FeedTransportFiltersScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
