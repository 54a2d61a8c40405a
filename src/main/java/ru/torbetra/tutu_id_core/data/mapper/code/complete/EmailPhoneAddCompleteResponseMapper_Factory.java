/*
 * Dagger factory of EmailPhoneAddCompleteResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

/**
 * Builds the mapper for confirming an added email or phone; its success dependency is LoginMapper,
 * the same type the contact-code confirm flow uses.
 */
public final class EmailPhoneAddCompleteResponseMapper_Factory implements Factory<EmailPhoneAddCompleteResponseMapper> {
  /**
   * Supplies the LoginMapper given to the built mapper as its successMapper.
   */
  private final Provider<LoginMapper> successMapperProvider;

  /**
   * Supplies the add-contact error mapper, which has no unavailable branch.
   */
  private final Provider<EmailPhoneAddCompleteErrorMapper> errorMapperProvider;

  /**
   * Supplies Gson to the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public EmailPhoneAddCompleteResponseMapper_Factory(Provider<LoginMapper> successMapperProvider, Provider<EmailPhoneAddCompleteErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailPhoneAddCompleteResponseMapper get() {
    // Providers are queried in constructor order on each get(); nothing is cached.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static EmailPhoneAddCompleteResponseMapper_Factory create(javax.inject.Provider<LoginMapper> successMapperProvider, javax.inject.Provider<EmailPhoneAddCompleteErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Same as calling the constructor.
    return new EmailPhoneAddCompleteResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Argument order must match the constructor: success mapper, error mapper, Gson.
   */
  public static EmailPhoneAddCompleteResponseMapper newInstance(LoginMapper successMapper, EmailPhoneAddCompleteErrorMapper errorMapper, Gson gson) {
    return new EmailPhoneAddCompleteResponseMapper(successMapper, errorMapper, gson);
  }
}
