/*
 * Supplies ConfirmAnalyticsImpl to Dagger from four providers: CheckoutScreenAnalyticsScope,
 * ConfirmAnalyticsUserWaySource, ConfirmAnalyticsAppMetricaSource and
 * ConfirmAnalyticsFunnelSource. It stores only the providers and resolves them when an instance is
 * built, so building the factory creates none of them.
 */
package ru.torbetra.checkout.analytics.confirm;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.confirm.appmetrica.ConfirmAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.confirm.funnel.ConfirmAnalyticsFunnelSource;
import ru.torbetra.checkout.analytics.confirm.userway.ConfirmAnalyticsUserWaySource;

public final class ConfirmAnalyticsImpl_Factory implements Factory<ConfirmAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<ConfirmAnalyticsUserWaySource> userWaySourceProvider;

  private final Provider<ConfirmAnalyticsAppMetricaSource> appMetricaSourceProvider;

  private final Provider<ConfirmAnalyticsFunnelSource> funnelSourceProvider;

  public ConfirmAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<ConfirmAnalyticsUserWaySource> userWaySourceProvider, Provider<ConfirmAnalyticsAppMetricaSource> appMetricaSourceProvider, Provider<ConfirmAnalyticsFunnelSource> funnelSourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
    this.funnelSourceProvider = funnelSourceProvider;
  }

  @Override
  public ConfirmAnalyticsImpl get() {
    // Each call asks all four providers again in constructor order, scope first and funnel source
    // last, and builds a new ConfirmAnalyticsImpl. Whether the providers hand back shared objects
    // depends on the providers themselves.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get(), appMetricaSourceProvider.get(), funnelSourceProvider.get());
  }

  /**
   * Returns a new factory on every call and does not resolve the given providers yet.
   */
  public static ConfirmAnalyticsImpl_Factory create(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<ConfirmAnalyticsUserWaySource> userWaySourceProvider, Provider<ConfirmAnalyticsAppMetricaSource> appMetricaSourceProvider, Provider<ConfirmAnalyticsFunnelSource> funnelSourceProvider) {
    return new ConfirmAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider, appMetricaSourceProvider, funnelSourceProvider);
  }

  /**
   * Builds the object straight from ready dependencies without going through the providers; get()
   * delegates here.
   */
  public static ConfirmAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope, ConfirmAnalyticsUserWaySource userWaySource, ConfirmAnalyticsAppMetricaSource appMetricaSource, ConfirmAnalyticsFunnelSource funnelSource) {
    return new ConfirmAnalyticsImpl(analyticsScope, userWaySource, appMetricaSource, funnelSource);
  }
}
