/*
 * Supplies a new InitialScreenIO on each get call, since it takes no dependencies.
 */
package ru.torbetra.checkout.payment.ui.initial.intent;

import dagger.internal.Factory;

public final class InitialScreenIO_Factory implements Factory<InitialScreenIO> {
  @Override
  public InitialScreenIO get() {
    return newInstance();
  }

  public static InitialScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialScreenIO newInstance() {
    return new InitialScreenIO();
  }

  /**
   * This holder gives every create call the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final InitialScreenIO_Factory INSTANCE = new InitialScreenIO_Factory();
  }
}
