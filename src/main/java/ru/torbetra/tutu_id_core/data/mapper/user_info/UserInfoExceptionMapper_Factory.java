/*
 * Dagger factory of UserInfoExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;

public final class UserInfoExceptionMapper_Factory implements Factory<UserInfoExceptionMapper> {
  @Override
  public UserInfoExceptionMapper get() {
    return newInstance();
  }

  public static UserInfoExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoExceptionMapper newInstance() {
    return new UserInfoExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final UserInfoExceptionMapper_Factory INSTANCE = new UserInfoExceptionMapper_Factory();
  }
}
