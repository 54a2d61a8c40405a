/*
 * Gives Dagger NameMaxLengthValidator objects built with no arguments. The factory is stateless,
 * so create hands out a single instance kept in InstanceHolder.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base;

import dagger.internal.Factory;

public final class NameMaxLengthValidator_Factory implements Factory<NameMaxLengthValidator> {
  @Override
  public NameMaxLengthValidator get() {
    return newInstance();
  }

  public static NameMaxLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameMaxLengthValidator newInstance() {
    // Callable without a factory to build a validator directly.
    return new NameMaxLengthValidator();
  }

  private static final class InstanceHolder {
    private static final NameMaxLengthValidator_Factory INSTANCE = new NameMaxLengthValidator_Factory();
  }
}
