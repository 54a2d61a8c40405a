/*
 * Creates MtpDetailsInfoBadgesViewModel instances from three providers: the screen config, the
 * solution input/output handler and the info badges view-state builder. get() asks each provider
 * once per call, in that order, and passes the results to newInstance, which calls the view
 * model's constructor directly. The static create() keeps a reusable factory around the providers,
 * while newInstance() builds a single view model from values the caller already holds.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput;
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsInfoBadgesViewStateBuilder;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class MtpDetailsInfoBadgesViewModel_Factory implements Factory<MtpDetailsInfoBadgesViewModel> {
  private final Provider<MtpDetailsInfoBadgesScreenConfig> configProvider;

  private final Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> inputOutputProvider;

  private final Provider<MtpDetailsInfoBadgesViewStateBuilder> viewStateBuilderProvider;

  public MtpDetailsInfoBadgesViewModel_Factory(
      Provider<MtpDetailsInfoBadgesScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> inputOutputProvider,
      Provider<MtpDetailsInfoBadgesViewStateBuilder> viewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public MtpDetailsInfoBadgesViewModel get() {
    // Every call returns a new view model. Whether the three arguments are shared across calls is
    // decided by each provider's own caching.
    return newInstance(configProvider.get(), inputOutputProvider.get(), viewStateBuilderProvider.get());
  }

  public static MtpDetailsInfoBadgesViewModel_Factory create(
      Provider<MtpDetailsInfoBadgesScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> inputOutputProvider,
      Provider<MtpDetailsInfoBadgesViewStateBuilder> viewStateBuilderProvider) {
    return new MtpDetailsInfoBadgesViewModel_Factory(configProvider, inputOutputProvider, viewStateBuilderProvider);
  }

  /**
   * Takes ready values instead of providers and performs no null checks, so the constructor
   * receives exactly what is passed.
   */
  public static MtpDetailsInfoBadgesViewModel newInstance(MtpDetailsInfoBadgesScreenConfig config,
      SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput> inputOutput,
      MtpDetailsInfoBadgesViewStateBuilder viewStateBuilder) {
    return new MtpDetailsInfoBadgesViewModel(config, inputOutput, viewStateBuilder);
  }
}
