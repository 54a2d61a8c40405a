/*
 * Dagger factory for OpenAreaActionMapper, which needs no dependencies. create always returns one
 * shared factory, while get and newInstance build a new mapper on every call.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class OpenAreaActionMapper_Factory implements Factory<OpenAreaActionMapper> {
  @Override
  public OpenAreaActionMapper get() {
    return newInstance();
  }

  public static OpenAreaActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenAreaActionMapper newInstance() {
    return new OpenAreaActionMapper();
  }

  private static final class InstanceHolder {
    private static final OpenAreaActionMapper_Factory INSTANCE = new OpenAreaActionMapper_Factory();
  }
}
