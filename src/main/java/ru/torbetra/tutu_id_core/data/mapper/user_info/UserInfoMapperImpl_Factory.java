/*
 * Dagger factory of UserInfoMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;

public final class UserInfoMapperImpl_Factory implements Factory<UserInfoMapperImpl> {
  @Override
  public UserInfoMapperImpl get() {
    return newInstance();
  }

  public static UserInfoMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapperImpl newInstance() {
    return new UserInfoMapperImpl();
  }

  private static final class InstanceHolder {
    private static final UserInfoMapperImpl_Factory INSTANCE = new UserInfoMapperImpl_Factory();
  }
}
