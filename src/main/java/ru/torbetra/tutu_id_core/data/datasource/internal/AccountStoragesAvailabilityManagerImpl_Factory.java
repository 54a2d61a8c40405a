/*
 * Dagger factory of AccountStoragesAvailabilityManagerImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStoragesAvailabilityManagerImpl_Factory implements Factory<AccountStoragesAvailabilityManagerImpl> {
  /**
   * Supplies the settings store that holds the system-storage switch the built manager reads and
   * writes.
   */
  private final Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider;

  /**
   * Supplies the verifier the built manager asks whether a package is signed like this app.
   */
  private final Provider<AppSignatureVerifier> appSignatureVerifierProvider;

  public AccountStoragesAvailabilityManagerImpl_Factory(Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider, Provider<AppSignatureVerifier> appSignatureVerifierProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.appSignatureVerifierProvider = appSignatureVerifierProvider;
  }

  @Override
  public AccountStoragesAvailabilityManagerImpl get() {
    // Calls both providers in constructor order, settings store first. Each built manager gets
    // whatever they return at that moment.
    return newInstance(settingsStorageProvider.get(), appSignatureVerifierProvider.get());
  }

  /**
   * Stores the providers without calling them. Nothing is resolved until get() is called.
   */
  public static AccountStoragesAvailabilityManagerImpl_Factory create(javax.inject.Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider, javax.inject.Provider<AppSignatureVerifier> appSignatureVerifierProvider) {
    return new AccountStoragesAvailabilityManagerImpl_Factory(settingsStorageProvider, appSignatureVerifierProvider);
  }

  /**
   * Builds from ready instances, skipping the providers entirely. Suits callers that already hold
   * both dependencies.
   */
  public static AccountStoragesAvailabilityManagerImpl newInstance(AccountSharingSettingsMultiprocessStorage settingsStorage, AppSignatureVerifier appSignatureVerifier) {
    return new AccountStoragesAvailabilityManagerImpl(settingsStorage, appSignatureVerifier);
  }
}
