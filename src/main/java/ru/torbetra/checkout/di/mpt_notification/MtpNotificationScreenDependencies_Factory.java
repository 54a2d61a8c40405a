/*
 * Builds a MtpNotificationScreenDependencies bundle from five providers: the screen IO, analytics,
 * analytic params, search id and dispatchers. create only stores the providers. get pulls one
 * value from each provider and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. No instance is cached, so every get yields a new bundle.
 */
package ru.torbetra.checkout.di.mpt_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Takes javax.inject.Provider inputs, unlike the components, which hold dagger.internal.Provider
 * fields.
 */
public final class MtpNotificationScreenDependencies_Factory implements Factory<MtpNotificationScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MtpNotificationScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> ioProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MtpNotificationScreenDependencies get() {
    // Each provider is asked once per call, in argument order, and the values go straight to the
    // constructor with no null checks here.
    return newInstance(ioProvider.get(), analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), dispatchersProvider.get());
  }

  public static MtpNotificationScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> ioProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Keeps the given providers without reading them, so none of them is called until get.
    return new MtpNotificationScreenDependencies_Factory(ioProvider, analyticsProvider, analyticParamsProvider, searchIdProvider, dispatchersProvider);
  }

  public static MtpNotificationScreenDependencies newInstance(
      SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> io,
      Analytics analytics, AnalyticParamsProvider analyticParamsProvider,
      SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider) {
    // Lets callers build the bundle from plain values without providers; the arguments keep the
    // constructor's order.
    return new MtpNotificationScreenDependencies(io, analytics, analyticParamsProvider, searchIdProvider, dispatchersProvider);
  }
}
