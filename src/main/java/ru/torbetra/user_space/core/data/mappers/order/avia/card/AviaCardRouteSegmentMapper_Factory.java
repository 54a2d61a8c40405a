/*
 * Supplies AviaCardRouteSegmentMapper, built from a point-info mapper, a badges-type mapper, a
 * transfer-types mapper and the avia AviaOnlineRegistrationRouteInfoMapper. The providers are
 * stored at construction and resolved only inside get(), in the order the mapper's constructor
 * expects. Each get() therefore produces a new segment mapper from freshly requested
 * collaborators.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRouteInfoMapper;

public final class AviaCardRouteSegmentMapper_Factory implements Factory<AviaCardRouteSegmentMapper> {
  private final Provider<AviaCardRouteSegmentPointInfoMapper> pointInfoMapperProvider;

  private final Provider<AviaCardRouteSegmentBadgesTypeMapper> badgesTypeMapperProvider;

  private final Provider<AviaCardRouteSegmentTransferTypesMapper> transferTypesMapperProvider;

  /**
   * Imported from the parent avia package; this is a different type from the plural
   * AviaOnlineRegistrationRoutesInfoMapper that AviaCardMapper_Factory takes.
   */
  private final Provider<AviaOnlineRegistrationRouteInfoMapper> onlineRegistrationInfoMapperProvider;

  public AviaCardRouteSegmentMapper_Factory(Provider<AviaCardRouteSegmentPointInfoMapper> pointInfoMapperProvider, Provider<AviaCardRouteSegmentBadgesTypeMapper> badgesTypeMapperProvider, Provider<AviaCardRouteSegmentTransferTypesMapper> transferTypesMapperProvider, Provider<AviaOnlineRegistrationRouteInfoMapper> onlineRegistrationInfoMapperProvider) {
    this.pointInfoMapperProvider = pointInfoMapperProvider;
    this.badgesTypeMapperProvider = badgesTypeMapperProvider;
    this.transferTypesMapperProvider = transferTypesMapperProvider;
    this.onlineRegistrationInfoMapperProvider = onlineRegistrationInfoMapperProvider;
  }

  @Override
  public AviaCardRouteSegmentMapper get() {
    // The four providers are asked in field order; because each parameter type differs, an
    // argument out of order here would not compile.
    return newInstance(pointInfoMapperProvider.get(), badgesTypeMapperProvider.get(), transferTypesMapperProvider.get(), onlineRegistrationInfoMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, so callers that need one shared factory must keep the
   * returned object.
   */
  public static AviaCardRouteSegmentMapper_Factory create(Provider<AviaCardRouteSegmentPointInfoMapper> pointInfoMapperProvider, Provider<AviaCardRouteSegmentBadgesTypeMapper> badgesTypeMapperProvider, Provider<AviaCardRouteSegmentTransferTypesMapper> transferTypesMapperProvider, Provider<AviaOnlineRegistrationRouteInfoMapper> onlineRegistrationInfoMapperProvider) {
    return new AviaCardRouteSegmentMapper_Factory(pointInfoMapperProvider, badgesTypeMapperProvider, transferTypesMapperProvider, onlineRegistrationInfoMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four mappers.
   */
  public static AviaCardRouteSegmentMapper newInstance(AviaCardRouteSegmentPointInfoMapper pointInfoMapper, AviaCardRouteSegmentBadgesTypeMapper badgesTypeMapper, AviaCardRouteSegmentTransferTypesMapper transferTypesMapper, AviaOnlineRegistrationRouteInfoMapper onlineRegistrationInfoMapper) {
    return new AviaCardRouteSegmentMapper(pointInfoMapper, badgesTypeMapper, transferTypesMapper, onlineRegistrationInfoMapper);
  }
}
