/*
 * Dagger factory for PaymentSuccessAnalyticsUserWaySource, which needs the success screen's
 * user-way tracker and the shared offer mapper. The constructor only stores the providers, and
 * create() only wraps them. Work happens in get(), which resolves both providers and passes the
 * results to newInstance.
 */
package ru.torbetra.checkout.analytics.payment_success.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.userway.mappers.UserWayOfferMapper;

public final class PaymentSuccessAnalyticsUserWaySource_Factory implements Factory<PaymentSuccessAnalyticsUserWaySource> {
  private final Provider<PaymentSuccessUserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserWayOfferMapper> offerMapperProvider;

  public PaymentSuccessAnalyticsUserWaySource_Factory(Provider<PaymentSuccessUserWayAnalyticsTracker> analyticsTrackerProvider, Provider<UserWayOfferMapper> offerMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public PaymentSuccessAnalyticsUserWaySource get() {
    // Each call builds a new source and asks both providers again. Any reuse of the tracker or
    // mapper is decided by the providers, not by this factory.
    return newInstance(analyticsTrackerProvider.get(), offerMapperProvider.get());
  }

  public static PaymentSuccessAnalyticsUserWaySource_Factory create(Provider<PaymentSuccessUserWayAnalyticsTracker> analyticsTrackerProvider, Provider<UserWayOfferMapper> offerMapperProvider) {
    return new PaymentSuccessAnalyticsUserWaySource_Factory(analyticsTrackerProvider, offerMapperProvider);
  }

  public static PaymentSuccessAnalyticsUserWaySource newInstance(PaymentSuccessUserWayAnalyticsTracker analyticsTracker, UserWayOfferMapper offerMapper) {
    return new PaymentSuccessAnalyticsUserWaySource(analyticsTracker, offerMapper);
  }
}
