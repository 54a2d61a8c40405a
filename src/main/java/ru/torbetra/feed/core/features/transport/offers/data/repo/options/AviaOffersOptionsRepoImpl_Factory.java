/*
 * Supplies AviaOffersOptionsRepoImpl to Dagger through its no-argument constructor; the factory
 * holds no state, so create always hands out one shared factory while get builds a new repo on
 * each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.options;

import dagger.internal.Factory;

public final class AviaOffersOptionsRepoImpl_Factory implements Factory<AviaOffersOptionsRepoImpl> {
  @Override
  public AviaOffersOptionsRepoImpl get() {
    return newInstance();
  }

  public static AviaOffersOptionsRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOffersOptionsRepoImpl newInstance() {
    return new AviaOffersOptionsRepoImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AviaOffersOptionsRepoImpl_Factory INSTANCE = new AviaOffersOptionsRepoImpl_Factory();
  }
}
