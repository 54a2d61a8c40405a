/*
 * Provides the input/output pair for the MTP details info badges screen by delegating to
 * FeedSolutionInputOutputModule. The factory holds only the module reference, set once when it is
 * built and never changed. create is a static shortcut for the constructor, and both yield a
 * factory whose get() asks the module each time.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideMtpDetailsInfoBadgesScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideMtpDetailsInfoBadgesScreenInputOutputFactory(
      FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput> get() {
    // No caching here, so repeated calls return whatever the module gives each time.
    return provideMtpDetailsInfoBadgesScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideMtpDetailsInfoBadgesScreenInputOutputFactory create(
      FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideMtpDetailsInfoBadgesScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput> provideMtpDetailsInfoBadgesScreenInputOutput(
      FeedSolutionInputOutputModule instance) {
    // Turns a null from the module into an immediate exception rather than a late failure at the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideMtpDetailsInfoBadgesScreenInputOutput());
  }
}
