/*
 * Dagger factory of ClientIdInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;

/**
 * Holds a provider for each constructor argument of ClientIdInteractorImpl. Each get() resolves
 * all four and builds a new interactor.
 */
public final class ClientIdInteractorImpl_Factory implements Factory<ClientIdInteractorImpl> {
  private final Provider<ClientIdFlowRepo> clientIdFlowRepoProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EncryptionKeyStorage> encryptionKeyStorageProvider;

  private final Provider<BuildModelProvider> buildModelProviderProvider;

  /**
   * Stores the providers as given. None is called here, so their bindings resolve only when get()
   * runs.
   */
  public ClientIdInteractorImpl_Factory(Provider<ClientIdFlowRepo> clientIdFlowRepoProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<EncryptionKeyStorage> encryptionKeyStorageProvider, Provider<BuildModelProvider> buildModelProviderProvider) {
    this.clientIdFlowRepoProvider = clientIdFlowRepoProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.encryptionKeyStorageProvider = encryptionKeyStorageProvider;
    this.buildModelProviderProvider = buildModelProviderProvider;
  }

  @Override
  public ClientIdInteractorImpl get() {
    // Calls the providers in the constructor's order (flow repo, credential repo, key storage,
    // build model provider) and hands the results to newInstance.
    return newInstance(clientIdFlowRepoProvider.get(), currentAccountCredentialRepoProvider.get(), encryptionKeyStorageProvider.get(), buildModelProviderProvider.get());
  }

  /**
   * This static wrapper around the constructor takes the same four providers and returns a new
   * factory.
   */
  public static ClientIdInteractorImpl_Factory create(javax.inject.Provider<ClientIdFlowRepo> clientIdFlowRepoProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<EncryptionKeyStorage> encryptionKeyStorageProvider, javax.inject.Provider<BuildModelProvider> buildModelProviderProvider) {
    return new ClientIdInteractorImpl_Factory(clientIdFlowRepoProvider, currentAccountCredentialRepoProvider, encryptionKeyStorageProvider, buildModelProviderProvider);
  }

  /**
   * Builds the interactor from ready instances, for callers that already hold them and need no
   * providers.
   */
  public static ClientIdInteractorImpl newInstance(ClientIdFlowRepo clientIdFlowRepo, CurrentAccountCredentialRepo currentAccountCredentialRepo, EncryptionKeyStorage encryptionKeyStorage, BuildModelProvider buildModelProvider) {
    return new ClientIdInteractorImpl(clientIdFlowRepo, currentAccountCredentialRepo, encryptionKeyStorage, buildModelProvider);
  }
}
