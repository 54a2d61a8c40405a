/*
 * Creates SavedVoyagersProviderImpl from the passengers repo for Passenger, a voyager mapper and a
 * document type mapper. Providers are held and resolved only inside get(), so the dependencies are
 * looked up at each request rather than at construction; newInstance() lets callers pass ready
 * values instead.
 */
package ru.torbetra.checkout.integration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper;
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;

public final class SavedVoyagersProviderImpl_Factory implements Factory<SavedVoyagersProviderImpl> {
  /**
   * The repo provider is typed to PassengersRepo of Passenger, so only a Passenger-typed repo can
   * be supplied here.
   */
  private final Provider<PassengersRepo<Passenger>> passengersRepoProvider;

  private final Provider<VoyagerMapper> voyagerMapperProvider;

  private final Provider<DocumentTypeMapper> documentTypeMapperProvider;

  public SavedVoyagersProviderImpl_Factory(
      Provider<PassengersRepo<Passenger>> passengersRepoProvider,
      Provider<VoyagerMapper> voyagerMapperProvider,
      Provider<DocumentTypeMapper> documentTypeMapperProvider) {
    this.passengersRepoProvider = passengersRepoProvider;
    this.voyagerMapperProvider = voyagerMapperProvider;
    this.documentTypeMapperProvider = documentTypeMapperProvider;
  }

  @Override
  public SavedVoyagersProviderImpl get() {
    // Each call resolves the repo, then the voyager mapper, then the document type mapper, and
    // always returns a new SavedVoyagersProviderImpl.
    return newInstance(passengersRepoProvider.get(), voyagerMapperProvider.get(), documentTypeMapperProvider.get());
  }

  public static SavedVoyagersProviderImpl_Factory create(
      Provider<PassengersRepo<Passenger>> passengersRepoProvider,
      Provider<VoyagerMapper> voyagerMapperProvider,
      Provider<DocumentTypeMapper> documentTypeMapperProvider) {
    // Equivalent to the constructor; the providers are kept as given, without null checks.
    return new SavedVoyagersProviderImpl_Factory(passengersRepoProvider, voyagerMapperProvider, documentTypeMapperProvider);
  }

  public static SavedVoyagersProviderImpl newInstance(PassengersRepo<Passenger> passengersRepo,
      VoyagerMapper voyagerMapper, DocumentTypeMapper documentTypeMapper) {
    // Builds directly from already resolved dependencies, bypassing the providers.
    return new SavedVoyagersProviderImpl(passengersRepo, voyagerMapper, documentTypeMapper);
  }
}
