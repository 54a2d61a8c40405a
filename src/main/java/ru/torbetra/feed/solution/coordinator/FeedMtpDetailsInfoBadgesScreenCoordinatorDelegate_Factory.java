/*
 * Supplies FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate to Dagger from two providers, a
 * coroutine scope and the input/output pair typed for the info-badges screen contract. The
 * constructor only stores the providers, get() resolves both and hands them to newInstance, and
 * newInstance calls the delegate's constructor with the arguments in that same order.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate_Factory implements Factory<FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * Typed with the info-badges screen input and output, so only a binding with exactly these type
   * arguments satisfies it.
   */
  private final Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> inputOutputProvider;

  public FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate get() {
    // A new delegate is constructed on every call; the factory keeps no instance of its own and
    // performs no null check on what the providers return.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> inputOutputProvider) {
    return new FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate newInstance(
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput> inputOutput) {
    return new FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
