/*
 * Builds LegacyAuthStorage objects from two providers. Each get() resolves a Context and an
 * ApplicationInfoProvider and passes them through newInstance to the constructor, so every call
 * gives a new storage object unless something outside this class caches it.
 */
package ru.torbetra.network.impl.auth.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class LegacyAuthStorage_Factory implements Factory<LegacyAuthStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public LegacyAuthStorage_Factory(Provider<Context> contextProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.contextProvider = contextProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public LegacyAuthStorage get() {
    // Both providers are resolved on every call in argument order, the context first.
    return newInstance(contextProvider.get(), applicationInfoProvider.get());
  }

  public static LegacyAuthStorage_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new LegacyAuthStorage_Factory(contextProvider, applicationInfoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static LegacyAuthStorage newInstance(Context context,
      ApplicationInfoProvider applicationInfoProvider) {
    return new LegacyAuthStorage(context, applicationInfoProvider);
  }
}
