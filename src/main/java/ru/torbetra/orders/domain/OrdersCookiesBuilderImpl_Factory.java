/*
 * Builds OrdersCookiesBuilderImpl for Dagger from an AuthDataProvider and a ServerConfig; each
 * get() resolves both providers and constructs a new instance, caching nothing between calls.
 */
package ru.torbetra.orders.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.network.api.config.ServerConfig;

public final class OrdersCookiesBuilderImpl_Factory implements Factory<OrdersCookiesBuilderImpl> {
  /**
   * Dagger Provider wrapping an AuthDataProvider; the AuthDataProvider itself is only obtained
   * when get() runs.
   */
  private final Provider<AuthDataProvider> authDataProviderProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public OrdersCookiesBuilderImpl_Factory(Provider<AuthDataProvider> authDataProviderProvider, Provider<ServerConfig> serverConfigProvider) {
    this.authDataProviderProvider = authDataProviderProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public OrdersCookiesBuilderImpl get() {
    // Auth data before server config, matching the constructor's parameter order.
    return newInstance(authDataProviderProvider.get(), serverConfigProvider.get());
  }

  public static OrdersCookiesBuilderImpl_Factory create(Provider<AuthDataProvider> authDataProviderProvider, Provider<ServerConfig> serverConfigProvider) {
    return new OrdersCookiesBuilderImpl_Factory(authDataProviderProvider, serverConfigProvider);
  }

  /**
   * For callers that have both values ready and need no providers.
   */
  public static OrdersCookiesBuilderImpl newInstance(AuthDataProvider authDataProvider, ServerConfig serverConfig) {
    return new OrdersCookiesBuilderImpl(authDataProvider, serverConfig);
  }
}
