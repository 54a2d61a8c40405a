/*
 * Dagger factory of CurrentAccountCredentialRepoImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper;

/**
 * Lets Dagger build the credential repository from two providers. get() resolves storage and
 * mapper at that moment and calls newInstance. The repository is not scoped, so each get() builds
 * a fresh one over whatever storage instance the provider returns.
 */
public final class CurrentAccountCredentialRepoImpl_Factory implements Factory<CurrentAccountCredentialRepoImpl> {
  /**
   * Supplies the storage that every read and write of the repository goes to.
   */
  private final Provider<CurrentAccountCredentialLocalStorage> localStorageProvider;

  /**
   * Supplies the mapper used to convert the credential between its stored and domain forms.
   */
  private final Provider<CredentialsMapper> credentialsMapperProvider;

  public CurrentAccountCredentialRepoImpl_Factory(Provider<CurrentAccountCredentialLocalStorage> localStorageProvider, Provider<CredentialsMapper> credentialsMapperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.credentialsMapperProvider = credentialsMapperProvider;
  }

  @Override
  public CurrentAccountCredentialRepoImpl get() {
    // Resolves storage first and mapper second, matching the repository constructor.
    return newInstance(localStorageProvider.get(), credentialsMapperProvider.get());
  }

  public static CurrentAccountCredentialRepoImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialLocalStorage> localStorageProvider, javax.inject.Provider<CredentialsMapper> credentialsMapperProvider) {
    return new CurrentAccountCredentialRepoImpl_Factory(localStorageProvider, credentialsMapperProvider);
  }

  /**
   * Creates the repository from ready values without going through the providers.
   */
  public static CurrentAccountCredentialRepoImpl newInstance(CurrentAccountCredentialLocalStorage localStorage, CredentialsMapper credentialsMapper) {
    return new CurrentAccountCredentialRepoImpl(localStorage, credentialsMapper);
  }
}
