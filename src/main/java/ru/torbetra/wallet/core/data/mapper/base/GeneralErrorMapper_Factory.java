/*
 * Gives Dagger GeneralErrorMapper objects. The mapper takes no constructor arguments, so one
 * factory is shared through the lazy holder, and get() always constructs a new mapper.
 */
package ru.torbetra.wallet.core.data.mapper.base;

import dagger.internal.Factory;

public final class GeneralErrorMapper_Factory implements Factory<GeneralErrorMapper> {
  @Override
  public GeneralErrorMapper get() {
    return newInstance();
  }

  public static GeneralErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralErrorMapper newInstance() {
    return new GeneralErrorMapper();
  }

  private static final class InstanceHolder {
    private static final GeneralErrorMapper_Factory INSTANCE = new GeneralErrorMapper_Factory();
  }
}
