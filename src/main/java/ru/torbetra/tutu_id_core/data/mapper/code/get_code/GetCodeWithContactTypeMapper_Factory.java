/*
 * Dagger factory of GetCodeWithContactTypeMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

public final class GetCodeWithContactTypeMapper_Factory implements Factory<GetCodeWithContactTypeMapper> {
  @Override
  public GetCodeWithContactTypeMapper get() {
    return newInstance();
  }

  public static GetCodeWithContactTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCodeWithContactTypeMapper newInstance() {
    return new GetCodeWithContactTypeMapper();
  }

  private static final class InstanceHolder {
    private static final GetCodeWithContactTypeMapper_Factory INSTANCE = new GetCodeWithContactTypeMapper_Factory();
  }
}
