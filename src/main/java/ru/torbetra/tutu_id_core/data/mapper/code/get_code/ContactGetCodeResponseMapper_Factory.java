/*
 * Dagger factory of ContactGetCodeResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper;

/**
 * Builds the mapper for the get-code step of the contact-code flow; failures use
 * ContactCodeStartFlowErrorMapper from the start package rather than an error mapper of their own.
 */
public final class ContactGetCodeResponseMapper_Factory implements Factory<ContactGetCodeResponseMapper> {
  /**
   * Its mapper picks the result by contactType: "foreign_phone" with retryAfter 60 gives
   * Phone.Foreign(60), "email" gives Email, anything else gives Phone.Russian.
   */
  private final Provider<GetCodeWithContactTypeMapper> successMapperProvider;

  /**
   * Same error mapper type that ContactCodeStartResponseMapper_Factory supplies.
   */
  private final Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider;

  /**
   * Gson for the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public ContactGetCodeResponseMapper_Factory(Provider<GetCodeWithContactTypeMapper> successMapperProvider, Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactGetCodeResponseMapper get() {
    // Providers are called in constructor order, once each per get().
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static ContactGetCodeResponseMapper_Factory create(javax.inject.Provider<GetCodeWithContactTypeMapper> successMapperProvider, javax.inject.Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ContactGetCodeResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Direct path; argument order must match the constructor.
   */
  public static ContactGetCodeResponseMapper newInstance(GetCodeWithContactTypeMapper successMapper, ContactCodeStartFlowErrorMapper errorMapper, Gson gson) {
    return new ContactGetCodeResponseMapper(successMapper, errorMapper, gson);
  }
}
