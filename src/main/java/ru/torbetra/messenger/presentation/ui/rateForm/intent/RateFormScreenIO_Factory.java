/*
 * Supplies new RateFormScreenIO objects, which need no dependencies. create always returns the one
 * factory held lazily by InstanceHolder, yet each get call still constructs a separate
 * RateFormScreenIO.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.intent;

import dagger.internal.Factory;

public final class RateFormScreenIO_Factory implements Factory<RateFormScreenIO> {
  @Override
  public RateFormScreenIO get() {
    return newInstance();
  }

  public static RateFormScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormScreenIO newInstance() {
    return new RateFormScreenIO();
  }

  private static final class InstanceHolder {
    private static final RateFormScreenIO_Factory INSTANCE = new RateFormScreenIO_Factory();
  }
}
