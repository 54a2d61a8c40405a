/*
 * Dagger Factory producing a fresh AndroidResourceManager on each get() from whatever Context the
 * provider returns at that moment. create wraps a provider in a factory; newInstance skips the
 * provider when a Context is already available.
 */
package ru.torbetra.bus.wizard.presentation.core.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidResourceManager_Factory implements Factory<AndroidResourceManager> {
  private final Provider<Context> contextProvider;

  public AndroidResourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidResourceManager get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidResourceManager_Factory create(Provider<Context> contextProvider) {
    return new AndroidResourceManager_Factory(contextProvider);
  }

  public static AndroidResourceManager newInstance(Context context) {
    return new AndroidResourceManager(context);
  }
}
