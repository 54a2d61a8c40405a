/*
 * Gives Dagger ConfirmErrorResultMapper objects, which need no dependencies; one shared factory
 * serves every create call.
 */
package ru.torbetra.checkout.domain.confirm.mapper;

import dagger.internal.Factory;

public final class ConfirmErrorResultMapper_Factory implements Factory<ConfirmErrorResultMapper> {
  @Override
  public ConfirmErrorResultMapper get() {
    // A new mapper is built on every get; only the factory itself is shared.
    return newInstance();
  }

  public static ConfirmErrorResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmErrorResultMapper newInstance() {
    return new ConfirmErrorResultMapper();
  }

  private static final class InstanceHolder {
    private static final ConfirmErrorResultMapper_Factory INSTANCE = new ConfirmErrorResultMapper_Factory();
  }
}
