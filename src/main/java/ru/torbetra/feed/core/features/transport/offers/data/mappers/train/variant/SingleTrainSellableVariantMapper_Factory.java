/*
 * Supplies SingleTrainSellableVariantMapper, which takes no dependencies, to Dagger. create()
 * returns one shared factory, set up by the JVM when InstanceHolder is first used. get() still
 * builds a new mapper on each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleTrainSellableVariantMapper_Factory implements Factory<SingleTrainSellableVariantMapper> {
  @Override
  public SingleTrainSellableVariantMapper get() {
    return newInstance();
  }

  public static SingleTrainSellableVariantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleTrainSellableVariantMapper newInstance() {
    return new SingleTrainSellableVariantMapper();
  }

  private static final class InstanceHolder {
    private static final SingleTrainSellableVariantMapper_Factory INSTANCE = new SingleTrainSellableVariantMapper_Factory();
  }
}
