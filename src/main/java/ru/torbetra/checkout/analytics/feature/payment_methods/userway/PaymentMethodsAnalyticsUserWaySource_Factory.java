/*
 * Produces PaymentMethodsAnalyticsUserWaySource from a user way tracker provider and a visible
 * screen provider. Unlike the order price source factory, every signature here puts the tracker
 * first and the screen second, matching this source's constructor. get resolves both providers on
 * each call and forwards them to newInstance.
 */
package ru.torbetra.checkout.analytics.feature.payment_methods.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class PaymentMethodsAnalyticsUserWaySource_Factory implements Factory<PaymentMethodsAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public PaymentMethodsAnalyticsUserWaySource_Factory(Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public PaymentMethodsAnalyticsUserWaySource get() {
    // The tracker is resolved before the screen, following the argument order newInstance
    // declares. Keep these in step if that constructor's parameters change.
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  public static PaymentMethodsAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new PaymentMethodsAnalyticsUserWaySource_Factory(analyticsTrackerProvider, screenProvider);
  }

  public static PaymentMethodsAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker,
      VisibleSource.Screen screen) {
    return new PaymentMethodsAnalyticsUserWaySource(analyticsTracker, screen);
  }
}
