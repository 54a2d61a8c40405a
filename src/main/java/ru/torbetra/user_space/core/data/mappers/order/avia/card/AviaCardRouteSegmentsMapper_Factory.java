/*
 * Supplies AviaCardRouteSegmentsMapper, which wraps a single AviaCardRouteSegmentMapper obtained
 * from a provider when get() runs.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AviaCardRouteSegmentsMapper_Factory implements Factory<AviaCardRouteSegmentsMapper> {
  private final Provider<AviaCardRouteSegmentMapper> segmentMapperProvider;

  public AviaCardRouteSegmentsMapper_Factory(Provider<AviaCardRouteSegmentMapper> segmentMapperProvider) {
    this.segmentMapperProvider = segmentMapperProvider;
  }

  @Override
  public AviaCardRouteSegmentsMapper get() {
    // Each call resolves the provider again and returns a new segments mapper;
    // AviaCardMapper_Factory takes this type as one of its ten dependencies.
    return newInstance(segmentMapperProvider.get());
  }

  public static AviaCardRouteSegmentsMapper_Factory create(Provider<AviaCardRouteSegmentMapper> segmentMapperProvider) {
    return new AviaCardRouteSegmentsMapper_Factory(segmentMapperProvider);
  }

  /**
   * Use this when a segment mapper is already at hand.
   */
  public static AviaCardRouteSegmentsMapper newInstance(AviaCardRouteSegmentMapper segmentMapper) {
    return new AviaCardRouteSegmentsMapper(segmentMapper);
  }
}
