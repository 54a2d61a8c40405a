/*
 * Builds AviaOnlineRegistrationRoutesInfoMapper from the single-route
 * AviaOnlineRegistrationRouteInfoMapper. create() wraps that provider, get() resolves it on each
 * call, and newInstance() constructs the routes mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AviaOnlineRegistrationRoutesInfoMapper_Factory implements Factory<AviaOnlineRegistrationRoutesInfoMapper> {
  private final Provider<AviaOnlineRegistrationRouteInfoMapper> onlineRegistrationRouteInfoMapperProvider;

  public AviaOnlineRegistrationRoutesInfoMapper_Factory(Provider<AviaOnlineRegistrationRouteInfoMapper> onlineRegistrationRouteInfoMapperProvider) {
    this.onlineRegistrationRouteInfoMapperProvider = onlineRegistrationRouteInfoMapperProvider;
  }

  @Override
  public AviaOnlineRegistrationRoutesInfoMapper get() {
    // When the provider is the dependency-free route factory, this call also creates a new route
    // mapper, so each routes mapper gets its own; other bindings may behave differently.
    return newInstance(onlineRegistrationRouteInfoMapperProvider.get());
  }

  public static AviaOnlineRegistrationRoutesInfoMapper_Factory create(Provider<AviaOnlineRegistrationRouteInfoMapper> onlineRegistrationRouteInfoMapperProvider) {
    return new AviaOnlineRegistrationRoutesInfoMapper_Factory(onlineRegistrationRouteInfoMapperProvider);
  }

  public static AviaOnlineRegistrationRoutesInfoMapper newInstance(AviaOnlineRegistrationRouteInfoMapper onlineRegistrationRouteInfoMapper) {
    return new AviaOnlineRegistrationRoutesInfoMapper(onlineRegistrationRouteInfoMapper);
  }
}
