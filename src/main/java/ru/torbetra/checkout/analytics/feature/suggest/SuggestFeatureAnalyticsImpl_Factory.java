/*
 * Builds SuggestFeatureAnalyticsImpl for Dagger from the checkout screen analytics scope and a
 * suggest user-way source. Only user-way events have a source here, with no AppMetrica one, unlike
 * the customer feature. Each get() reads both providers and constructs a new instance, while
 * create() just stores them.
 */
package ru.torbetra.checkout.analytics.feature.suggest;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.suggest.userway.SuggestAnalyticsUserWaySource;

public final class SuggestFeatureAnalyticsImpl_Factory implements Factory<SuggestFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<SuggestAnalyticsUserWaySource> userWaySourceProvider;

  public SuggestFeatureAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<SuggestAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public SuggestFeatureAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static SuggestFeatureAnalyticsImpl_Factory create(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<SuggestAnalyticsUserWaySource> userWaySourceProvider) {
    return new SuggestFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  /**
   * Static path that takes resolved values directly; get() uses it, so both paths call the
   * constructor with the scope first and the source second.
   */
  public static SuggestFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope, SuggestAnalyticsUserWaySource userWaySource) {
    return new SuggestFeatureAnalyticsImpl(analyticsScope, userWaySource);
  }
}
