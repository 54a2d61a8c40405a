/*
 * Supplies TrainOfferVariantSaleStatusMapper, which needs no dependencies, to Dagger. create()
 * returns a single factory held in InstanceHolder and set up on first use, and get() builds a new
 * mapper each time.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOfferVariantSaleStatusMapper_Factory implements Factory<TrainOfferVariantSaleStatusMapper> {
  @Override
  public TrainOfferVariantSaleStatusMapper get() {
    return newInstance();
  }

  public static TrainOfferVariantSaleStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOfferVariantSaleStatusMapper newInstance() {
    return new TrainOfferVariantSaleStatusMapper();
  }

  private static final class InstanceHolder {
    private static final TrainOfferVariantSaleStatusMapper_Factory INSTANCE = new TrainOfferVariantSaleStatusMapper_Factory();
  }
}
