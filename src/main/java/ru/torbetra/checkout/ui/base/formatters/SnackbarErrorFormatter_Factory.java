/*
 * Dagger factory for SnackbarErrorFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

/**
 * SnackbarErrorFormatter takes no arguments. create always returns the one held factory, and get()
 * builds a new formatter on each call.
 */
public final class SnackbarErrorFormatter_Factory implements Factory<SnackbarErrorFormatter> {
  public SnackbarErrorFormatter_Factory() {
  }

  @Override
  public SnackbarErrorFormatter get() {
    return newInstance();
  }

  public static SnackbarErrorFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarErrorFormatter newInstance() {
    return new SnackbarErrorFormatter();
  }

  /**
   * INSTANCE is created lazily on first access of this holder, and the JVM creates it only once.
   */
  private static final class InstanceHolder {
    private static final SnackbarErrorFormatter_Factory INSTANCE = new SnackbarErrorFormatter_Factory();
  }
}
