/*
 * Supplies GeneralInfoDialogIO, which needs no inputs. Every get or newInstance call constructs a
 * new IO, while create always returns the one shared factory.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info;

import dagger.internal.Factory;

public final class GeneralInfoDialogIO_Factory implements Factory<GeneralInfoDialogIO> {
  @Override
  public GeneralInfoDialogIO get() {
    return newInstance();
  }

  public static GeneralInfoDialogIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralInfoDialogIO newInstance() {
    return new GeneralInfoDialogIO();
  }

  /**
   * The shared factory is created when create first touches this holder, and JVM class
   * initialization guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final GeneralInfoDialogIO_Factory INSTANCE = new GeneralInfoDialogIO_Factory();
  }
}
