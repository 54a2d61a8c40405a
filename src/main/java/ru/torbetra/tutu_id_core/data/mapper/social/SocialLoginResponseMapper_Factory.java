/*
 * Dagger factory of SocialLoginResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

/**
 * Supplies SocialLoginResponseMapper from three providers. get() asks each provider again on every
 * call, so whether the LoginMapper, SocialLoginErrorMapper and Gson are shared with other objects
 * depends only on the scope of the providers passed in.
 */
public final class SocialLoginResponseMapper_Factory implements Factory<SocialLoginResponseMapper> {
  private final Provider<LoginMapper> loginMapperProvider;

  private final Provider<SocialLoginErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public SocialLoginResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider, Provider<SocialLoginErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocialLoginResponseMapper get() {
    // Arguments are fetched in constructor order: login mapper, error mapper, then Gson.
    return newInstance(loginMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static SocialLoginResponseMapper_Factory create(javax.inject.Provider<LoginMapper> loginMapperProvider, javax.inject.Provider<SocialLoginErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SocialLoginResponseMapper_Factory(loginMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper straight from ready instances, with no provider involved.
   */
  public static SocialLoginResponseMapper newInstance(LoginMapper loginMapper, SocialLoginErrorMapper errorMapper, Gson gson) {
    return new SocialLoginResponseMapper(loginMapper, errorMapper, gson);
  }
}
