/*
 * Implements LegacyHeadersInterceptorFactory by delegation. create(requestData, supportsBonuses)
 * forwards both caller values to LegacyHeadersInterceptor_Factory.get, which adds the AuthService
 * from its own provider. The static create methods wrap a single Impl in an InstanceFactory, so
 * every get() on the returned provider gives that same factory object.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class LegacyHeadersInterceptorFactory_Impl implements LegacyHeadersInterceptorFactory {
  private final LegacyHeadersInterceptor_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package gets instances only through
   * the static create methods.
   */
  LegacyHeadersInterceptorFactory_Impl(LegacyHeadersInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegacyHeadersInterceptor create(AdditionalData requestData, boolean supportsBonuses) {
    return delegateFactory.get(requestData, supportsBonuses);
  }

  public static Provider<LegacyHeadersInterceptorFactory> create(
      LegacyHeadersInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyHeadersInterceptorFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for wiring that needs that type.
   */
  public static dagger.internal.Provider<LegacyHeadersInterceptorFactory> createFactoryProvider(
      LegacyHeadersInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyHeadersInterceptorFactory_Impl(delegateFactory));
  }
}
