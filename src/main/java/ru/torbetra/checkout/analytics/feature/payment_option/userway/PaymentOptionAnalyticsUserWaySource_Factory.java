/*
 * Builds PaymentOptionAnalyticsUserWaySource from a user way tracker provider and a visible screen
 * provider, in that order. This is the same order the payment methods source uses. get resolves
 * both providers on every call and hands them to newInstance. The providers are set once and never
 * replaced.
 */
package ru.torbetra.checkout.analytics.feature.payment_option.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class PaymentOptionAnalyticsUserWaySource_Factory implements Factory<PaymentOptionAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public PaymentOptionAnalyticsUserWaySource_Factory(Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public PaymentOptionAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  public static PaymentOptionAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new PaymentOptionAnalyticsUserWaySource_Factory(analyticsTrackerProvider, screenProvider);
  }

  /**
   * Takes ready values instead of providers, so the source can be built without any provider, for
   * example when both dependencies are already in hand.
   */
  public static PaymentOptionAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker,
      VisibleSource.Screen screen) {
    return new PaymentOptionAnalyticsUserWaySource(analyticsTracker, screen);
  }
}
