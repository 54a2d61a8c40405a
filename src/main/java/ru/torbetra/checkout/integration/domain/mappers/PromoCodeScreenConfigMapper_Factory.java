/*
 * Creates PromoCodeScreenConfigMapper, which has no dependencies, so get just forwards to
 * newInstance.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class PromoCodeScreenConfigMapper_Factory implements Factory<PromoCodeScreenConfigMapper> {
  @Override
  public PromoCodeScreenConfigMapper get() {
    return newInstance();
  }

  public static PromoCodeScreenConfigMapper_Factory create() {
    // Returns the holder's single factory; the factory has no fields, so one instance can serve
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeScreenConfigMapper newInstance() {
    return new PromoCodeScreenConfigMapper();
  }

  private static final class InstanceHolder {
    private static final PromoCodeScreenConfigMapper_Factory INSTANCE = new PromoCodeScreenConfigMapper_Factory();
  }
}
