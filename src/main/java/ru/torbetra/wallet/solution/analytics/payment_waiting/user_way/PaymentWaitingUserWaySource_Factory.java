/*
 * Makes PaymentWaitingUserWaySource objects by taking a UserWayAnalyticsTracker from the stored
 * provider and passing it to the constructor through newInstance.
 */
package ru.torbetra.wallet.solution.analytics.payment_waiting.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;

public final class PaymentWaitingUserWaySource_Factory implements Factory<PaymentWaitingUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public PaymentWaitingUserWaySource_Factory(Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PaymentWaitingUserWaySource get() {
    // A fresh source on each call; whether the tracker is shared depends only on how its provider
    // is bound.
    return newInstance(trackerProvider.get());
  }

  public static PaymentWaitingUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new PaymentWaitingUserWaySource_Factory(trackerProvider);
  }

  public static PaymentWaitingUserWaySource newInstance(UserWayAnalyticsTracker tracker) {
    return new PaymentWaitingUserWaySource(tracker);
  }
}
