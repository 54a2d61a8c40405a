/*
 * Creates WarningTypeMapper objects, which need no dependencies. create() always returns one
 * shared factory, while get() and newInstance() build a new mapper on every call.
 */
package ru.torbetra.checkout.domain.feature.warnings;

import dagger.internal.Factory;

public final class WarningTypeMapper_Factory implements Factory<WarningTypeMapper> {
  @Override
  public WarningTypeMapper get() {
    return newInstance();
  }

  public static WarningTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningTypeMapper newInstance() {
    return new WarningTypeMapper();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, so the JVM builds the single
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WarningTypeMapper_Factory INSTANCE = new WarningTypeMapper_Factory();
  }
}
