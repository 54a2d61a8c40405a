/*
 * Provides the input/output pair for the train tickets preorder screen by delegating to
 * FeedSolutionInputOutputModule. The factory holds only the module, which is fixed at
 * construction. Both get() and the static helper call the module's method and check its result.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideTrainTicketsPreorderScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideTrainTicketsPreorderScreenInputOutputFactory(
      FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> get() {
    // Every call reaches the module again; sharing one pair across consumers is up to the module.
    return provideTrainTicketsPreorderScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideTrainTicketsPreorderScreenInputOutputFactory create(
      FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideTrainTicketsPreorderScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> provideTrainTicketsPreorderScreenInputOutput(
      FeedSolutionInputOutputModule instance) {
    // Turns a null result from the module into an exception before any consumer can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainTicketsPreorderScreenInputOutput());
  }
}
