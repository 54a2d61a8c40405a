/*
 * Dagger factory of OauthCodeErrorMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

/**
 * Keeps one RetryTimeMapper provider and builds a new OauthCodeErrorMapperImpl on every get.
 */
public final class OauthCodeErrorMapperImpl_Factory implements Factory<OauthCodeErrorMapperImpl> {
  /**
   * Read once per get, so the mapper gets whatever instance the provider returns at that moment.
   */
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public OauthCodeErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public OauthCodeErrorMapperImpl get() {
    // Each call yields a distinct mapper object. How the RetryTimeMapper is shared depends on that
    // provider's scope.
    return newInstance(retryTimeMapperProvider.get());
  }

  /**
   * Only wraps the provider; it is not called until get.
   */
  public static OauthCodeErrorMapperImpl_Factory create(javax.inject.Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new OauthCodeErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  /**
   * Lets callers pass a RetryTimeMapper directly, without a provider.
   */
  public static OauthCodeErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new OauthCodeErrorMapperImpl(retryTimeMapper);
  }
}
