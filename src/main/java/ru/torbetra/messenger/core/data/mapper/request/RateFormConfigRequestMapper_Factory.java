/*
 * Produces RateFormConfigRequestMapper objects, which take no dependencies. create always hands
 * back one shared factory, but get and newInstance build a fresh mapper on every call.
 */
package ru.torbetra.messenger.core.data.mapper.request;

import dagger.internal.Factory;

public final class RateFormConfigRequestMapper_Factory implements Factory<RateFormConfigRequestMapper> {
  @Override
  public RateFormConfigRequestMapper get() {
    return newInstance();
  }

  public static RateFormConfigRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormConfigRequestMapper newInstance() {
    return new RateFormConfigRequestMapper();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so JVM class initialization
   * builds the shared factory once and only when needed.
   */
  private static final class InstanceHolder {
    private static final RateFormConfigRequestMapper_Factory INSTANCE = new RateFormConfigRequestMapper_Factory();
  }
}
