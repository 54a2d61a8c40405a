/*
 * Provides TrainTicketsHopeUserWayAnalytics to Dagger from providers of Analytics,
 * SearchIdProvider and a ZonedDateTime for when the screen opened. create stores the providers.
 * Each get resolves all three and passes them to newInstance, which constructs a new object. The
 * date-time is handed over as a value rather than a provider, so each instance keeps the one it
 * received.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.threeten.bp.ZonedDateTime;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeUserWayAnalytics_Factory implements Factory<TrainTicketsHopeUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  // Read once per get. ZonedDateTime is immutable, so the time captured for an instance cannot
  // change afterwards, even if the provider would later return another value.
  private final Provider<ZonedDateTime> screenOpeningDateTimeProvider;

  public TrainTicketsHopeUserWayAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<ZonedDateTime> screenOpeningDateTimeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.screenOpeningDateTimeProvider = screenOpeningDateTimeProvider;
  }

  @Override
  public TrainTicketsHopeUserWayAnalytics get() {
    // Arguments follow the constructor order: analytics, searchIdProvider, then the screen opening
    // time.
    return newInstance(analyticsProvider.get(), searchIdProviderProvider.get(), screenOpeningDateTimeProvider.get());
  }

  public static TrainTicketsHopeUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<ZonedDateTime> screenOpeningDateTimeProvider) {
    return new TrainTicketsHopeUserWayAnalytics_Factory(analyticsProvider, searchIdProviderProvider, screenOpeningDateTimeProvider);
  }

  // Lets a caller supply the opening time directly, for example a fixed one, without going through
  // a provider.
  public static TrainTicketsHopeUserWayAnalytics newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider,
      ZonedDateTime screenOpeningDateTime) {
    return new TrainTicketsHopeUserWayAnalytics(analytics, searchIdProvider, screenOpeningDateTime);
  }
}
