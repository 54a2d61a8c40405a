/*
 * Dagger factory of GetCodeMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common;

import dagger.internal.Factory;

public final class GetCodeMapper_Factory implements Factory<GetCodeMapper> {
  @Override
  public GetCodeMapper get() {
    return newInstance();
  }

  public static GetCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCodeMapper newInstance() {
    return new GetCodeMapper();
  }

  private static final class InstanceHolder {
    private static final GetCodeMapper_Factory INSTANCE = new GetCodeMapper_Factory();
  }
}
