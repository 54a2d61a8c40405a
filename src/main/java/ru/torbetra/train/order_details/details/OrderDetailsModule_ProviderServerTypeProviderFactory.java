/*
 * Turns a FoundationServerTypeProvider into the ServerTypeProvider type by passing it through
 * OrderDetailsModule.providerServerTypeProvider on each get call.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class OrderDetailsModule_ProviderServerTypeProviderFactory implements Factory<ServerTypeProvider> {
  private final OrderDetailsModule module;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  public OrderDetailsModule_ProviderServerTypeProviderFactory(OrderDetailsModule module,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public ServerTypeProvider get() {
    // The foundation provider is resolved first, and only then handed to the module.
    return providerServerTypeProvider(module, serverTypeProvider.get());
  }

  public static OrderDetailsModule_ProviderServerTypeProviderFactory create(
      OrderDetailsModule module, Provider<FoundationServerTypeProvider> serverTypeProvider) {
    return new OrderDetailsModule_ProviderServerTypeProviderFactory(module, serverTypeProvider);
  }

  public static ServerTypeProvider providerServerTypeProvider(OrderDetailsModule module,
      FoundationServerTypeProvider serverTypeProvider) {
    // The module's result must not be null; checkNotNullFromProvides throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(module.providerServerTypeProvider(serverTypeProvider));
  }
}
