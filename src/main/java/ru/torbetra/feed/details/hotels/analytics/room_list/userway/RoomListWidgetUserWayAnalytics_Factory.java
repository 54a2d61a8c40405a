/*
 * Builds RoomListWidgetUserWayAnalytics for Dagger from four providers: the widget config,
 * Analytics, SearchIdProvider and ReservationOfferAnalyticParamsProvider. The providers are kept
 * in final fields at construction and are read only in get(). get() resolves all four and hands
 * them to newInstance. create and newInstance are the static entry points: the first wires
 * providers and the second takes resolved values.
 */
package ru.torbetra.feed.details.hotels.analytics.room_list.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RoomListWidgetUserWayAnalytics_Factory implements Factory<RoomListWidgetUserWayAnalytics> {
  private final Provider<RoomListWidgetConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Holds a provider of the params provider. This factory never reads any reservation-offer
   * parameters itself; it only passes the provider's result along.
   */
  private final Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider;

  public RoomListWidgetUserWayAnalytics_Factory(Provider<RoomListWidgetConfig> configProvider,
      Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.reservationOfferAnalyticParamsProvider = reservationOfferAnalyticParamsProvider;
  }

  @Override
  public RoomListWidgetUserWayAnalytics get() {
    // All four providers are queried on each call, config first and the reservation-offer params
    // provider last. A new RoomListWidgetUserWayAnalytics is returned every time.
    return newInstance(configProvider.get(), analyticsProvider.get(), searchIdProvider.get(), reservationOfferAnalyticParamsProvider.get());
  }

  public static RoomListWidgetUserWayAnalytics_Factory create(
      Provider<RoomListWidgetConfig> configProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider) {
    return new RoomListWidgetUserWayAnalytics_Factory(configProvider, analyticsProvider, searchIdProvider, reservationOfferAnalyticParamsProvider);
  }

  public static RoomListWidgetUserWayAnalytics newInstance(RoomListWidgetConfig config,
      Analytics analytics, SearchIdProvider searchIdProvider,
      ReservationOfferAnalyticParamsProvider reservationOfferAnalyticParamsProvider) {
    // Arguments go to the constructor in the same order as this method's parameters, with no
    // checks or changes along the way.
    return new RoomListWidgetUserWayAnalytics(config, analytics, searchIdProvider, reservationOfferAnalyticParamsProvider);
  }
}
