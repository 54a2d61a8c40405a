/*
 * Dagger factory of LoginByPasswordResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

/**
 * Keeps providers for LoginMapper, the sign-in error mapper and Gson, and builds a new
 * LoginByPasswordResponseMapper from them on each get.
 */
public final class LoginByPasswordResponseMapper_Factory implements Factory<LoginByPasswordResponseMapper> {
  /**
   * Stored as given; read only inside get.
   */
  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<LoginByPasswordErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers, so a missing dependency surfaces at the first get rather than here.
   */
  public LoginByPasswordResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider, Provider<LoginByPasswordErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginByPasswordResponseMapper get() {
    // Calls each provider once per get, in constructor order, so each response mapper holds
    // whatever instances those providers return at that moment.
    return newInstance(loginMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static LoginByPasswordResponseMapper_Factory create(javax.inject.Provider<LoginMapper> loginMapperProvider, javax.inject.Provider<LoginByPasswordErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Returns a fresh factory per call, because it carries the given providers.
    return new LoginByPasswordResponseMapper_Factory(loginMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static LoginByPasswordResponseMapper newInstance(LoginMapper loginMapper, LoginByPasswordErrorMapper errorMapper, Gson gson) {
    // Builds from ready instances; the argument order must match the constructor.
    return new LoginByPasswordResponseMapper(loginMapper, errorMapper, gson);
  }
}
