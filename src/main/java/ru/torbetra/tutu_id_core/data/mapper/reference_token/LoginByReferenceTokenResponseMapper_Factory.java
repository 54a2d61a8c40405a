/*
 * Dagger factory of LoginByReferenceTokenResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

/**
 * Supplies a LoginByReferenceTokenResponseMapper with a LoginMapper, an error mapper and Gson.
 */
public final class LoginByReferenceTokenResponseMapper_Factory implements Factory<LoginByReferenceTokenResponseMapper> {
  private final Provider<LoginMapper> successMapperProvider;

  /**
   * Typed by the interface, so whichever implementation the component binds is the one injected.
   */
  private final Provider<LoginByReferenceTokenErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without checking them. A null one would fail only at get().
   */
  public LoginByReferenceTokenResponseMapper_Factory(Provider<LoginMapper> successMapperProvider, Provider<LoginByReferenceTokenErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginByReferenceTokenResponseMapper get() {
    // Each call asks all three providers again and passes the results in constructor order.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static LoginByReferenceTokenResponseMapper_Factory create(javax.inject.Provider<LoginMapper> successMapperProvider, javax.inject.Provider<LoginByReferenceTokenErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Static entry point that only wraps the providers. No mapper is built here.
    return new LoginByReferenceTokenResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static LoginByReferenceTokenResponseMapper newInstance(LoginMapper successMapper, LoginByReferenceTokenErrorMapper errorMapper, Gson gson) {
    // Constructs the response mapper from ready dependencies and bypasses the providers.
    return new LoginByReferenceTokenResponseMapper(successMapper, errorMapper, gson);
  }
}
