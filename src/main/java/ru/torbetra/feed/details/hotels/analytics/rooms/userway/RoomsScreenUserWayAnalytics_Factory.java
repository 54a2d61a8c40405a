/*
 * Builds RoomsScreenUserWayAnalytics for Dagger from six providers. The constructor and create
 * only store the providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the class constructor. Nothing is resolved before get(), so creating
 * the factory does no dependency work, and a provider that is null only fails at that point.
 * newInstance can also be called directly when the six values are already at hand.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RoomsScreenUserWayAnalytics_Factory implements Factory<RoomsScreenUserWayAnalytics> {
  /**
   * Each field holds a provider, not a value. Whether repeated get() calls see the same or a fresh
   * config, holder or analytics object depends on how that provider is bound, not on this factory.
   */
  private final Provider<HotelDetailsFlowConfig> flowConfigProvider;

  private final Provider<RoomListWidgetConfig> roomListConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<ReservationOfferAnalyticParamsProvider> analyticParamsProvider;

  public RoomsScreenUserWayAnalytics_Factory(Provider<HotelDetailsFlowConfig> flowConfigProvider,
      Provider<RoomListWidgetConfig> roomListConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<ReservationOfferAnalyticParamsProvider> analyticParamsProvider) {
    this.flowConfigProvider = flowConfigProvider;
    this.roomListConfigProvider = roomListConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public RoomsScreenUserWayAnalytics get() {
    // Every call builds a new RoomsScreenUserWayAnalytics, reading the providers left to right in
    // constructor order. All six parameter types differ, so an argument order that disagrees with
    // the constructor fails to compile instead of silently swapping values.
    return newInstance(flowConfigProvider.get(), roomListConfigProvider.get(), analyticsProvider.get(), searchIdProvider.get(), searchParamsHolderProvider.get(), analyticParamsProvider.get());
  }

  public static RoomsScreenUserWayAnalytics_Factory create(
      Provider<HotelDetailsFlowConfig> flowConfigProvider,
      Provider<RoomListWidgetConfig> roomListConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<ReservationOfferAnalyticParamsProvider> analyticParamsProvider) {
    return new RoomsScreenUserWayAnalytics_Factory(flowConfigProvider, roomListConfigProvider, analyticsProvider, searchIdProvider, searchParamsHolderProvider, analyticParamsProvider);
  }

  public static RoomsScreenUserWayAnalytics newInstance(HotelDetailsFlowConfig flowConfig,
      RoomListWidgetConfig roomListConfig, Analytics analytics, SearchIdProvider searchIdProvider,
      HotelDetailsSearchParamsHolder searchParamsHolder,
      ReservationOfferAnalyticParamsProvider analyticParamsProvider) {
    return new RoomsScreenUserWayAnalytics(flowConfig, roomListConfig, analytics, searchIdProvider, searchParamsHolder, analyticParamsProvider);
  }
}
