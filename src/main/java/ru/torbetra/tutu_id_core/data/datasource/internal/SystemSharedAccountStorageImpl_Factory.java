/*
 * Dagger factory of SystemSharedAccountStorageImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.accounts.AccountManager;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;

/**
 * SystemSharedAccountStorageImpl has no scope annotation, so each get() yields a separate storage
 * object. Each of them reads and writes the same system accounts through the AccountManager it
 * receives.
 */
public final class SystemSharedAccountStorageImpl_Factory implements Factory<SystemSharedAccountStorageImpl> {
  /**
   * Supplies the AccountManager used for every lookup, add, user-data write and removal.
   */
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Supplies the mapper that turns account info to and from the JSON kept as user data.
   */
  private final Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider;

  /**
   * Supplies the name creator whose createName and parseAppType must agree, or saved accounts
   * would be skipped on read.
   */
  private final Provider<TutuIdAccountNameCreator> accountNameCreatorProvider;

  /**
   * Supplies the running app's type, written as the owner of every account this storage saves.
   */
  private final Provider<AppType> appTypeProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public SystemSharedAccountStorageImpl_Factory(Provider<AccountManager> accountManagerProvider, Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider, Provider<TutuIdAccountNameCreator> accountNameCreatorProvider, Provider<AppType> appTypeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountInfoMapperProvider = accountInfoMapperProvider;
    this.accountNameCreatorProvider = accountNameCreatorProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public SystemSharedAccountStorageImpl get() {
    // Resolves the dependencies in constructor order (manager, mapper, name creator, app type) on
    // each call.
    return newInstance(accountManagerProvider.get(), accountInfoMapperProvider.get(), accountNameCreatorProvider.get(), appTypeProvider.get());
  }

  /**
   * The component calls this while wiring; no dependency is created here.
   */
  public static SystemSharedAccountStorageImpl_Factory create(javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<TutuIdAccountInfoMapper> accountInfoMapperProvider, javax.inject.Provider<TutuIdAccountNameCreator> accountNameCreatorProvider, javax.inject.Provider<AppType> appTypeProvider) {
    return new SystemSharedAccountStorageImpl_Factory(accountManagerProvider, accountInfoMapperProvider, accountNameCreatorProvider, appTypeProvider);
  }

  /**
   * Direct construction from ready objects. The argument order must match the storage's
   * constructor.
   */
  public static SystemSharedAccountStorageImpl newInstance(AccountManager accountManager, TutuIdAccountInfoMapper accountInfoMapper, TutuIdAccountNameCreator accountNameCreator, AppType appType) {
    return new SystemSharedAccountStorageImpl(accountManager, accountInfoMapper, accountNameCreator, appType);
  }
}
