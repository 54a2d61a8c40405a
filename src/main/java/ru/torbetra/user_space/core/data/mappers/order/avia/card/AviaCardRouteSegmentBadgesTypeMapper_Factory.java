/*
 * Supplies AviaCardRouteSegmentBadgesTypeMapper, which depends only on
 * AviaCardRouteSegmentTransportTypeMapper; the transport-type mapper is fetched from its provider
 * each time get() builds a badges mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AviaCardRouteSegmentBadgesTypeMapper_Factory implements Factory<AviaCardRouteSegmentBadgesTypeMapper> {
  private final Provider<AviaCardRouteSegmentTransportTypeMapper> transportTypeMapperProvider;

  public AviaCardRouteSegmentBadgesTypeMapper_Factory(Provider<AviaCardRouteSegmentTransportTypeMapper> transportTypeMapperProvider) {
    this.transportTypeMapperProvider = transportTypeMapperProvider;
  }

  @Override
  public AviaCardRouteSegmentBadgesTypeMapper get() {
    // Yields a new badges mapper on each call; a null provider throws NullPointerException here.
    return newInstance(transportTypeMapperProvider.get());
  }

  public static AviaCardRouteSegmentBadgesTypeMapper_Factory create(Provider<AviaCardRouteSegmentTransportTypeMapper> transportTypeMapperProvider) {
    return new AviaCardRouteSegmentBadgesTypeMapper_Factory(transportTypeMapperProvider);
  }

  /**
   * Static route for a caller that already holds a transport-type mapper.
   */
  public static AviaCardRouteSegmentBadgesTypeMapper newInstance(AviaCardRouteSegmentTransportTypeMapper transportTypeMapper) {
    return new AviaCardRouteSegmentBadgesTypeMapper(transportTypeMapper);
  }
}
