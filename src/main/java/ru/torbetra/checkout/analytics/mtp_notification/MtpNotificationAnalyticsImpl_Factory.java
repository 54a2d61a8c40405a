/*
 * Supplies MtpNotificationAnalyticsImpl to Dagger from a checkout screen analytics scope and the
 * Mtp notification UserWay source. create captures both providers, get resolves them and forwards
 * them to newInstance, and newInstance runs the constructor.
 */
package ru.torbetra.checkout.analytics.mtp_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.mtp_notification.userway.MtpNotificationAnalyticsUserWaySource;

public final class MtpNotificationAnalyticsImpl_Factory implements Factory<MtpNotificationAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<MtpNotificationAnalyticsUserWaySource> userWaySourceProvider;

  public MtpNotificationAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<MtpNotificationAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public MtpNotificationAnalyticsImpl get() {
    // Each provider is asked once per get, the scope before the UserWay source. The factory keeps
    // no result, so repeated get calls produce separate MtpNotificationAnalyticsImpl objects.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static MtpNotificationAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<MtpNotificationAnalyticsUserWaySource> userWaySourceProvider) {
    return new MtpNotificationAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  /**
   * Parameter order here mirrors the constructor. Changing one without the other breaks
   * compilation, since the two parameter types differ.
   */
  public static MtpNotificationAnalyticsImpl newInstance(
      CheckoutScreenAnalyticsScope analyticsScope,
      MtpNotificationAnalyticsUserWaySource userWaySource) {
    return new MtpNotificationAnalyticsImpl(analyticsScope, userWaySource);
  }
}
