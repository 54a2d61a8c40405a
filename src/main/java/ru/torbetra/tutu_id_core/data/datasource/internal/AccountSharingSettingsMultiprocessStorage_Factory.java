/*
 * Dagger factory of AccountSharingSettingsMultiprocessStorage: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class AccountSharingSettingsMultiprocessStorage_Factory implements Factory<AccountSharingSettingsMultiprocessStorage> {
  private final Provider<Context> contextProvider;

  public AccountSharingSettingsMultiprocessStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountSharingSettingsMultiprocessStorage get() {
    // The class is annotated @Singleton, yet this get() builds a new instance on each call. Reuse
    // comes from the scoped binding in the Dagger component, not from here.
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider. No Context is requested until get() is called.
   */
  public static AccountSharingSettingsMultiprocessStorage_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AccountSharingSettingsMultiprocessStorage_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, for callers that already have one.
   */
  public static AccountSharingSettingsMultiprocessStorage newInstance(Context context) {
    return new AccountSharingSettingsMultiprocessStorage(context);
  }
}
