/*
 * Dagger factory of TutuIdAccountStoragesSynchronizer: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the two storage providers and reads both on each get(); the factory itself caches nothing,
 * so each get() returns a new synchronizer.
 */
public final class TutuIdAccountStoragesSynchronizer_Factory implements Factory<TutuIdAccountStoragesSynchronizer> {
  private final Provider<TutuIdSharedAccountStorage> sharedAccountStorageProvider;

  private final Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider;

  public TutuIdAccountStoragesSynchronizer_Factory(Provider<TutuIdSharedAccountStorage> sharedAccountStorageProvider, Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider) {
    this.sharedAccountStorageProvider = sharedAccountStorageProvider;
    this.systemSharedAccountStorageProvider = systemSharedAccountStorageProvider;
  }

  @Override
  public TutuIdAccountStoragesSynchronizer get() {
    // Shared storage is read first and system storage second, matching the constructor's parameter
    // order.
    return newInstance(sharedAccountStorageProvider.get(), systemSharedAccountStorageProvider.get());
  }

  public static TutuIdAccountStoragesSynchronizer_Factory create(javax.inject.Provider<TutuIdSharedAccountStorage> sharedAccountStorageProvider, javax.inject.Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider) {
    // Each call makes a new factory over the given providers.
    return new TutuIdAccountStoragesSynchronizer_Factory(sharedAccountStorageProvider, systemSharedAccountStorageProvider);
  }

  public static TutuIdAccountStoragesSynchronizer newInstance(TutuIdSharedAccountStorage sharedAccountStorage, SystemSharedAccountStorage systemSharedAccountStorage) {
    // Constructs the synchronizer from ready storages without going through providers.
    return new TutuIdAccountStoragesSynchronizer(sharedAccountStorage, systemSharedAccountStorage);
  }
}
