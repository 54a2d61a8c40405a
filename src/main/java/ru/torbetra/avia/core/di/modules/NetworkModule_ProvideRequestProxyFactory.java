/*
 * Supplies a RequestProxy to Dagger by combining a UserApi and an AuthService drawn from their
 * providers on every get(). The static provideRequestProxy does the actual call into
 * NetworkModule, and get() and direct callers share it. A null return from the module fails
 * through Preconditions.checkNotNullFromProvides instead of reaching the injection site. The
 * UserApi comes from the factory that follows, and this proxy in turn feeds the RequestFacade
 * factory.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.avia.core.data.network.RequestProxy;
import ru.torbetra.avia.core.data.network.parts.UserApi;
import ru.torbetra.network.api.auth.AuthService;

public final class NetworkModule_ProvideRequestProxyFactory implements Factory<RequestProxy> {
  private final NetworkModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthService> authServiceProvider;

  public NetworkModule_ProvideRequestProxyFactory(
      NetworkModule module,
      Provider<UserApi> userApiProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public RequestProxy get() {
    return provideRequestProxy(module, userApiProvider.get(), authServiceProvider.get());
  }

  public static NetworkModule_ProvideRequestProxyFactory create(
      NetworkModule module,
      Provider<UserApi> userApiProvider,
      Provider<AuthService> authServiceProvider) {
    return new NetworkModule_ProvideRequestProxyFactory(module, userApiProvider, authServiceProvider);
  }

  public static RequestProxy provideRequestProxy(
      NetworkModule instance, UserApi userApi, AuthService service) {
    // The AuthService argument is passed to the module's provideRequestProxy in second position,
    // after the UserApi.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestProxy(userApi, service));
  }
}
