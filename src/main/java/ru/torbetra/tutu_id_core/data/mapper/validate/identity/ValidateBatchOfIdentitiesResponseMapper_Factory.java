/*
 * Dagger factory of ValidateBatchOfIdentitiesResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Supplies ValidateBatchOfIdentitiesResponseMapper from three providers. The factory itself keeps
 * no instance: each get() asks every provider and constructs a new mapper. Any reuse of the
 * singleton-marked class therefore has to come from whatever holds this factory.
 */
public final class ValidateBatchOfIdentitiesResponseMapper_Factory implements Factory<ValidateBatchOfIdentitiesResponseMapper> {
  /**
   * Gives the mapper that turns accepted identities into a set.
   */
  private final Provider<ValidateIdentitiesMapper> successMapperProvider;

  /**
   * Gives the mapper that turns failures into ErrorData.
   */
  private final Provider<ValidateIdentitiesErrorMapper> errorMapperProvider;

  /**
   * Gives the Gson used for error bodies.
   */
  private final Provider<Gson> gsonProvider;

  public ValidateBatchOfIdentitiesResponseMapper_Factory(Provider<ValidateIdentitiesMapper> successMapperProvider, Provider<ValidateIdentitiesErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ValidateBatchOfIdentitiesResponseMapper get() {
    // Arguments follow constructor order: success mapper, error mapper, Gson.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the providers; none is called here.
   */
  public static ValidateBatchOfIdentitiesResponseMapper_Factory create(javax.inject.Provider<ValidateIdentitiesMapper> successMapperProvider, javax.inject.Provider<ValidateIdentitiesErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ValidateBatchOfIdentitiesResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper from ready instances, with no provider involved.
   */
  public static ValidateBatchOfIdentitiesResponseMapper newInstance(ValidateIdentitiesMapper successMapper, ValidateIdentitiesErrorMapper errorMapper, Gson gson) {
    return new ValidateBatchOfIdentitiesResponseMapper(successMapper, errorMapper, gson);
  }
}
