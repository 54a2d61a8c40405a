/*
 * Dagger factory of AccountInfoContentProviderDtoMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Holds only the Gson provider and reads it on each get(), building a new mapper every time.
 */
public final class AccountInfoContentProviderDtoMapperImpl_Factory implements Factory<AccountInfoContentProviderDtoMapperImpl> {
  /**
   * Supplies the Gson used to parse content-provider JSON.
   */
  private final Provider<Gson> gsonProvider;

  public AccountInfoContentProviderDtoMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountInfoContentProviderDtoMapperImpl get() {
    return newInstance(gsonProvider.get());
  }

  /**
   * Each call returns a new factory over the given provider.
   */
  public static AccountInfoContentProviderDtoMapperImpl_Factory create(javax.inject.Provider<Gson> gsonProvider) {
    return new AccountInfoContentProviderDtoMapperImpl_Factory(gsonProvider);
  }

  /**
   * Constructs the mapper from a ready Gson instance, bypassing the provider.
   */
  public static AccountInfoContentProviderDtoMapperImpl newInstance(Gson gson) {
    return new AccountInfoContentProviderDtoMapperImpl(gson);
  }
}
