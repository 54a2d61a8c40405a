/*
 * Supplies the Mapper from CarrierReviewDto to CarrierReview by delegating to
 * BusRoutesModule.provideCarrierReviewToDomain. No result is stored between calls.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewDto;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.domain.carrier.CarrierReview;

public final class BusRoutesModule_ProvideCarrierReviewToDomainFactory implements Factory<Mapper<CarrierReviewDto, CarrierReview>> {
  private final BusRoutesModule module;

  public BusRoutesModule_ProvideCarrierReviewToDomainFactory(BusRoutesModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CarrierReviewDto, CarrierReview> get() {
    // Each call reaches the module, which creates a new CarrierReviewDtoToDomain.
    return provideCarrierReviewToDomain(module);
  }

  public static BusRoutesModule_ProvideCarrierReviewToDomainFactory create(BusRoutesModule module) {
    return new BusRoutesModule_ProvideCarrierReviewToDomainFactory(module);
  }

  public static Mapper<CarrierReviewDto, CarrierReview> provideCarrierReviewToDomain(
      BusRoutesModule instance) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCarrierReviewToDomain());
  }
}
