/*
 * Supplies SbpBanksScreenIO objects; create returns one shared factory and get builds a new IO
 * object each time.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.intent;

import dagger.internal.Factory;

public final class SbpBanksScreenIO_Factory implements Factory<SbpBanksScreenIO> {
  @Override
  public SbpBanksScreenIO get() {
    return newInstance();
  }

  public static SbpBanksScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpBanksScreenIO newInstance() {
    return new SbpBanksScreenIO();
  }

  /**
   * Loaded, and so INSTANCE built, only when create first runs.
   */
  private static final class InstanceHolder {
    private static final SbpBanksScreenIO_Factory INSTANCE = new SbpBanksScreenIO_Factory();
  }
}
