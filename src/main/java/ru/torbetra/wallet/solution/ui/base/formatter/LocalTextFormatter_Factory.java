/*
 * Creates LocalTextFormatter objects with no dependencies, using one shared factory instance.
 */
package ru.torbetra.wallet.solution.ui.base.formatter;

import dagger.internal.Factory;

public final class LocalTextFormatter_Factory implements Factory<LocalTextFormatter> {
  @Override
  public LocalTextFormatter get() {
    return newInstance();
  }

  public static LocalTextFormatter_Factory create() {
    // The holder class creates the factory once, on first use. Every get() nonetheless returns a
    // new formatter.
    return InstanceHolder.INSTANCE;
  }

  public static LocalTextFormatter newInstance() {
    return new LocalTextFormatter();
  }

  private static final class InstanceHolder {
    private static final LocalTextFormatter_Factory INSTANCE = new LocalTextFormatter_Factory();
  }
}
