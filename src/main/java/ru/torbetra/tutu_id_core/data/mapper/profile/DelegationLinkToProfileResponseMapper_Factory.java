/*
 * Dagger factory of DelegationLinkToProfileResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Supplies a DelegationLinkToProfileResponseMapper with its link mapper, its error mapper and
 * Gson.
 */
public final class DelegationLinkToProfileResponseMapper_Factory implements Factory<DelegationLinkToProfileResponseMapper> {
  /**
   * Read only inside get(), as are the other two providers, so constructing this factory resolves
   * nothing.
   */
  private final Provider<DelegationLinkToProfileMapper> successMapperProvider;

  private final Provider<DelegationLinkToProfileErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without checking them. A null one would fail only at get().
   */
  public DelegationLinkToProfileResponseMapper_Factory(Provider<DelegationLinkToProfileMapper> successMapperProvider, Provider<DelegationLinkToProfileErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DelegationLinkToProfileResponseMapper get() {
    // Each call asks all three providers again and passes the results in constructor order.
    // Sharing depends on each provider's scope.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static DelegationLinkToProfileResponseMapper_Factory create(javax.inject.Provider<DelegationLinkToProfileMapper> successMapperProvider, javax.inject.Provider<DelegationLinkToProfileErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Static entry point that only wraps the providers. No mapper is built here.
    return new DelegationLinkToProfileResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static DelegationLinkToProfileResponseMapper newInstance(DelegationLinkToProfileMapper successMapper, DelegationLinkToProfileErrorMapper errorMapper, Gson gson) {
    // Constructs the response mapper from ready dependencies and bypasses the providers.
    return new DelegationLinkToProfileResponseMapper(successMapper, errorMapper, gson);
  }
}
