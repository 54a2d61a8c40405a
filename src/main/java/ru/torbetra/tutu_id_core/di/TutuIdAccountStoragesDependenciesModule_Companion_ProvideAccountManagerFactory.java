/*
 * Dagger factory of TutuIdAccountStoragesDependenciesModule.Companion.provideAccountManager: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.accounts.AccountManager;
import android.content.Context;

/**
 * Each get() asks contextProvider again and calls the module method anew, so this class keeps no
 * AccountManager; one shared instance comes only from whatever caches this factory's result.
 */
public final class TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(contextProvider.get());
  }

  public static TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory(contextProvider);
  }

  public static AccountManager provideAccountManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null from AccountManager.get(context) stops here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(TutuIdAccountStoragesDependenciesModule.Companion.provideAccountManager(context));
  }
}
