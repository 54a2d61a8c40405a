/*
 * Supplies RateFormDataRequestMapper objects, which need no constructor arguments. All callers of
 * create get the same factory object, while each get or newInstance call returns a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.request;

import dagger.internal.Factory;

public final class RateFormDataRequestMapper_Factory implements Factory<RateFormDataRequestMapper> {
  @Override
  public RateFormDataRequestMapper get() {
    return newInstance();
  }

  public static RateFormDataRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormDataRequestMapper newInstance() {
    return new RateFormDataRequestMapper();
  }

  /**
   * Nested holder delays building the single factory until create first reads it, and the JVM
   * initializes the class once.
   */
  private static final class InstanceHolder {
    private static final RateFormDataRequestMapper_Factory INSTANCE = new RateFormDataRequestMapper_Factory();
  }
}
