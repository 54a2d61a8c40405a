/*
 * Dagger factory of EmailPhoneAddGetCodeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Builds the get-code mapper for adding an email or phone; success uses the same
 * GetCodeWithContactTypeMapper type as the contact and upgrade-level get-code factories.
 */
public final class EmailPhoneAddGetCodeResponseMapper_Factory implements Factory<EmailPhoneAddGetCodeResponseMapper> {
  /**
   * Any contactType other than "email" or "foreign_phone", including an unexpected value, maps to
   * Phone.Russian in that mapper.
   */
  private final Provider<GetCodeWithContactTypeMapper> successMapperProvider;

  /**
   * Same error mapper type that EmailPhoneAddStartResponseMapper_Factory supplies.
   */
  private final Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider;

  /**
   * Gson for the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public EmailPhoneAddGetCodeResponseMapper_Factory(Provider<GetCodeWithContactTypeMapper> successMapperProvider, Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EmailPhoneAddGetCodeResponseMapper get() {
    // One call to each provider per get(), in constructor order.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static EmailPhoneAddGetCodeResponseMapper_Factory create(javax.inject.Provider<GetCodeWithContactTypeMapper> successMapperProvider, javax.inject.Provider<EmailPhoneAddGetCodeErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new EmailPhoneAddGetCodeResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Bypasses providers; arguments go straight to the constructor.
   */
  public static EmailPhoneAddGetCodeResponseMapper newInstance(GetCodeWithContactTypeMapper successMapper, EmailPhoneAddGetCodeErrorMapper errorMapper, Gson gson) {
    return new EmailPhoneAddGetCodeResponseMapper(successMapper, errorMapper, gson);
  }
}
