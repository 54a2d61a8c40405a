/*
 * Creates GuestsDataMapper objects with no dependencies. create() always hands out one shared
 * factory, while get() and newInstance() make a new mapper each call.
 */
package ru.torbetra.checkout.domain.payment_success.mappers;

import dagger.internal.Factory;

public final class GuestsDataMapper_Factory implements Factory<GuestsDataMapper> {
  @Override
  public GuestsDataMapper get() {
    return newInstance();
  }

  public static GuestsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestsDataMapper newInstance() {
    return new GuestsDataMapper();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the JVM builds the single factory lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final GuestsDataMapper_Factory INSTANCE = new GuestsDataMapper_Factory();
  }
}
