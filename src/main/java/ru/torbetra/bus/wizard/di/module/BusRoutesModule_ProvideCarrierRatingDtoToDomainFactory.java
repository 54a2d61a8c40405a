/*
 * Supplies the Mapper from BusCarrierRating to CarrierRating by delegating to
 * BusRoutesModule.provideCarrierRatingDtoToDomain. The factory keeps no value, so any
 * single-instance behavior has to come from how it is wrapped.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bus_core.api.common.references.BusCarrierRating;
import ru.torbetra.bus_core.api.route.CarrierRating;
import ru.torbetra.bus_core.api.route.Mapper;

public final class BusRoutesModule_ProvideCarrierRatingDtoToDomainFactory implements Factory<Mapper<BusCarrierRating, CarrierRating>> {
  private final BusRoutesModule module;

  public BusRoutesModule_ProvideCarrierRatingDtoToDomainFactory(BusRoutesModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BusCarrierRating, CarrierRating> get() {
    return provideCarrierRatingDtoToDomain(module);
  }

  public static BusRoutesModule_ProvideCarrierRatingDtoToDomainFactory create(
      BusRoutesModule module) {
    return new BusRoutesModule_ProvideCarrierRatingDtoToDomainFactory(module);
  }

  public static Mapper<BusCarrierRating, CarrierRating> provideCarrierRatingDtoToDomain(
      BusRoutesModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarrierRatingDtoToDomain());
  }
}
