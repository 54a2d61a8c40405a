/*
 * Supplies AnonymousTopUpScreenIO objects, which need no dependencies. The factory itself is a
 * lazily created singleton.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.intent;

import dagger.internal.Factory;

public final class AnonymousTopUpScreenIO_Factory implements Factory<AnonymousTopUpScreenIO> {
  @Override
  public AnonymousTopUpScreenIO get() {
    return newInstance();
  }

  public static AnonymousTopUpScreenIO_Factory create() {
    // The holder class is loaded on first access, so the shared factory is created once, on
    // demand, under the JVM's class-initialisation guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static AnonymousTopUpScreenIO newInstance() {
    return new AnonymousTopUpScreenIO();
  }

  private static final class InstanceHolder {
    private static final AnonymousTopUpScreenIO_Factory INSTANCE = new AnonymousTopUpScreenIO_Factory();
  }
}
