/*
 * Supplies MtpDetailsInfoCommonScreenDependencies objects to Dagger by taking a
 * SolutionScreenInputOutput from the held provider and passing it to the constructor. create wraps
 * a provider without resolving it. newInstance builds the dependencies from a value the caller
 * already has, so get() is newInstance applied to a fresh provider lookup.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class MtpDetailsInfoCommonScreenDependencies_Factory implements Factory<MtpDetailsInfoCommonScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> solutionOutputHandlerProvider;

  public MtpDetailsInfoCommonScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> solutionOutputHandlerProvider) {
    this.solutionOutputHandlerProvider = solutionOutputHandlerProvider;
  }

  @Override
  public MtpDetailsInfoCommonScreenDependencies get() {
    // Nothing is cached here: each call asks the provider again, so whether the handler is shared
    // depends on how that provider is scoped.
    return newInstance(solutionOutputHandlerProvider.get());
  }

  public static MtpDetailsInfoCommonScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> solutionOutputHandlerProvider) {
    return new MtpDetailsInfoCommonScreenDependencies_Factory(solutionOutputHandlerProvider);
  }

  public static MtpDetailsInfoCommonScreenDependencies newInstance(
      SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput> solutionOutputHandler) {
    return new MtpDetailsInfoCommonScreenDependencies(solutionOutputHandler);
  }
}
