/*
 * Supplies HelpDialogIO, which needs no inputs, through one shared factory object; each get builds
 * a new IO.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help;

import dagger.internal.Factory;

public final class HelpDialogIO_Factory implements Factory<HelpDialogIO> {
  @Override
  public HelpDialogIO get() {
    return newInstance();
  }

  public static HelpDialogIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpDialogIO newInstance() {
    return new HelpDialogIO();
  }

  /**
   * JVM class initialization creates this instance once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final HelpDialogIO_Factory INSTANCE = new HelpDialogIO_Factory();
  }
}
