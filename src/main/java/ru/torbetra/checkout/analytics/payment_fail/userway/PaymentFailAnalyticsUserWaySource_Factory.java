/*
 * Dagger factory that builds a PaymentFailAnalyticsUserWaySource from the fail screen's config,
 * the user-way tracker and the mapper that turns that config into the error id of the screen's
 * shown event. The factory holds only providers, so nothing is resolved when it is created. Every
 * call to get() asks each provider once and builds a new source.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.payment_fail.userway.mappers.PaymentFailUserWayErrorIdMapper;
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig;

public final class PaymentFailAnalyticsUserWaySource_Factory implements Factory<PaymentFailAnalyticsUserWaySource> {
  private final Provider<PaymentFailScreenConfig> configProvider;

  private final Provider<PaymentFailUserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PaymentFailUserWayErrorIdMapper> errorIdMapperProvider;

  public PaymentFailAnalyticsUserWaySource_Factory(Provider<PaymentFailScreenConfig> configProvider, Provider<PaymentFailUserWayAnalyticsTracker> analyticsTrackerProvider, Provider<PaymentFailUserWayErrorIdMapper> errorIdMapperProvider) {
    this.configProvider = configProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorIdMapperProvider = errorIdMapperProvider;
  }

  @Override
  public PaymentFailAnalyticsUserWaySource get() {
    // Each call asks all three providers again, so any sharing of the config, tracker or mapper
    // between sources comes from how those providers are scoped; this factory caches nothing.
    return newInstance(configProvider.get(), analyticsTrackerProvider.get(), errorIdMapperProvider.get());
  }

  public static PaymentFailAnalyticsUserWaySource_Factory create(Provider<PaymentFailScreenConfig> configProvider, Provider<PaymentFailUserWayAnalyticsTracker> analyticsTrackerProvider, Provider<PaymentFailUserWayErrorIdMapper> errorIdMapperProvider) {
    return new PaymentFailAnalyticsUserWaySource_Factory(configProvider, analyticsTrackerProvider, errorIdMapperProvider);
  }

  /**
   * Skips the providers and builds from objects the caller already has. The arguments must stay in
   * the constructor's order: config, tracker, error id mapper.
   */
  public static PaymentFailAnalyticsUserWaySource newInstance(PaymentFailScreenConfig config, PaymentFailUserWayAnalyticsTracker analyticsTracker, PaymentFailUserWayErrorIdMapper errorIdMapper) {
    return new PaymentFailAnalyticsUserWaySource(config, analyticsTracker, errorIdMapper);
  }
}
