/*
 * Supplies a RequestFacade to Dagger. Each get() first asks the RequestProxy and OrdersMapper
 * providers for instances, then passes both to NetworkModule.provideRequestFacade. The static
 * provideRequestFacade can also be called directly with ready instances, and it rejects a null
 * module result through Preconditions.checkNotNullFromProvides. Nothing is cached here, so every
 * get() calls both providers and the module method again. The RequestProxy comes from the factory
 * below, which in turn depends on a UserApi.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.avia.core.data.mappers.OrdersMapper;
import ru.torbetra.avia.core.data.network.RequestFacade;
import ru.torbetra.avia.core.data.network.RequestProxy;

public final class NetworkModule_ProvideRequestFacadeFactory implements Factory<RequestFacade> {
  private final NetworkModule module;

  private final Provider<RequestProxy> requestProxyProvider;

  private final Provider<OrdersMapper> ordersMapperProvider;

  public NetworkModule_ProvideRequestFacadeFactory(
      NetworkModule module,
      Provider<RequestProxy> requestProxyProvider,
      Provider<OrdersMapper> ordersMapperProvider) {
    this.module = module;
    this.requestProxyProvider = requestProxyProvider;
    this.ordersMapperProvider = ordersMapperProvider;
  }

  @Override
  public RequestFacade get() {
    // Both providers are resolved before the module method runs, so a failure in either one stops
    // the facade from being built.
    return provideRequestFacade(module, requestProxyProvider.get(), ordersMapperProvider.get());
  }

  public static NetworkModule_ProvideRequestFacadeFactory create(
      NetworkModule module,
      Provider<RequestProxy> requestProxyProvider,
      Provider<OrdersMapper> ordersMapperProvider) {
    return new NetworkModule_ProvideRequestFacadeFactory(module, requestProxyProvider, ordersMapperProvider);
  }

  public static RequestFacade provideRequestFacade(
      NetworkModule instance, RequestProxy requestProxy, OrdersMapper ordersMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestFacade(requestProxy, ordersMapper));
  }
}
