/*
 * Dagger factory of OauthCodeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Holds providers for the success mapper, the error mapper and Gson, and passes fresh results to a
 * new OauthCodeResponseMapper on every get.
 */
public final class OauthCodeResponseMapper_Factory implements Factory<OauthCodeResponseMapper> {
  /**
   * Each provider is stored as given, so nothing is resolved while the factory is built.
   */
  private final Provider<OauthCodeMapper> oauthCodeMapperProvider;

  private final Provider<OauthCodeErrorMapper> oauthCodeErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only keeps the three providers; their order here matches the order used in get and
   * newInstance.
   */
  public OauthCodeResponseMapper_Factory(Provider<OauthCodeMapper> oauthCodeMapperProvider, Provider<OauthCodeErrorMapper> oauthCodeErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.oauthCodeMapperProvider = oauthCodeMapperProvider;
    this.oauthCodeErrorMapperProvider = oauthCodeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OauthCodeResponseMapper get() {
    // Calls each provider once per get, in constructor order, so every OauthCodeResponseMapper
    // receives its own lookup of all three dependencies.
    return newInstance(oauthCodeMapperProvider.get(), oauthCodeErrorMapperProvider.get(), gsonProvider.get());
  }

  public static OauthCodeResponseMapper_Factory create(javax.inject.Provider<OauthCodeMapper> oauthCodeMapperProvider, javax.inject.Provider<OauthCodeErrorMapper> oauthCodeErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Returns a new factory on each call rather than a shared one, because it carries the given
    // providers.
    return new OauthCodeResponseMapper_Factory(oauthCodeMapperProvider, oauthCodeErrorMapperProvider, gsonProvider);
  }

  public static OauthCodeResponseMapper newInstance(OauthCodeMapper oauthCodeMapper, OauthCodeErrorMapper oauthCodeErrorMapper, Gson gson) {
    // Builds from ready instances; the argument order must match OauthCodeResponseMapper's
    // constructor.
    return new OauthCodeResponseMapper(oauthCodeMapper, oauthCodeErrorMapper, gson);
  }
}
