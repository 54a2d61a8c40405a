/*
 * Dagger factory for NetworkDataProvider, from BduiModule.Companion.provideNetworkDataProvider.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.NetworkDataProvider;

/**
 * Exposes the module method that builds NetworkDataProvider from a Context. The factory caches
 * nothing, so each get() calls that method again.
 */
public final class BduiModule_Companion_ProvideNetworkDataProviderFactory implements Factory<NetworkDataProvider> {
  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideNetworkDataProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkDataProvider get() {
    // The Context is resolved from its provider at the time of each call, not when the factory is
    // constructed.
    return provideNetworkDataProvider(contextProvider.get());
  }

  public static BduiModule_Companion_ProvideNetworkDataProviderFactory create(Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideNetworkDataProviderFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so consumers always receive a
   * provider object.
   */
  public static NetworkDataProvider provideNetworkDataProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideNetworkDataProvider(context));
  }
}
