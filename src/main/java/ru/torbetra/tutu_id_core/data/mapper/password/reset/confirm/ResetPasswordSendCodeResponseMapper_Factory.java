/*
 * Dagger factory of ResetPasswordSendCodeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Holds two providers, the confirm-step error mapper and Gson, with no success mapper, and builds
 * a new ResetPasswordSendCodeResponseMapper from them on each get.
 */
public final class ResetPasswordSendCodeResponseMapper_Factory implements Factory<ResetPasswordSendCodeResponseMapper> {
  /**
   * Supplies the mapper that turns a failed confirmation into ResetPasswordConfirmFlowError.
   */
  private final Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider;

  /**
   * Supplies the Gson passed along with the error mapper.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the two providers; nothing is resolved until get.
   */
  public ResetPasswordSendCodeResponseMapper_Factory(Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.resetPasswordSendCodeErrorMapperProvider = resetPasswordSendCodeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordSendCodeResponseMapper get() {
    // Calls both providers on every get, in constructor order: error mapper first, then Gson.
    return newInstance(resetPasswordSendCodeErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ResetPasswordSendCodeResponseMapper_Factory create(javax.inject.Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Returns a new factory per call, because it carries the given providers.
    return new ResetPasswordSendCodeResponseMapper_Factory(resetPasswordSendCodeErrorMapperProvider, gsonProvider);
  }

  public static ResetPasswordSendCodeResponseMapper newInstance(ResetPasswordSendCodeErrorMapper resetPasswordSendCodeErrorMapper, Gson gson) {
    // Builds from ready instances; the argument order must match the constructor.
    return new ResetPasswordSendCodeResponseMapper(resetPasswordSendCodeErrorMapper, gson);
  }
}
