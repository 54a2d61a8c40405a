/*
 * Supplies a RoutesWithoutDateDtoToDomain to the injection graph by taking a Mapper<BusCarrier,
 * Carrier> from its provider and passing it to the module's provideRoutesWithoutDateDtoToDomain.
 * The static create builds the factory, and the static provide method calls the module directly.
 * Both paths end in a null check that throws if the module method returns null.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithoutDateDtoToDomain;

public final class BusRoutesModule_ProvideRoutesWithoutDateDtoToDomainFactory implements Factory<RoutesWithoutDateDtoToDomain> {
  private final BusRoutesModule module;

  private final Provider<Mapper<BusCarrier, Carrier>> mapperProvider;

  public BusRoutesModule_ProvideRoutesWithoutDateDtoToDomainFactory(
      BusRoutesModule module, Provider<Mapper<BusCarrier, Carrier>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RoutesWithoutDateDtoToDomain get() {
    // The mapper provider is asked again on each call, so each get passes the module whatever
    // mapper instance that provider yields at that moment.
    return provideRoutesWithoutDateDtoToDomain(module, mapperProvider.get());
  }

  public static BusRoutesModule_ProvideRoutesWithoutDateDtoToDomainFactory create(
      BusRoutesModule module, Provider<Mapper<BusCarrier, Carrier>> mapperProvider) {
    return new BusRoutesModule_ProvideRoutesWithoutDateDtoToDomainFactory(
        module, mapperProvider);
  }

  public static RoutesWithoutDateDtoToDomain provideRoutesWithoutDateDtoToDomain(
      BusRoutesModule module, Mapper<BusCarrier, Carrier> mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideRoutesWithoutDateDtoToDomain(mapper));
  }
}
