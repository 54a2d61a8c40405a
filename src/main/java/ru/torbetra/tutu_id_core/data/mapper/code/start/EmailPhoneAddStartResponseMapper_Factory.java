/*
 * Dagger factory of EmailPhoneAddStartResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper;

/**
 * Builds the mapper for starting to add an email or phone; success uses
 * ContactCodeStartSuccessMapper from the contact-code flow, and errors use
 * EmailPhoneAddGetCodeErrorMapper from the get_code package.
 */
public final class EmailPhoneAddStartResponseMapper_Factory implements Factory<EmailPhoneAddStartResponseMapper> {
  /**
   * ContactCodeStartSuccessMapper builds ContactCodeStartSuccess from sessionId run through
   * getNonEmpty.
   */
  private final Provider<ContactCodeStartSuccessMapper> successMapperProvider;

  /**
   * Same error mapper type the add-contact get-code factory supplies.
   */
  private final Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider;

  /**
   * Gson for the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public EmailPhoneAddStartResponseMapper_Factory(Provider<ContactCodeStartSuccessMapper> successMapperProvider, Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailPhoneAddStartResponseMapper get() {
    // Each provider is called once per get(), in constructor order.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static EmailPhoneAddStartResponseMapper_Factory create(javax.inject.Provider<ContactCodeStartSuccessMapper> successMapperProvider, javax.inject.Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Keeps the given providers unchanged.
    return new EmailPhoneAddStartResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Direct path; argument order is success mapper, error mapper, Gson.
   */
  public static EmailPhoneAddStartResponseMapper newInstance(ContactCodeStartSuccessMapper successMapper, EmailPhoneAddGetCodeErrorMapper errorMapper, Gson gson) {
    return new EmailPhoneAddStartResponseMapper(successMapper, errorMapper, gson);
  }
}
