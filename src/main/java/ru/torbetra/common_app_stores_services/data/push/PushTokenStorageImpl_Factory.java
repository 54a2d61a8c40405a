/*
 * Dagger factory for PushTokenStorageImpl: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data.push;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves the application context only when get() runs.
 */
public final class PushTokenStorageImpl_Factory implements Factory<PushTokenStorageImpl> {
  private final Provider<Context> appContextProvider;

  public PushTokenStorageImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PushTokenStorageImpl get() {
    // Each call creates a new storage object; all of them open the same preferences file by name,
    // so they see one stored token.
    return newInstance(appContextProvider.get());
  }

  public static PushTokenStorageImpl_Factory create(Provider<Context> appContextProvider) {
    // create() gives a new factory on each call.
    return new PushTokenStorageImpl_Factory(appContextProvider);
  }

  public static PushTokenStorageImpl newInstance(Context appContext) {
    // Builds storage directly from a context already at hand.
    return new PushTokenStorageImpl(appContext);
  }
}
