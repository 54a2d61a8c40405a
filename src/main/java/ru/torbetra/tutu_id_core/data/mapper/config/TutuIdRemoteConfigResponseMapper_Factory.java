/*
 * Dagger factory of TutuIdRemoteConfigResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Factory for TutuIdRemoteConfigResponseMapper. It pairs TutuIdRemoteConfigMapper as the success
 * mapper with TutuIdRemoteConfigErrorMapper as the error mapper, plus a Gson.
 */
public final class TutuIdRemoteConfigResponseMapper_Factory implements Factory<TutuIdRemoteConfigResponseMapper> {
  private final Provider<TutuIdRemoteConfigMapper> successMapperProvider;

  private final Provider<TutuIdRemoteConfigErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them, so no mapper or Gson exists until get() runs.
   */
  public TutuIdRemoteConfigResponseMapper_Factory(Provider<TutuIdRemoteConfigMapper> successMapperProvider, Provider<TutuIdRemoteConfigErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutuIdRemoteConfigResponseMapper get() {
    // Asks all three providers on every call, in the order success mapper, error mapper, Gson. The
    // response mapper receives whatever instances they hand out, whether shared or new.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static TutuIdRemoteConfigResponseMapper_Factory create(javax.inject.Provider<TutuIdRemoteConfigMapper> successMapperProvider, javax.inject.Provider<TutuIdRemoteConfigErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new TutuIdRemoteConfigResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from ready dependencies without looking up any provider, so any instances of
   * these types can be passed in.
   */
  public static TutuIdRemoteConfigResponseMapper newInstance(TutuIdRemoteConfigMapper successMapper, TutuIdRemoteConfigErrorMapper errorMapper, Gson gson) {
    return new TutuIdRemoteConfigResponseMapper(successMapper, errorMapper, gson);
  }
}
