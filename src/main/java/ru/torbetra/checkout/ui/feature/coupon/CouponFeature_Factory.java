/*
 * Builds CouponFeature objects for Dagger from six providers: a state reducer, analytics,
 * telemetry, the coupon repository, a builder for cancelled-coupon notifications, and dispatchers.
 * create only stores the providers in a new factory. get resolves each provider and passes the
 * results to newInstance, which forwards them to the CouponFeature constructor in the same order.
 * Every get call yields a new feature.
 */
package ru.torbetra.checkout.ui.feature.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.telemetry.feature.coupon.CouponFeatureTelemetry;
import ru.torbetra.checkout.ui.feature.coupon.builder.CancelledCouponNotificationBuilder;
import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CouponFeature_Factory implements Factory<CouponFeature> {
  private final Provider<CouponFeatureStateReducer> stateReducerProvider;

  private final Provider<CouponFeatureAnalytics> analyticsProvider;

  private final Provider<CouponFeatureTelemetry> telemetryProvider;

  private final Provider<CouponRepo> repoProvider;

  private final Provider<CancelledCouponNotificationBuilder> notificationBuilderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The providers are stored without being resolved, so building the factory is cheap and no
   * dependency is created until get is called.
   */
  public CouponFeature_Factory(Provider<CouponFeatureStateReducer> stateReducerProvider,
      Provider<CouponFeatureAnalytics> analyticsProvider,
      Provider<CouponFeatureTelemetry> telemetryProvider, Provider<CouponRepo> repoProvider,
      Provider<CancelledCouponNotificationBuilder> notificationBuilderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.repoProvider = repoProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CouponFeature get() {
    // Resolves the six providers in order, from the state reducer first to dispatchers last, and
    // if one throws, the remaining providers are never called and no feature is built.
    return newInstance(stateReducerProvider.get(), analyticsProvider.get(), telemetryProvider.get(), repoProvider.get(), notificationBuilderProvider.get(), dispatchersProvider.get());
  }

  public static CouponFeature_Factory create(
      Provider<CouponFeatureStateReducer> stateReducerProvider,
      Provider<CouponFeatureAnalytics> analyticsProvider,
      Provider<CouponFeatureTelemetry> telemetryProvider, Provider<CouponRepo> repoProvider,
      Provider<CancelledCouponNotificationBuilder> notificationBuilderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CouponFeature_Factory(stateReducerProvider, analyticsProvider, telemetryProvider, repoProvider, notificationBuilderProvider, dispatchersProvider);
  }

  /**
   * Builds a CouponFeature directly from ready objects and skips the providers, and get delegates
   * here so both paths share one constructor call.
   */
  public static CouponFeature newInstance(CouponFeatureStateReducer stateReducer,
      CouponFeatureAnalytics analytics, CouponFeatureTelemetry telemetry, CouponRepo repo,
      CancelledCouponNotificationBuilder notificationBuilder,
      DispatchersProvider dispatchersProvider) {
    return new CouponFeature(stateReducer, analytics, telemetry, repo, notificationBuilder, dispatchersProvider);
  }
}
