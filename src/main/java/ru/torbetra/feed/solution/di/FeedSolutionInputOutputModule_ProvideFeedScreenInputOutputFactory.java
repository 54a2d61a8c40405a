/*
 * Supplies the feed screen's SolutionScreenInputOutput, typed by FeedScreenInput and
 * FeedScreenOutput, by calling FeedSolutionInputOutputModule.provideFeedScreenInputOutput. The
 * module method takes no arguments, so the factory holds only the module. The static method adds a
 * null check on the result.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideFeedScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideFeedScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> get() {
    // Each get calls the module method again. Whether callers share one input/output object
    // depends on the module or on scoping around this factory.
    return provideFeedScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideFeedScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideFeedScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> provideFeedScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null input/output.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedScreenInputOutput());
  }
}
