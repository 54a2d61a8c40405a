/*
 * Provides NotEmptyValidator objects, which carry no state, from a single shared factory; each get
 * calls the no-argument constructor.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base;

import dagger.internal.Factory;

public final class NotEmptyValidator_Factory implements Factory<NotEmptyValidator> {
  @Override
  public NotEmptyValidator get() {
    return newInstance();
  }

  public static NotEmptyValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotEmptyValidator newInstance() {
    // Static, so a validator can be made outside the graph.
    return new NotEmptyValidator();
  }

  private static final class InstanceHolder {
    private static final NotEmptyValidator_Factory INSTANCE = new NotEmptyValidator_Factory();
  }
}
