/*
 * Builds BusDetailsResponseToRouteMapper instances from a provider of the carrier mapper they
 * depend on. get() asks the provider for a carrier mapper and passes it to newInstance, so every
 * call constructs a new route mapper with no caching here. create wraps a provider, and
 * newInstance builds a mapper from a ready carrier mapper without any provider.
 */
package ru.torbetra.bus.wizard.presentation.route_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.Mapper;

public final class BusDetailsResponseToRouteMapper_Factory implements Factory<BusDetailsResponseToRouteMapper> {
  /**
   * Resolved only when get() runs, not when the factory is constructed.
   */
  private final Provider<Mapper<BusCarrier, Carrier>> carrierDtoToDomainMapperProvider;

  public BusDetailsResponseToRouteMapper_Factory(
      Provider<Mapper<BusCarrier, Carrier>> carrierDtoToDomainMapperProvider) {
    this.carrierDtoToDomainMapperProvider = carrierDtoToDomainMapperProvider;
  }

  @Override
  public BusDetailsResponseToRouteMapper get() {
    return newInstance(carrierDtoToDomainMapperProvider.get());
  }

  public static BusDetailsResponseToRouteMapper_Factory create(
      Provider<Mapper<BusCarrier, Carrier>> carrierDtoToDomainMapperProvider) {
    return new BusDetailsResponseToRouteMapper_Factory(carrierDtoToDomainMapperProvider);
  }

  public static BusDetailsResponseToRouteMapper newInstance(
      Mapper<BusCarrier, Carrier> carrierDtoToDomainMapper) {
    return new BusDetailsResponseToRouteMapper(carrierDtoToDomainMapper);
  }
}
