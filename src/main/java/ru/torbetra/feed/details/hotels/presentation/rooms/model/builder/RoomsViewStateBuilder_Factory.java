/*
 * Creates RoomsViewStateBuilder through Dagger's Factory contract from four Providers: a room card
 * UI-model builder, room-list analytics, the search-params holder and RoomsConfig. get() resolves
 * each provider once and forwards the results to newInstance.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.room_list.RoomListWidgetAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.presentation.room_list.model.builder.RoomCardUiModelBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsConfig;

/**
 * Silences unchecked and raw-type warnings; runtime behaviour is unaffected.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomsViewStateBuilder_Factory implements Factory<RoomsViewStateBuilder> {
  // Held as a Provider, so the card builder is only obtained when get() runs, never when the
  // factory is made.
  private final Provider<RoomCardUiModelBuilder> cardBuilderProvider;

  private final Provider<RoomListWidgetAnalytics> roomListAnalyticsProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<RoomsConfig> roomsConfigProvider;

  public RoomsViewStateBuilder_Factory(Provider<RoomCardUiModelBuilder> cardBuilderProvider,
      Provider<RoomListWidgetAnalytics> roomListAnalyticsProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomsConfig> roomsConfigProvider) {
    this.cardBuilderProvider = cardBuilderProvider;
    this.roomListAnalyticsProvider = roomListAnalyticsProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.roomsConfigProvider = roomsConfigProvider;
  }

  @Override
  public RoomsViewStateBuilder get() {
    // One Provider.get() per dependency, in constructor order, for each new RoomsViewStateBuilder.
    // An exception from any provider means no builder is returned.
    return newInstance(cardBuilderProvider.get(), roomListAnalyticsProvider.get(), searchParamsHolderProvider.get(), roomsConfigProvider.get());
  }

  public static RoomsViewStateBuilder_Factory create(
      Provider<RoomCardUiModelBuilder> cardBuilderProvider,
      Provider<RoomListWidgetAnalytics> roomListAnalyticsProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomsConfig> roomsConfigProvider) {
    return new RoomsViewStateBuilder_Factory(cardBuilderProvider, roomListAnalyticsProvider, searchParamsHolderProvider, roomsConfigProvider);
  }

  // Lets callers build the object directly from concrete collaborators; order matches the
  // RoomsViewStateBuilder constructor.
  public static RoomsViewStateBuilder newInstance(RoomCardUiModelBuilder cardBuilder,
      RoomListWidgetAnalytics roomListAnalytics, HotelDetailsSearchParamsHolder searchParamsHolder,
      RoomsConfig roomsConfig) {
    return new RoomsViewStateBuilder(cardBuilder, roomListAnalytics, searchParamsHolder, roomsConfig);
  }
}
