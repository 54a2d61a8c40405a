/*
 * Provides the input/output pair for the feed MTP details screen by delegating to
 * FeedSolutionInputOutputModule. get() forwards to the static provide method, which calls the
 * module and rejects a null result. create builds the same factory as the constructor.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput;
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideMtpDetailsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideMtpDetailsScreenInputOutputFactory(
      FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput> get() {
    // Asks the module again on every call, because this factory stores no result.
    return provideMtpDetailsScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideMtpDetailsScreenInputOutputFactory create(
      FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideMtpDetailsScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput> provideMtpDetailsScreenInputOutput(
      FeedSolutionInputOutputModule instance) {
    // A null from the module fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMtpDetailsScreenInputOutput());
  }
}
