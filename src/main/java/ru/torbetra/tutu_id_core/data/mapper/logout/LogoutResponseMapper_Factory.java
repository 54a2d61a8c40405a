/*
 * Dagger factory of LogoutResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Factory for LogoutResponseMapper, which takes only an error mapper and a Gson, with no success
 * mapper.
 */
public final class LogoutResponseMapper_Factory implements Factory<LogoutResponseMapper> {
  private final Provider<LogoutErrorMapper> logoutErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps both providers uncalled until get().
   */
  public LogoutResponseMapper_Factory(Provider<LogoutErrorMapper> logoutErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.logoutErrorMapperProvider = logoutErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogoutResponseMapper get() {
    // Resolves the error mapper, then Gson, on every call. If a provider throws, construction is
    // aborted.
    return newInstance(logoutErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static LogoutResponseMapper_Factory create(javax.inject.Provider<LogoutErrorMapper> logoutErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new LogoutResponseMapper_Factory(logoutErrorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from a ready LogoutErrorMapper and Gson, without providers.
   */
  public static LogoutResponseMapper newInstance(LogoutErrorMapper logoutErrorMapper, Gson gson) {
    return new LogoutResponseMapper(logoutErrorMapper, gson);
  }
}
