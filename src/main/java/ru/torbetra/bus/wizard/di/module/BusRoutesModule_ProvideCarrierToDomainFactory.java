/*
 * Supplies the carrier Mapper by first pulling the rating mapper from its provider and then
 * passing it to BusRoutesModule.provideCarrierToDomain. This ties the carrier mapping to whatever
 * rating mapper the graph resolves.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.common.references.BusCarrierRating;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.CarrierRating;
import ru.torbetra.bus_core.api.route.Mapper;

public final class BusRoutesModule_ProvideCarrierToDomainFactory implements Factory<Mapper<BusCarrier, Carrier>> {
  private final BusRoutesModule module;

  /**
   * Kept as a provider, so the rating mapper is resolved on each get, not when the factory is
   * wired.
   */
  private final Provider<Mapper<BusCarrierRating, CarrierRating>> mapperProvider;

  public BusRoutesModule_ProvideCarrierToDomainFactory(BusRoutesModule module,
      Provider<Mapper<BusCarrierRating, CarrierRating>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<BusCarrier, Carrier> get() {
    // The rating mapper is fetched before the module is called. If the provider returns a shared
    // scoped instance, every carrier mapper built here uses that same instance.
    return provideCarrierToDomain(module, mapperProvider.get());
  }

  public static BusRoutesModule_ProvideCarrierToDomainFactory create(BusRoutesModule module,
      Provider<Mapper<BusCarrierRating, CarrierRating>> mapperProvider) {
    return new BusRoutesModule_ProvideCarrierToDomainFactory(module, mapperProvider);
  }

  public static Mapper<BusCarrier, Carrier> provideCarrierToDomain(BusRoutesModule instance,
      Mapper<BusCarrierRating, CarrierRating> mapper) {
    // Throws NullPointerException if the module returns null for the carrier mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCarrierToDomain(mapper));
  }
}
