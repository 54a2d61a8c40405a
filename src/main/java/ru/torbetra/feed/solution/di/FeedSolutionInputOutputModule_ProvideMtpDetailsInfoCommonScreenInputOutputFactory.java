/*
 * Provides the input/output pair for the MTP details common info screen from
 * FeedSolutionInputOutputModule. The only state is the module, and the provide method takes no
 * arguments, so nothing has to be resolved before the call. The instance path through get() and
 * the static path share the same check.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideMtpDetailsInfoCommonScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideMtpDetailsInfoCommonScreenInputOutputFactory(
      FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput> get() {
    // Each request goes straight to the module; any reuse of one pair must come from the module.
    return provideMtpDetailsInfoCommonScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideMtpDetailsInfoCommonScreenInputOutputFactory create(
      FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideMtpDetailsInfoCommonScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput> provideMtpDetailsInfoCommonScreenInputOutput(
      FeedSolutionInputOutputModule instance) {
    // If the module yields null, this throws at once, so a missing pair is caught where it is
    // provided.
    return Preconditions.checkNotNullFromProvides(instance.provideMtpDetailsInfoCommonScreenInputOutput());
  }
}
