/*
 * Builds ConfirmAnalyticsAppMetricaSource for Dagger from two providers, an AppMetrica tracker and
 * an offer mapper. The providers are stored at creation and are only asked for their values when
 * get() runs, and each get() constructs a new source.
 */
package ru.torbetra.checkout.analytics.confirm.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper;

public final class ConfirmAnalyticsAppMetricaSource_Factory implements Factory<ConfirmAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppMetricaOfferMapper> offerMapperProvider;

  /**
   * Only stores the providers and resolves nothing, so a dependency that fails to build shows up
   * at get().
   */
  public ConfirmAnalyticsAppMetricaSource_Factory(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider, Provider<AppMetricaOfferMapper> offerMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public ConfirmAnalyticsAppMetricaSource get() {
    return newInstance(analyticsTrackerProvider.get(), offerMapperProvider.get());
  }

  public static ConfirmAnalyticsAppMetricaSource_Factory create(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider, Provider<AppMetricaOfferMapper> offerMapperProvider) {
    return new ConfirmAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider, offerMapperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() goes through it too.
   */
  public static ConfirmAnalyticsAppMetricaSource newInstance(AppMetricaAnalyticsTracker analyticsTracker, AppMetricaOfferMapper offerMapper) {
    return new ConfirmAnalyticsAppMetricaSource(analyticsTracker, offerMapper);
  }
}
