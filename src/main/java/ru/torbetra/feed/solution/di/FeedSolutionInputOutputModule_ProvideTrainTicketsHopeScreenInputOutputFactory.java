/*
 * Produces the train tickets hope screen's input/output channel on demand from
 * FeedSolutionInputOutputModule. The static provide method does the real work, a module call
 * followed by a null check, and get() just passes in the stored module.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput;

public final class FeedSolutionInputOutputModule_ProvideTrainTicketsHopeScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> {
  /**
   * Must be non-null by the time get() runs, since get() dereferences it through the static
   * helper. The constructor does not check it.
   */
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideTrainTicketsHopeScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> get() {
    return provideTrainTicketsHopeScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideTrainTicketsHopeScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideTrainTicketsHopeScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> provideTrainTicketsHopeScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainTicketsHopeScreenInputOutput());
  }
}
