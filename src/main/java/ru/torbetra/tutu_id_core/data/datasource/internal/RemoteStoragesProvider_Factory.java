/*
 * Dagger factory of RemoteStoragesProvider: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * RemoteStoragesProvider carries no scope annotation. As a result, each get() from this factory
 * yields a separate reader, though its four dependencies may still be shared if their own
 * providers are scoped.
 */
public final class RemoteStoragesProvider_Factory implements Factory<RemoteStoragesProvider> {
  /**
   * Supplies the storage whose per-app accounts getAccounts filters by package availability before
   * merging.
   */
  private final Provider<TutuIdSharedAccountStorage> sharedAccountStorageProvider;

  /**
   * Supplies the system account storage. It is also the only storage that saveAccount and
   * removeAccount write to.
   */
  private final Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider;

  /**
   * One availability manager answers both questions in getAccounts: which shared-storage entries
   * to keep, and whether the system storage is read at all.
   */
  private final Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider;

  /**
   * Supplies the object that merges the shared and system maps into the single result of
   * getAccounts.
   */
  private final Provider<TutuIdAccountStoragesSynchronizer> synchronizerProvider;

  /**
   * Stores the four providers without calling them, so no storage is touched while the graph is
   * wired.
   */
  public RemoteStoragesProvider_Factory(Provider<TutuIdSharedAccountStorage> sharedAccountStorageProvider, Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider, Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider, Provider<TutuIdAccountStoragesSynchronizer> synchronizerProvider) {
    this.sharedAccountStorageProvider = sharedAccountStorageProvider;
    this.systemSharedAccountStorageProvider = systemSharedAccountStorageProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public RemoteStoragesProvider get() {
    // The providers are called in the constructor's parameter order, so each get() resolves all
    // four dependencies afresh before building the reader.
    return newInstance(sharedAccountStorageProvider.get(), systemSharedAccountStorageProvider.get(), availabilityManagerProvider.get(), synchronizerProvider.get());
  }

  /**
   * The component calls this to obtain the factory; it only wraps the providers.
   */
  public static RemoteStoragesProvider_Factory create(javax.inject.Provider<TutuIdSharedAccountStorage> sharedAccountStorageProvider, javax.inject.Provider<SystemSharedAccountStorage> systemSharedAccountStorageProvider, javax.inject.Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider, javax.inject.Provider<TutuIdAccountStoragesSynchronizer> synchronizerProvider) {
    return new RemoteStoragesProvider_Factory(sharedAccountStorageProvider, systemSharedAccountStorageProvider, availabilityManagerProvider, synchronizerProvider);
  }

  /**
   * Direct construction from ready dependencies. Arguments must follow the constructor order:
   * shared storage, system storage, availability manager, synchronizer.
   */
  public static RemoteStoragesProvider newInstance(TutuIdSharedAccountStorage sharedAccountStorage, SystemSharedAccountStorage systemSharedAccountStorage, AccountStoragesAvailabilityManager availabilityManager, TutuIdAccountStoragesSynchronizer synchronizer) {
    return new RemoteStoragesProvider(sharedAccountStorage, systemSharedAccountStorage, availabilityManager, synchronizer);
  }
}
