/*
 * Supplies TrainOffersOptionsRepoImpl to Dagger through its no-argument constructor; the factory
 * holds no state, so create always hands out one shared factory while get builds a new repo on
 * each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options;

import dagger.internal.Factory;

public final class TrainOffersOptionsRepoImpl_Factory implements Factory<TrainOffersOptionsRepoImpl> {
  @Override
  public TrainOffersOptionsRepoImpl get() {
    return newInstance();
  }

  public static TrainOffersOptionsRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOffersOptionsRepoImpl newInstance() {
    return new TrainOffersOptionsRepoImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TrainOffersOptionsRepoImpl_Factory INSTANCE = new TrainOffersOptionsRepoImpl_Factory();
  }
}
