/*
 * Supplies PromoScreenIO with no dependencies. The factory is a single shared instance from
 * InstanceHolder, yet each get() builds a new PromoScreenIO.
 */
package ru.torbetra.wallet.solution.ui.promo.intent;

import dagger.internal.Factory;

public final class PromoScreenIO_Factory implements Factory<PromoScreenIO> {
  @Override
  public PromoScreenIO get() {
    return newInstance();
  }

  public static PromoScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoScreenIO newInstance() {
    return new PromoScreenIO();
  }

  private static final class InstanceHolder {
    private static final PromoScreenIO_Factory INSTANCE = new PromoScreenIO_Factory();
  }
}
