/*
 * Builds MtpDetailsInfoBadgesScreenDependencies objects for Dagger. The factory keeps one provider
 * of the screen's solution input/output handler, and on each request wraps whatever that provider
 * returns in a new dependencies object.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class MtpDetailsInfoBadgesScreenDependencies_Factory implements Factory<MtpDetailsInfoBadgesScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> solutionOutputHandlerProvider;

  public MtpDetailsInfoBadgesScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> solutionOutputHandlerProvider) {
    this.solutionOutputHandlerProvider = solutionOutputHandlerProvider;
  }

  @Override
  public MtpDetailsInfoBadgesScreenDependencies get() {
    // The provider is queried on every call, so each result is a new dependencies object. Whether
    // the handler inside it is shared depends only on how that provider is scoped.
    return newInstance(solutionOutputHandlerProvider.get());
  }

  public static MtpDetailsInfoBadgesScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> solutionOutputHandlerProvider) {
    return new MtpDetailsInfoBadgesScreenDependencies_Factory(solutionOutputHandlerProvider);
  }

  public static MtpDetailsInfoBadgesScreenDependencies newInstance(
      SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput> solutionOutputHandler) {
    return new MtpDetailsInfoBadgesScreenDependencies(solutionOutputHandler);
  }
}
