/*
 * Dagger factory of UserInfoResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Supplies UserInfoResponseMapper. The three providers are read afresh on each get(), in
 * constructor order: success mapper, error mapper, Gson.
 */
public final class UserInfoResponseMapper_Factory implements Factory<UserInfoResponseMapper> {
  /**
   * Typed to the UserInfoMapper interface, so the implementation used depends on the binding
   * behind this provider.
   */
  private final Provider<UserInfoMapper> successMapperProvider;

  /**
   * Likewise typed to the UserInfoErrorMapper interface.
   */
  private final Provider<UserInfoErrorMapper> errorMapperProvider;

  /**
   * Gives the Gson that parses error bodies.
   */
  private final Provider<Gson> gsonProvider;

  public UserInfoResponseMapper_Factory(Provider<UserInfoMapper> successMapperProvider, Provider<UserInfoErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserInfoResponseMapper get() {
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static UserInfoResponseMapper_Factory create(javax.inject.Provider<UserInfoMapper> successMapperProvider, javax.inject.Provider<UserInfoErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new UserInfoResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from ready instances, with no provider involved.
   */
  public static UserInfoResponseMapper newInstance(UserInfoMapper successMapper, UserInfoErrorMapper errorMapper, Gson gson) {
    return new UserInfoResponseMapper(successMapper, errorMapper, gson);
  }
}
