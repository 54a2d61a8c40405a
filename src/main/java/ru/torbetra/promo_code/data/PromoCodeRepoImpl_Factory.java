/*
 * Builds PromoCodeRepoImpl for Dagger from the API and mapper providers. Each get pulls both at
 * that moment and passes them in constructor order, api then mapper, giving a new repository per
 * call. newInstance takes ready objects instead of providers.
 */
package ru.torbetra.promo_code.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.promo_code.data.api.PromoCodeApi;
import ru.torbetra.promo_code.data.mapper.PromoCodeScreenModelMapper;

public final class PromoCodeRepoImpl_Factory implements Factory<PromoCodeRepoImpl> {
  private final Provider<PromoCodeApi> apiProvider;

  private final Provider<PromoCodeScreenModelMapper> mapperProvider;

  public PromoCodeRepoImpl_Factory(Provider<PromoCodeApi> apiProvider, Provider<PromoCodeScreenModelMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PromoCodeRepoImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static PromoCodeRepoImpl_Factory create(Provider<PromoCodeApi> apiProvider, Provider<PromoCodeScreenModelMapper> mapperProvider) {
    return new PromoCodeRepoImpl_Factory(apiProvider, mapperProvider);
  }

  public static PromoCodeRepoImpl newInstance(PromoCodeApi api, PromoCodeScreenModelMapper mapper) {
    return new PromoCodeRepoImpl(api, mapper);
  }
}

