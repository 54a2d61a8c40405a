/*
 * Supplies FeedMtpDetailsInfoCommonScreenCoordinatorDelegate to Dagger, combining a coroutine
 * scope with the input/output pair for the common info screen contract. Nothing is resolved when
 * the factory is built; get() pulls one value from each provider and passes them through
 * newInstance to the delegate's constructor. newInstance can also be called directly when both
 * values are already in hand, skipping the providers.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedMtpDetailsInfoCommonScreenCoordinatorDelegate_Factory implements Factory<FeedMtpDetailsInfoCommonScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * Only a SolutionScreenInputOutput typed with the common info screen input and output fits here;
   * the info-badges pair is a distinct type.
   */
  private final Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> inputOutputProvider;

  public FeedMtpDetailsInfoCommonScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public FeedMtpDetailsInfoCommonScreenCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static FeedMtpDetailsInfoCommonScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> inputOutputProvider) {
    return new FeedMtpDetailsInfoCommonScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static FeedMtpDetailsInfoCommonScreenCoordinatorDelegate newInstance(
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput> inputOutput) {
    // Argument order mirrors the delegate's constructor, so any change to that constructor's
    // parameters needs the same change here, in get(), in create and in the fields.
    return new FeedMtpDetailsInfoCommonScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
