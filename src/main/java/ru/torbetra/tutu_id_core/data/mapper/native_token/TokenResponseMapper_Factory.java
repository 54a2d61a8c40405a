/*
 * Dagger factory of TokenResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Holds one provider per constructor argument of TokenResponseMapper, and each get builds a new
 * TokenResponseMapper from fresh provider calls.
 */
public final class TokenResponseMapper_Factory implements Factory<TokenResponseMapper> {
  /**
   * Holds the providers as given and calls them only inside get.
   */
  private final Provider<TokenMapper> tokenMapperProvider;

  private final Provider<TokenErrorMapper> tokenErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public TokenResponseMapper_Factory(Provider<TokenMapper> tokenMapperProvider, Provider<TokenErrorMapper> tokenErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.tokenMapperProvider = tokenMapperProvider;
    this.tokenErrorMapperProvider = tokenErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenResponseMapper get() {
    // Calls the providers in constructor order (token mapper, error mapper, Gson). Whether two
    // results share a dependency depends on how each provider is scoped.
    return newInstance(tokenMapperProvider.get(), tokenErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a missing binding shows up only at the first get.
   */
  public static TokenResponseMapper_Factory create(javax.inject.Provider<TokenMapper> tokenMapperProvider, javax.inject.Provider<TokenErrorMapper> tokenErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new TokenResponseMapper_Factory(tokenMapperProvider, tokenErrorMapperProvider, gsonProvider);
  }

  /**
   * Skips the providers and builds from ready instances, in the same argument order as the
   * constructor.
   */
  public static TokenResponseMapper newInstance(TokenMapper tokenMapper, TokenErrorMapper tokenErrorMapper, Gson gson) {
    return new TokenResponseMapper(tokenMapper, tokenErrorMapper, gson);
  }
}
