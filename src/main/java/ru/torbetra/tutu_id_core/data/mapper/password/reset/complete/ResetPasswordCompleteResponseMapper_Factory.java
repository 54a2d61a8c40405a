/*
 * Dagger factory of ResetPasswordCompleteResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

/**
 * Keeps providers for LoginMapper, the reset-complete error mapper and Gson, and builds a new
 * ResetPasswordCompleteResponseMapper from them on each get.
 */
public final class ResetPasswordCompleteResponseMapper_Factory implements Factory<ResetPasswordCompleteResponseMapper> {
  /**
   * Supplies the success mapper that turns a LoginResponse into a Login.
   */
  private final Provider<LoginMapper> loginMapperProvider;

  /**
   * Supplies the error mapper whose map and mapUnavailableError methods the delegate uses.
   */
  private final Provider<ResetPasswordCompleteErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; their order matches the order used in get.
   */
  public ResetPasswordCompleteResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider, Provider<ResetPasswordCompleteErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordCompleteResponseMapper get() {
    // Calls each provider once per get, so every response mapper receives its own lookup of all
    // three dependencies.
    return newInstance(loginMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordCompleteResponseMapper_Factory create(javax.inject.Provider<LoginMapper> loginMapperProvider, javax.inject.Provider<ResetPasswordCompleteErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Returns a fresh factory per call, because it carries the given providers.
    return new ResetPasswordCompleteResponseMapper_Factory(loginMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static ResetPasswordCompleteResponseMapper newInstance(LoginMapper loginMapper, ResetPasswordCompleteErrorMapper errorMapper, Gson gson) {
    // Builds from ready instances; the argument order must match the constructor.
    return new ResetPasswordCompleteResponseMapper(loginMapper, errorMapper, gson);
  }
}
