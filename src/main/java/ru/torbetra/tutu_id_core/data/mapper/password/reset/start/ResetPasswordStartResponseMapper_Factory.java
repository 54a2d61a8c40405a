/*
 * Dagger factory of ResetPasswordStartResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper;

/**
 * Supplies a ResetPasswordStartResponseMapper with three dependencies: an
 * EmailCodeSessionStartMapper, the ResetPasswordStartErrorMapper and a Gson instance.
 */
public final class ResetPasswordStartResponseMapper_Factory implements Factory<ResetPasswordStartResponseMapper> {
  /**
   * None of the three providers is read when the factory is constructed. They are read only inside
   * get(), so building the factory resolves nothing.
   */
  private final Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider;

  private final Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers as given without checking them. A null provider would only fail later, at
   * get().
   */
  public ResetPasswordStartResponseMapper_Factory(Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider, Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.emailCodeSessionStartMapperProvider = emailCodeSessionStartMapperProvider;
    this.resetPasswordStartErrorMapperProvider = resetPasswordStartErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetPasswordStartResponseMapper get() {
    // Each call asks all three providers afresh and passes the results to newInstance in
    // constructor order. Whether the error mapper or Gson is shared depends on how those providers
    // are scoped.
    return newInstance(emailCodeSessionStartMapperProvider.get(), resetPasswordStartErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps three providers in a factory. It builds no mapper itself.
   */
  public static ResetPasswordStartResponseMapper_Factory create(javax.inject.Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider, javax.inject.Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ResetPasswordStartResponseMapper_Factory(emailCodeSessionStartMapperProvider, resetPasswordStartErrorMapperProvider, gsonProvider);
  }

  /**
   * Constructs the response mapper from ready dependencies and skips the providers entirely.
   */
  public static ResetPasswordStartResponseMapper newInstance(EmailCodeSessionStartMapper emailCodeSessionStartMapper, ResetPasswordStartErrorMapper resetPasswordStartErrorMapper, Gson gson) {
    return new ResetPasswordStartResponseMapper(emailCodeSessionStartMapper, resetPasswordStartErrorMapper, gson);
  }
}
