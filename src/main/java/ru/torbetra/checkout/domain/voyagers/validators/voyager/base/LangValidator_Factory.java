/*
 * Makes LangValidator objects for Dagger with no arguments, using one factory instance shared by
 * all callers of create.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base;

import dagger.internal.Factory;

public final class LangValidator_Factory implements Factory<LangValidator> {
  @Override
  public LangValidator get() {
    // A new validator per get call.
    return newInstance();
  }

  public static LangValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LangValidator newInstance() {
    return new LangValidator();
  }

  private static final class InstanceHolder {
    private static final LangValidator_Factory INSTANCE = new LangValidator_Factory();
  }
}
