/*
 * Creates FeedFiltersUserWayAnalytics for Dagger from four providers: Analytics, SearchIdProvider,
 * and the transport and hotel filter-shortcut param builders. The constructor stores the providers
 * without resolving them. Each get() call pulls one value from every provider and passes them to
 * newInstance in constructor order. create() is the entry point for wiring code that has
 * providers, and newInstance() serves callers that already hold all four dependencies.
 */
package ru.torbetra.feed.solution.analytics.feed.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.HotelFilterShortcutActionAnalyticsParamBuilder;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.TransportFilterShortcutActionAnalyticParamBuilder;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedFiltersUserWayAnalytics_Factory implements Factory<FeedFiltersUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  // A provider of SearchIdProvider, resolved once per get() like the other three. How long the
  // resolved object lives depends on its binding.
  private final Provider<SearchIdProvider> searchIdProviderProvider;

  private final Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportShortcutBuilderProvider;

  private final Provider<HotelFilterShortcutActionAnalyticsParamBuilder> hotelShortcutBuilderProvider;

  public FeedFiltersUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportShortcutBuilderProvider,
      Provider<HotelFilterShortcutActionAnalyticsParamBuilder> hotelShortcutBuilderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.transportShortcutBuilderProvider = transportShortcutBuilderProvider;
    this.hotelShortcutBuilderProvider = hotelShortcutBuilderProvider;
  }

  @Override
  public FeedFiltersUserWayAnalytics get() {
    // Argument order is analytics, search id provider, transport builder, hotel builder. All four
    // types differ, so a wrong order fails to compile instead of mixing values.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get(), transportShortcutBuilderProvider.get(), hotelShortcutBuilderProvider.get());
  }

  public static FeedFiltersUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportShortcutBuilderProvider,
      Provider<HotelFilterShortcutActionAnalyticsParamBuilder> hotelShortcutBuilderProvider) {
    return new FeedFiltersUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider, transportShortcutBuilderProvider, hotelShortcutBuilderProvider);
  }

  public static FeedFiltersUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider,
      TransportFilterShortcutActionAnalyticParamBuilder transportShortcutBuilder,
      HotelFilterShortcutActionAnalyticsParamBuilder hotelShortcutBuilder) {
    return new FeedFiltersUserWayAnalytics(analytics, searchIdProvider, transportShortcutBuilder, hotelShortcutBuilder);
  }
}
