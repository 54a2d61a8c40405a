/*
 * Supplies TrainOfferVariantGroupMapper to Dagger. Each get() takes a sale status mapper from the
 * stored provider and passes it to the constructor through newInstance, so every call gives a new
 * group mapper. create() only stores the provider.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOfferVariantGroupMapper_Factory implements Factory<TrainOfferVariantGroupMapper> {
  private final Provider<TrainOfferVariantSaleStatusMapper> saleStatusMapperProvider;

  public TrainOfferVariantGroupMapper_Factory(
      Provider<TrainOfferVariantSaleStatusMapper> saleStatusMapperProvider) {
    this.saleStatusMapperProvider = saleStatusMapperProvider;
  }

  @Override
  public TrainOfferVariantGroupMapper get() {
    return newInstance(saleStatusMapperProvider.get());
  }

  public static TrainOfferVariantGroupMapper_Factory create(
      Provider<TrainOfferVariantSaleStatusMapper> saleStatusMapperProvider) {
    return new TrainOfferVariantGroupMapper_Factory(saleStatusMapperProvider);
  }

  // Builds the group mapper straight from a ready sale status mapper.
  public static TrainOfferVariantGroupMapper newInstance(
      TrainOfferVariantSaleStatusMapper saleStatusMapper) {
    return new TrainOfferVariantGroupMapper(saleStatusMapper);
  }
}
