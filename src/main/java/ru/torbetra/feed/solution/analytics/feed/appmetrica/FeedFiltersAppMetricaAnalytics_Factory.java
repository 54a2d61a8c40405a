/*
 * Creates FeedFiltersAppMetricaAnalytics for Dagger from three providers: the Analytics sink, the
 * transport filter-shortcut param builder and the hotel filter-shortcut param builder. The
 * constructor only stores the providers and resolves nothing. Each get() call pulls one value from
 * every provider and passes them to newInstance. create() gives wiring code a factory from
 * providers, and newInstance() builds the analytics object from dependencies the caller already
 * holds.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.HotelFilterShortcutActionAnalyticsParamBuilder;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.TransportFilterShortcutActionAnalyticParamBuilder;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedFiltersAppMetricaAnalytics_Factory implements Factory<FeedFiltersAppMetricaAnalytics> {
  // This provider is held, not resolved. Each get() asks it again, so whether the same Analytics
  // comes back depends on how that type is bound.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportShortcutActionParamBuilderProvider;

  private final Provider<HotelFilterShortcutActionAnalyticsParamBuilder> hotelShortcutActionParamBuilderProvider;

  public FeedFiltersAppMetricaAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportShortcutActionParamBuilderProvider,
      Provider<HotelFilterShortcutActionAnalyticsParamBuilder> hotelShortcutActionParamBuilderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.transportShortcutActionParamBuilderProvider = transportShortcutActionParamBuilderProvider;
    this.hotelShortcutActionParamBuilderProvider = hotelShortcutActionParamBuilderProvider;
  }

  @Override
  public FeedFiltersAppMetricaAnalytics get() {
    // Values are passed in constructor order: analytics, then the transport builder, then the
    // hotel builder. The two builder types differ, so swapping their providers fails to compile
    // instead of mixing them up.
    return newInstance(analyticsProvider.get(), transportShortcutActionParamBuilderProvider.get(), hotelShortcutActionParamBuilderProvider.get());
  }

  public static FeedFiltersAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportShortcutActionParamBuilderProvider,
      Provider<HotelFilterShortcutActionAnalyticsParamBuilder> hotelShortcutActionParamBuilderProvider) {
    return new FeedFiltersAppMetricaAnalytics_Factory(analyticsProvider, transportShortcutActionParamBuilderProvider, hotelShortcutActionParamBuilderProvider);
  }

  public static FeedFiltersAppMetricaAnalytics newInstance(Analytics analytics,
      TransportFilterShortcutActionAnalyticParamBuilder transportShortcutActionParamBuilder,
      HotelFilterShortcutActionAnalyticsParamBuilder hotelShortcutActionParamBuilder) {
    return new FeedFiltersAppMetricaAnalytics(analytics, transportShortcutActionParamBuilder, hotelShortcutActionParamBuilder);
  }
}
