/*
 * Supplies UnsellableTrainVariantMapper instances for Dagger: create returns one shared factory,
 * while get and newInstance build a new mapper on every call, since it needs no dependencies.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsellableTrainVariantMapper_Factory implements Factory<UnsellableTrainVariantMapper> {
  @Override
  public UnsellableTrainVariantMapper get() {
    return newInstance();
  }

  public static UnsellableTrainVariantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsellableTrainVariantMapper newInstance() {
    return new UnsellableTrainVariantMapper();
  }

  // The JVM initializes this holder on first use, so the shared factory is built once, when create
  // is first called.
  private static final class InstanceHolder {
    private static final UnsellableTrainVariantMapper_Factory INSTANCE = new UnsellableTrainVariantMapper_Factory();
  }
}
