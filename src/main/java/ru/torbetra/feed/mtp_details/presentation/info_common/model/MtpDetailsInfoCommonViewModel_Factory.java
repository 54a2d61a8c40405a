/*
 * Creates MtpDetailsInfoCommonViewModel objects for Dagger from two providers: one for the
 * screen's solution input/output and one for the view-state builder. create only stores the
 * providers, so nothing is resolved until get() runs. get() then draws one value from each
 * provider, input/output first, and hands both to newInstance, which calls the constructor.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput;
import ru.torbetra.feed.mtp_details.presentation.info_common.model.builder.MtpDetailsInfoCommonViewStateBuilder;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class MtpDetailsInfoCommonViewModel_Factory implements Factory<MtpDetailsInfoCommonViewModel> {
  private final Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> inputOutputProvider;

  private final Provider<MtpDetailsInfoCommonViewStateBuilder> viewStateBuilderProvider;

  public MtpDetailsInfoCommonViewModel_Factory(
      Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> inputOutputProvider,
      Provider<MtpDetailsInfoCommonViewStateBuilder> viewStateBuilderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public MtpDetailsInfoCommonViewModel get() {
    // Every call yields a new view model, and both providers are queried again. Whether the
    // input/output or builder is reused across view models depends entirely on how the supplied
    // providers are scoped.
    return newInstance(inputOutputProvider.get(), viewStateBuilderProvider.get());
  }

  public static MtpDetailsInfoCommonViewModel_Factory create(
      Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> inputOutputProvider,
      Provider<MtpDetailsInfoCommonViewStateBuilder> viewStateBuilderProvider) {
    return new MtpDetailsInfoCommonViewModel_Factory(inputOutputProvider, viewStateBuilderProvider);
  }

  /**
   * Lets callers that already hold both values build the view model directly, bypassing the
   * providers.
   */
  public static MtpDetailsInfoCommonViewModel newInstance(
      SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput> inputOutput,
      MtpDetailsInfoCommonViewStateBuilder viewStateBuilder) {
    return new MtpDetailsInfoCommonViewModel(inputOutput, viewStateBuilder);
  }
}
