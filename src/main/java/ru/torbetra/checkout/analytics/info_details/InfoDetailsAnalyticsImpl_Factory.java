/*
 * Builds InfoDetailsAnalyticsImpl for Dagger from an info details user-way source and the checkout
 * screen analytics scope. Each get() reads both providers and constructs a new instance, while
 * create() only stores them.
 */
package ru.torbetra.checkout.analytics.info_details;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.info_details.userway.InfoDetailsAnalyticsUserWaySource;

public final class InfoDetailsAnalyticsImpl_Factory implements Factory<InfoDetailsAnalyticsImpl> {
  /**
   * Here the user-way source comes before the scope, the reverse of the feature implementations,
   * because the order follows this constructor.
   */
  private final Provider<InfoDetailsAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  public InfoDetailsAnalyticsImpl_Factory(Provider<InfoDetailsAnalyticsUserWaySource> userWaySourceProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    this.userWaySourceProvider = userWaySourceProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public InfoDetailsAnalyticsImpl get() {
    return newInstance(userWaySourceProvider.get(), analyticsScopeProvider.get());
  }

  public static InfoDetailsAnalyticsImpl_Factory create(Provider<InfoDetailsAnalyticsUserWaySource> userWaySourceProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider) {
    return new InfoDetailsAnalyticsImpl_Factory(userWaySourceProvider, analyticsScopeProvider);
  }

  /**
   * Takes resolved values for callers without providers; get() calls it too.
   */
  public static InfoDetailsAnalyticsImpl newInstance(InfoDetailsAnalyticsUserWaySource userWaySource, CheckoutScreenAnalyticsScope analyticsScope) {
    return new InfoDetailsAnalyticsImpl(userWaySource, analyticsScope);
  }
}
