/*
 * Dagger factory of ContactCodeStartResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Builds the mapper for starting a contact-code session: success goes through
 * ContactCodeStartSuccessMapper, failures through ContactCodeStartFlowErrorMapper.
 */
public final class ContactCodeStartResponseMapper_Factory implements Factory<ContactCodeStartResponseMapper> {
  /**
   * Its mapper runs sessionId through getNonEmpty before building ContactCodeStartSuccess.
   */
  private final Provider<ContactCodeStartSuccessMapper> successMapperProvider;

  /**
   * Same error mapper type the contact get-code factory supplies.
   */
  private final Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider;

  /**
   * Gson for the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public ContactCodeStartResponseMapper_Factory(Provider<ContactCodeStartSuccessMapper> successMapperProvider, Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactCodeStartResponseMapper get() {
    // One call per provider per get(), in constructor order.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Stores the given providers as they are.
   */
  public static ContactCodeStartResponseMapper_Factory create(javax.inject.Provider<ContactCodeStartSuccessMapper> successMapperProvider, javax.inject.Provider<ContactCodeStartFlowErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ContactCodeStartResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Direct construction; argument order must match the constructor.
   */
  public static ContactCodeStartResponseMapper newInstance(ContactCodeStartSuccessMapper successMapper, ContactCodeStartFlowErrorMapper errorMapper, Gson gson) {
    return new ContactCodeStartResponseMapper(successMapper, errorMapper, gson);
  }
}
