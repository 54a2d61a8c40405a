/*
 * Dagger factory for VoyagersAnalyticsImpl, which combines the checkout screen's analytics scope
 * with three event sources for the voyagers screen: user-way, AppMetrica and funnel. The factory
 * stores only the four providers, so nothing is created until get() is called. Each get() resolves
 * all four and passes them to newInstance, which builds a new VoyagersAnalyticsImpl.
 */
package ru.torbetra.checkout.analytics.voyagers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.voyagers.appmetrica.VoyagersAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.voyagers.funnel.VoyagersAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.voyagers.userway.VoyagersAnalyticsUserWaySource;

public final class VoyagersAnalyticsImpl_Factory implements Factory<VoyagersAnalyticsImpl> {
  /**
   * Resolved like the other providers, so whether several VoyagersAnalyticsImpl instances share
   * one scope depends on how this provider is bound.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<VoyagersAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<VoyagersAnalyticsAppMetricaSource> appMetricaSourceProvider;

  private final Provider<VoyagersAnalyticsFunnelSource> funnelSourceProvider;

  public VoyagersAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<VoyagersAnalyticsUserWaySource> userWaySourceProvider, Provider<VoyagersAnalyticsAppMetricaSource> appMetricaSourceProvider, Provider<VoyagersAnalyticsFunnelSource> funnelSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
    this.funnelSourceProvider = funnelSourceProvider;
  }

  @Override
  public VoyagersAnalyticsImpl get() {
    // Every call builds a new VoyagersAnalyticsImpl, asking each of the four providers once, in
    // the order scope, user-way, AppMetrica, funnel.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get(), funnelSourceProvider.get());
  }

  public static VoyagersAnalyticsImpl_Factory create(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<VoyagersAnalyticsUserWaySource> userWaySourceProvider, Provider<VoyagersAnalyticsAppMetricaSource> appMetricaSourceProvider, Provider<VoyagersAnalyticsFunnelSource> funnelSourceProvider) {
    return new VoyagersAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider, funnelSourceProvider);
  }

  /**
   * Lets callers pass ready objects without providers. The parameters must keep the constructor's
   * order, because the three sources are different types and a swap would not compile only if the
   * types differ.
   */
  public static VoyagersAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope, VoyagersAnalyticsUserWaySource userWaySource, VoyagersAnalyticsAppMetricaSource appMetricaSource, VoyagersAnalyticsFunnelSource funnelSource) {
    return new VoyagersAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource, funnelSource);
  }
}
