/*
 * Creates InitialScreenIO objects with no dependencies, through one lazily created shared factory.
 */
package ru.torbetra.wallet.solution.ui.initial.intent;

import dagger.internal.Factory;

public final class InitialScreenIO_Factory implements Factory<InitialScreenIO> {
  @Override
  public InitialScreenIO get() {
    return newInstance();
  }

  public static InitialScreenIO_Factory create() {
    // The first call initializes the holder class. Later calls reuse the same factory, and get()
    // still builds a new IO each time.
    return InstanceHolder.INSTANCE;
  }

  public static InitialScreenIO newInstance() {
    return new InitialScreenIO();
  }

  private static final class InstanceHolder {
    private static final InitialScreenIO_Factory INSTANCE = new InitialScreenIO_Factory();
  }
}
