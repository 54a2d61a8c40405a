/*
 * Builds RoutesWithDateDtoToDomain by pulling the carrier Mapper from its provider and passing it
 * to BusRoutesModule.provideRoutesWithDateDtoToDomain. This places it at the end of the
 * rating-to-carrier-to-route mapper chain.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithDateDtoToDomain;

public final class BusRoutesModule_ProvideRoutesWithDateDtoToDomainFactory implements Factory<RoutesWithDateDtoToDomain> {
  private final BusRoutesModule module;

  /**
   * Kept as a provider, so resolving this mapper resolves the carrier mapper and the rating mapper
   * behind it only when get runs.
   */
  private final Provider<Mapper<BusCarrier, Carrier>> mapperProvider;

  public BusRoutesModule_ProvideRoutesWithDateDtoToDomainFactory(BusRoutesModule module,
      Provider<Mapper<BusCarrier, Carrier>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RoutesWithDateDtoToDomain get() {
    // The carrier mapper is obtained first; the module then wraps it in a new
    // RoutesWithDateDtoToDomain.
    return provideRoutesWithDateDtoToDomain(module, mapperProvider.get());
  }

  public static BusRoutesModule_ProvideRoutesWithDateDtoToDomainFactory create(
      BusRoutesModule module, Provider<Mapper<BusCarrier, Carrier>> mapperProvider) {
    return new BusRoutesModule_ProvideRoutesWithDateDtoToDomainFactory(module, mapperProvider);
  }

  public static RoutesWithDateDtoToDomain provideRoutesWithDateDtoToDomain(BusRoutesModule instance,
      Mapper<BusCarrier, Carrier> mapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutesWithDateDtoToDomain(mapper));
  }
}
