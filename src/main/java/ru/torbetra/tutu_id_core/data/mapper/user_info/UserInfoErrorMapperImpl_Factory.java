/*
 * Dagger factory of UserInfoErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Supplies UserInfoErrorMapperImpl from one RetryTimeMapper provider. Each get() asks the provider
 * again, so whether that RetryTimeMapper is shared depends on the provider's scope.
 */
public final class UserInfoErrorMapperImpl_Factory implements Factory<UserInfoErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public UserInfoErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public UserInfoErrorMapperImpl get() {
    // The single dependency, handed on to the AbsErrorMapper base.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static UserInfoErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new UserInfoErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  /**
   * Builds the mapper from an existing RetryTimeMapper, with no provider involved.
   */
  public static UserInfoErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new UserInfoErrorMapperImpl(retryTimeMapper);
  }
}
