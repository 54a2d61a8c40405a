/*
 * Builds TrainTicketsHopeScreenCoordinatorDelegate instances under Dagger's Factory contract. It
 * stores a coroutine scope provider and a provider of the input/output pair. The pair's output
 * side is the two-case TrainTicketsHopeScreenOutput, and its input side is an interface with no
 * members. get() resolves the scope, then the pair, and forwards them to newInstance. create()
 * returns a factory equivalent to the public constructor.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeScreenCoordinatorDelegate_Factory implements Factory<TrainTicketsHopeScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  // Typed to this screen's input and output, so a pair for another screen does not fit.
  private final Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider;

  public TrainTicketsHopeScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public TrainTicketsHopeScreenCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static TrainTicketsHopeScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> inputOutputProvider) {
    return new TrainTicketsHopeScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  // Takes values that are already resolved, so it builds the delegate without any provider; the
  // parameters follow the delegate constructor's order.
  public static TrainTicketsHopeScreenCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> inputOutput) {
    return new TrainTicketsHopeScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
