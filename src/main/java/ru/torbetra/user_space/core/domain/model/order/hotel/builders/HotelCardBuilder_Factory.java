/*
 * Assembles HotelCardBuilder from a HotelRoomInfoBuilder and a HotelAvailableOptionsBuilder.
 * create() keeps both providers in a new factory; get() resolves the room-info builder first and
 * the options builder second, then newInstance() passes them to the constructor in that order.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelCardBuilder_Factory implements Factory<HotelCardBuilder> {
  private final Provider<HotelRoomInfoBuilder> roomInfoBuilderProvider;

  private final Provider<HotelAvailableOptionsBuilder> availableOptionsBuilderProvider;

  public HotelCardBuilder_Factory(Provider<HotelRoomInfoBuilder> roomInfoBuilderProvider, Provider<HotelAvailableOptionsBuilder> availableOptionsBuilderProvider) {
    this.roomInfoBuilderProvider = roomInfoBuilderProvider;
    this.availableOptionsBuilderProvider = availableOptionsBuilderProvider;
  }

  /**
   * Both providers are asked anew on each call; whether card builders share a room-info or options
   * builder depends on how those are bound.
   */
  @Override
  public HotelCardBuilder get() {
    return newInstance(roomInfoBuilderProvider.get(), availableOptionsBuilderProvider.get());
  }

  public static HotelCardBuilder_Factory create(Provider<HotelRoomInfoBuilder> roomInfoBuilderProvider, Provider<HotelAvailableOptionsBuilder> availableOptionsBuilderProvider) {
    return new HotelCardBuilder_Factory(roomInfoBuilderProvider, availableOptionsBuilderProvider);
  }

  public static HotelCardBuilder newInstance(HotelRoomInfoBuilder roomInfoBuilder, HotelAvailableOptionsBuilder availableOptionsBuilder) {
    return new HotelCardBuilder(roomInfoBuilder, availableOptionsBuilder);
  }
}
