/*
 * Dagger factory of ValidateBatchOfTokensResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Supplies ValidateBatchOfTokensResponseMapper from three providers. The factory itself keeps no
 * instance: each get() asks every provider and constructs a new mapper. Any reuse of the
 * singleton-marked class has to come from outside it.
 */
public final class ValidateBatchOfTokensResponseMapper_Factory implements Factory<ValidateBatchOfTokensResponseMapper> {
  /**
   * Gives the mapper that turns accepted tokens into a set.
   */
  private final Provider<ValidateTokensMapper> successMapperProvider;

  /**
   * Gives the mapper that turns failures into ErrorData.
   */
  private final Provider<ValidateTokensErrorMapper> errorMapperProvider;

  /**
   * Gives the Gson used for error bodies.
   */
  private final Provider<Gson> gsonProvider;

  public ValidateBatchOfTokensResponseMapper_Factory(Provider<ValidateTokensMapper> successMapperProvider, Provider<ValidateTokensErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ValidateBatchOfTokensResponseMapper get() {
    // Arguments follow constructor order: success mapper, error mapper, Gson.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the providers; none is called here.
   */
  public static ValidateBatchOfTokensResponseMapper_Factory create(javax.inject.Provider<ValidateTokensMapper> successMapperProvider, javax.inject.Provider<ValidateTokensErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ValidateBatchOfTokensResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from ready instances, with no provider involved.
   */
  public static ValidateBatchOfTokensResponseMapper newInstance(ValidateTokensMapper successMapper, ValidateTokensErrorMapper errorMapper, Gson gson) {
    return new ValidateBatchOfTokensResponseMapper(successMapper, errorMapper, gson);
  }
}
