/*
 * Supplies TrainOfferMapperImpl, which takes no dependencies. get() always builds a new one, while
 * create() returns a single shared factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train;

import dagger.internal.Factory;

public final class TrainOfferMapperImpl_Factory implements Factory<TrainOfferMapperImpl> {
  @Override
  public TrainOfferMapperImpl get() {
    return newInstance();
  }

  public static TrainOfferMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOfferMapperImpl newInstance() {
    return new TrainOfferMapperImpl();
  }

  /**
   * INSTANCE is created when the JVM first initializes this nested class, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final TrainOfferMapperImpl_Factory INSTANCE = new TrainOfferMapperImpl_Factory();
  }
}
