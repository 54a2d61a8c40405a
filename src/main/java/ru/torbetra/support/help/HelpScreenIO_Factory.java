/*
 * Makes a new HelpScreenIO on every get() with no inputs, while create() always returns one shared
 * factory held in a lazily loaded holder class.
 */
package ru.torbetra.support.help;

import dagger.internal.Factory;

public final class HelpScreenIO_Factory implements Factory<HelpScreenIO> {
  @Override
  public HelpScreenIO get() {
    return newInstance();
  }

  public static HelpScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpScreenIO newInstance() {
    return new HelpScreenIO();
  }

  private static final class InstanceHolder {
    private static final HelpScreenIO_Factory INSTANCE = new HelpScreenIO_Factory();
  }
}
