/*
 * Dagger factory of ContactCodeCompleteResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;

/**
 * Assembles the confirm-contact-code response mapper from a LoginMapper, the matching error mapper
 * and Gson.
 */
public final class ContactCodeCompleteResponseMapper_Factory implements Factory<ContactCodeCompleteResponseMapper> {
  /**
   * Its map becomes the success branch of the built mapper.
   */
  private final Provider<LoginMapper> loginMapperProvider;

  /**
   * One error mapper instance per get() serves both the error and the unavailable branch.
   */
  private final Provider<ContactCodeCompleteFlowErrorMapper> errorMapperProvider;

  /**
   * Handed on to UnavailableResponseMapperDelegate inside the built mapper.
   */
  private final Provider<Gson> gsonProvider;

  public ContactCodeCompleteResponseMapper_Factory(Provider<LoginMapper> loginMapperProvider, Provider<ContactCodeCompleteFlowErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.loginMapperProvider = loginMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContactCodeCompleteResponseMapper get() {
    // Three provider calls per get(), in constructor order; no result is cached here.
    return newInstance(loginMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static ContactCodeCompleteResponseMapper_Factory create(javax.inject.Provider<LoginMapper> loginMapperProvider, javax.inject.Provider<ContactCodeCompleteFlowErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ContactCodeCompleteResponseMapper_Factory(loginMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Direct path that skips providers; argument order must match the mapper's constructor.
   */
  public static ContactCodeCompleteResponseMapper newInstance(LoginMapper loginMapper, ContactCodeCompleteFlowErrorMapper errorMapper, Gson gson) {
    return new ContactCodeCompleteResponseMapper(loginMapper, errorMapper, gson);
  }
}
