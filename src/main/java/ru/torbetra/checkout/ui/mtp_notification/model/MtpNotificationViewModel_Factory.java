/*
 * Creates MtpNotificationViewModel objects from four dependencies: a UI state builder, the screen
 * config, an input/output channel typed by MtpNotificationScreenInput and
 * MtpNotificationScreenOutput, and analytics. The constructor stores the providers without calling
 * them. get() resolves each one and passes the results, in builder, config, io, analytics order,
 * to newInstance, the only caller of the view model constructor.
 */
package ru.torbetra.checkout.ui.mtp_notification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalytics;
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class MtpNotificationViewModel_Factory implements Factory<MtpNotificationViewModel> {
  private final Provider<MtpNotificationUiStateBuilder> builderProvider;

  private final Provider<MtpNotificationScreenConfig> configProvider;

  /**
   * The generic type fixes both directions of the screen's io, so only a SolutionScreenInputOutput
   * bound for exactly these input and output types can be supplied.
   */
  private final Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> ioProvider;

  private final Provider<MtpNotificationAnalytics> analyticsProvider;

  public MtpNotificationViewModel_Factory(Provider<MtpNotificationUiStateBuilder> builderProvider,
      Provider<MtpNotificationScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> ioProvider,
      Provider<MtpNotificationAnalytics> analyticsProvider) {
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all four providers and returns a new view model. If the builder provider is
   * backed by MtpNotificationUiStateBuilder_Factory, each view model also gets its own state
   * builder, because that factory hands out a new one per call.
   */
  @Override
  public MtpNotificationViewModel get() {
    return newInstance(builderProvider.get(), configProvider.get(), ioProvider.get(), analyticsProvider.get());
  }

  public static MtpNotificationViewModel_Factory create(
      Provider<MtpNotificationUiStateBuilder> builderProvider,
      Provider<MtpNotificationScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> ioProvider,
      Provider<MtpNotificationAnalytics> analyticsProvider) {
    return new MtpNotificationViewModel_Factory(builderProvider, configProvider, ioProvider, analyticsProvider);
  }

  public static MtpNotificationViewModel newInstance(MtpNotificationUiStateBuilder builder,
      MtpNotificationScreenConfig config,
      SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> io,
      MtpNotificationAnalytics analytics) {
    return new MtpNotificationViewModel(builder, config, io, analytics);
  }
}
