/*
 * Builds PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource objects from a
 * VisibleSource.Screen and a UserWayAnalyticsTracker. The source receives whatever screen value
 * the graph binds; none is chosen here. get() resolves the screen first, then the tracker, and
 * passes both to newInstance, producing a new source on each call.
 */
package ru.torbetra.checkout.analytics.payment_success.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource_Factory implements Factory<PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource> {
  /**
   * Typed by the nested VisibleSource.Screen type, so the binding for that exact type decides
   * which screen value the source gets.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource_Factory(
      Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.screenProvider = screenProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource get() {
    // The screen is resolved before the tracker. If the screen provider throws, the tracker
    // provider is never called.
    return newInstance(screenProvider.get(), trackerProvider.get());
  }

  public static PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource_Factory create(
      Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource_Factory(screenProvider, trackerProvider);
  }

  /**
   * Argument order is screen, then tracker, matching the source constructor. Both get() and
   * outside callers go through here.
   */
  public static PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource newInstance(
      VisibleSource.Screen screen, UserWayAnalyticsTracker tracker) {
    return new PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource(screen, tracker);
  }
}
