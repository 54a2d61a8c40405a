/*
 * Dagger factory of TutuIdAccountManagerImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.time.Clock;
import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager;
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler;

/**
 * Holds one provider per constructor argument of TutuIdAccountManagerImpl and calls all eleven
 * again on each get(), so every call builds a separate manager; whether the dependencies inside it
 * are shared depends on how each provider was bound.
 */
public final class TutuIdAccountManagerImpl_Factory implements Factory<TutuIdAccountManagerImpl> {
  /**
   * Supplies the Clock, the first constructor argument; like every provider here, it is read only
   * inside get(), not when the factory is built.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<RemoteStoragesProvider> remoteStoragesProviderProvider;

  private final Provider<CurrentAccountCredentialLocalStorage> credentialLocalStorageProvider;

  private final Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider;

  private final Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider;

  private final Provider<TutuIdAccountStoragesSynchronizeManager> synchronizeManagerProvider;

  /**
   * Supplies the synchronizer that copies newer accounts from other apps into system storage; it
   * is a separate binding from the synchronize manager above.
   */
  private final Provider<TutuIdAccountStoragesSynchronizer> synchronizerProvider;

  private final Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider;

  /**
   * Supplies the host AppType value itself; AppTypeMapper, supplied by the next field, is what
   * turns such a value into a ShareableAppType.
   */
  private final Provider<AppType> appTypeProvider;

  private final Provider<AppTypeMapper> appTypeMapperProvider;

  private final Provider<SystemStorageHandler> systemStorageHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created here; the
   * parameter order is the one get() and newInstance use.
   */
  public TutuIdAccountManagerImpl_Factory(Provider<Clock> clockProvider, Provider<RemoteStoragesProvider> remoteStoragesProviderProvider, Provider<CurrentAccountCredentialLocalStorage> credentialLocalStorageProvider, Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider, Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider, Provider<TutuIdAccountStoragesSynchronizeManager> synchronizeManagerProvider, Provider<TutuIdAccountStoragesSynchronizer> synchronizerProvider, Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider, Provider<AppType> appTypeProvider, Provider<AppTypeMapper> appTypeMapperProvider, Provider<SystemStorageHandler> systemStorageHandlerProvider) {
    this.clockProvider = clockProvider;
    this.remoteStoragesProviderProvider = remoteStoragesProviderProvider;
    this.credentialLocalStorageProvider = credentialLocalStorageProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.synchronizeManagerProvider = synchronizeManagerProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.accountInfoMapperProvider = accountInfoMapperProvider;
    this.appTypeProvider = appTypeProvider;
    this.appTypeMapperProvider = appTypeMapperProvider;
    this.systemStorageHandlerProvider = systemStorageHandlerProvider;
  }

  @Override
  public TutuIdAccountManagerImpl get() {
    // Calls each provider in constructor order, clock first and systemStorageHandler last, then
    // hands the values to newInstance; a provider that throws stops the build before the manager's
    // constructor runs.
    return newInstance(clockProvider.get(), remoteStoragesProviderProvider.get(), credentialLocalStorageProvider.get(), settingsStorageProvider.get(), availabilityManagerProvider.get(), synchronizeManagerProvider.get(), synchronizerProvider.get(), accountInfoMapperProvider.get(), appTypeProvider.get(), appTypeMapperProvider.get(), systemStorageHandlerProvider.get());
  }

  /**
   * Wraps the eleven providers in a new factory; unlike the holder-based factories of the
   * no-argument classes, each call returns a different factory object.
   */
  public static TutuIdAccountManagerImpl_Factory create(javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<RemoteStoragesProvider> remoteStoragesProviderProvider, javax.inject.Provider<CurrentAccountCredentialLocalStorage> credentialLocalStorageProvider, javax.inject.Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider, javax.inject.Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider, javax.inject.Provider<TutuIdAccountStoragesSynchronizeManager> synchronizeManagerProvider, javax.inject.Provider<TutuIdAccountStoragesSynchronizer> synchronizerProvider, javax.inject.Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider, javax.inject.Provider<AppType> appTypeProvider, javax.inject.Provider<AppTypeMapper> appTypeMapperProvider, javax.inject.Provider<SystemStorageHandler> systemStorageHandlerProvider) {
    return new TutuIdAccountManagerImpl_Factory(clockProvider, remoteStoragesProviderProvider, credentialLocalStorageProvider, settingsStorageProvider, availabilityManagerProvider, synchronizeManagerProvider, synchronizerProvider, accountInfoMapperProvider, appTypeProvider, appTypeMapperProvider, systemStorageHandlerProvider);
  }

  /**
   * Builds the manager straight from ready values with no provider involved, so a caller that
   * already holds the dependencies can construct it directly; arguments pass through unchanged and
   * in the same order.
   */
  public static TutuIdAccountManagerImpl newInstance(Clock clock, RemoteStoragesProvider remoteStoragesProvider, CurrentAccountCredentialLocalStorage credentialLocalStorage, AccountSharingSettingsMultiprocessStorage settingsStorage, AccountStoragesAvailabilityManager availabilityManager, TutuIdAccountStoragesSynchronizeManager synchronizeManager, TutuIdAccountStoragesSynchronizer synchronizer, TutuIdAccountInfoMapper accountInfoMapper, AppType appType, AppTypeMapper appTypeMapper, SystemStorageHandler systemStorageHandler) {
    return new TutuIdAccountManagerImpl(clock, remoteStoragesProvider, credentialLocalStorage, settingsStorage, availabilityManager, synchronizeManager, synchronizer, accountInfoMapper, appType, appTypeMapper, systemStorageHandler);
  }
}
