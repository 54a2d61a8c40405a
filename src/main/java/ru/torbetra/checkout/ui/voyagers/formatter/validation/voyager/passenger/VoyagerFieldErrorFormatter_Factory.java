/*
 * Dagger factory for VoyagerFieldErrorFormatter: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger;

import dagger.internal.Factory;

/**
 * The shared object is the factory; each get() still returns a new VoyagerFieldErrorFormatter,
 * with its own pair of helper formatters.
 */
public final class VoyagerFieldErrorFormatter_Factory implements Factory<VoyagerFieldErrorFormatter> {
  public VoyagerFieldErrorFormatter_Factory() {
  }

  @Override
  public VoyagerFieldErrorFormatter get() {
    return newInstance();
  }

  /**
   * create returns that one instance rather than constructing a factory.
   */
  public static VoyagerFieldErrorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerFieldErrorFormatter newInstance() {
    return new VoyagerFieldErrorFormatter();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() and returned by every later one.
   */
  private static final class InstanceHolder {
    private static final VoyagerFieldErrorFormatter_Factory INSTANCE = new VoyagerFieldErrorFormatter_Factory();
  }
}
