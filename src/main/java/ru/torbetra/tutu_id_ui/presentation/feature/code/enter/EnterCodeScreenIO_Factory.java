/*
 * Supplies new EnterCodeScreenIO objects, which have no dependencies, through one shared factory.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter;

import dagger.internal.Factory;

public final class EnterCodeScreenIO_Factory implements Factory<EnterCodeScreenIO> {
  @Override
  public EnterCodeScreenIO get() {
    return newInstance();
  }

  public static EnterCodeScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterCodeScreenIO newInstance() {
    return new EnterCodeScreenIO();
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM the first time InstanceHolder is touched, which is the first create()
     * call.
     */
    private static final EnterCodeScreenIO_Factory INSTANCE = new EnterCodeScreenIO_Factory();
  }
}
