/*
 * Supplies SbpBankMapper objects with no dependencies. create() hands out a single shared factory,
 * and get() constructs a fresh mapper on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class SbpBankMapper_Factory implements Factory<SbpBankMapper> {
  @Override
  public SbpBankMapper get() {
    return newInstance();
  }

  public static SbpBankMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpBankMapper newInstance() {
    return new SbpBankMapper();
  }

  /**
   * The shared factory is created once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final SbpBankMapper_Factory INSTANCE = new SbpBankMapper_Factory();
  }
}
