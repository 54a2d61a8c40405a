/*
 * Dagger factory of TutuIdAccountStoragesSynchronizeManager: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.model.AppType;

/**
 * Each get() asks every provider once and passes the five results to a new manager, so two calls
 * give two managers; nothing here keeps an instance, and sharing one is left to whatever holds
 * this factory.
 */
public final class TutuIdAccountStoragesSynchronizeManager_Factory implements Factory<TutuIdAccountStoragesSynchronizeManager> {
  /**
   * The five provider fields match the manager's constructor parameters one to one and are fixed
   * at construction; none of them is resolved until get() runs.
   */
  private final Provider<SyncAccountStoragesTimeProvider> syncTimeProviderProvider;

  private final Provider<TutuIdScheduler> schedulerProvider;

  private final Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider;

  private final Provider<AppType> appTypeProvider;

  private final Provider<Context> contextProvider;

  public TutuIdAccountStoragesSynchronizeManager_Factory(Provider<SyncAccountStoragesTimeProvider> syncTimeProviderProvider, Provider<TutuIdScheduler> schedulerProvider, Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider, Provider<AppType> appTypeProvider, Provider<Context> contextProvider) {
    this.syncTimeProviderProvider = syncTimeProviderProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.appTypeProvider = appTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuIdAccountStoragesSynchronizeManager get() {
    // Arguments are evaluated left to right, so the time provider is resolved first and the
    // Context last; if one provider throws, the later ones are not asked and no manager is built.
    return newInstance(syncTimeProviderProvider.get(), schedulerProvider.get(), settingsStorageProvider.get(), appTypeProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get().
   */
  public static TutuIdAccountStoragesSynchronizeManager_Factory create(javax.inject.Provider<SyncAccountStoragesTimeProvider> syncTimeProviderProvider, javax.inject.Provider<TutuIdScheduler> schedulerProvider, javax.inject.Provider<AccountSharingSettingsMultiprocessStorage> settingsStorageProvider, javax.inject.Provider<AppType> appTypeProvider, javax.inject.Provider<Context> contextProvider) {
    return new TutuIdAccountStoragesSynchronizeManager_Factory(syncTimeProviderProvider, schedulerProvider, settingsStorageProvider, appTypeProvider, contextProvider);
  }

  /**
   * Builds the manager straight from ready values, in the same parameter order, for callers that
   * hold no providers.
   */
  public static TutuIdAccountStoragesSynchronizeManager newInstance(SyncAccountStoragesTimeProvider syncTimeProvider, TutuIdScheduler scheduler, AccountSharingSettingsMultiprocessStorage settingsStorage, AppType appType, Context context) {
    return new TutuIdAccountStoragesSynchronizeManager(syncTimeProvider, scheduler, settingsStorage, appType, context);
  }
}
