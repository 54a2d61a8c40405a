/*
 * Supplies BusOffersOptionsRepoImpl to Dagger through its no-argument constructor; the factory
 * holds no state, so create always hands out one shared factory while get builds a new repo on
 * each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options;

import dagger.internal.Factory;

public final class BusOffersOptionsRepoImpl_Factory implements Factory<BusOffersOptionsRepoImpl> {
  @Override
  public BusOffersOptionsRepoImpl get() {
    return newInstance();
  }

  public static BusOffersOptionsRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOffersOptionsRepoImpl newInstance() {
    return new BusOffersOptionsRepoImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final BusOffersOptionsRepoImpl_Factory INSTANCE = new BusOffersOptionsRepoImpl_Factory();
  }
}
