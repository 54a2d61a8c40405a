/*
 * Builds a TrainTicketsPreorderScreenCoordinatorDelegate from a coroutine scope and the channel
 * typed with TrainTicketsPreorderScreenInput and TrainTicketsPreorderScreenOutput. The two
 * providers are only stored when the factory is made. Each get() resolves them, scope first, and
 * passes both to newInstance, so every call returns a new delegate.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class TrainTicketsPreorderScreenCoordinatorDelegate_Factory implements Factory<TrainTicketsPreorderScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider;

  /**
   * Nothing here checks for null: a null provider is kept and only fails with a
   * NullPointerException when get() calls it.
   */
  public TrainTicketsPreorderScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  /**
   * If the scope provider throws, the channel provider is never asked.
   */
  @Override
  public TrainTicketsPreorderScreenCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static TrainTicketsPreorderScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> inputOutputProvider) {
    return new TrainTicketsPreorderScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Direct route for callers that already hold both values, skipping providers entirely.
   */
  public static TrainTicketsPreorderScreenCoordinatorDelegate newInstance(
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> inputOutput) {
    return new TrainTicketsPreorderScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
