/*
 * Dagger factory of PhoneConfirmationStatusResponseMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Supplies a PhoneConfirmationStatusResponseMapper with its status mapper, its error mapper and
 * Gson.
 */
public final class PhoneConfirmationStatusResponseMapper_Factory implements Factory<PhoneConfirmationStatusResponseMapper> {
  /**
   * Read only inside get(), as are the other two providers, so constructing this factory resolves
   * nothing.
   */
  private final Provider<PhoneConfirmationStatusMapper> successMapperProvider;

  private final Provider<PhoneConfirmationStatusErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without checking them. A null one would fail only at get().
   */
  public PhoneConfirmationStatusResponseMapper_Factory(Provider<PhoneConfirmationStatusMapper> successMapperProvider, Provider<PhoneConfirmationStatusErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhoneConfirmationStatusResponseMapper get() {
    // Each call asks all three providers again and passes the results in constructor order.
    // Sharing of each result depends on that provider's scope.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static PhoneConfirmationStatusResponseMapper_Factory create(javax.inject.Provider<PhoneConfirmationStatusMapper> successMapperProvider, javax.inject.Provider<PhoneConfirmationStatusErrorMapper> errorMapperProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Static entry point that only wraps the providers. No mapper is built here.
    return new PhoneConfirmationStatusResponseMapper_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  public static PhoneConfirmationStatusResponseMapper newInstance(PhoneConfirmationStatusMapper successMapper, PhoneConfirmationStatusErrorMapper errorMapper, Gson gson) {
    // Constructs the response mapper from ready dependencies and bypasses the providers.
    return new PhoneConfirmationStatusResponseMapper(successMapper, errorMapper, gson);
  }
}
