/*
 * Builds a BaseUrlProvider from a StandProvider and a ServerProvider: get() resolves both and
 * hands them to UserSpaceCoreModule.Companion.provideBaseUrlProvider. The order API factories in
 * this package take a BaseUrlProvider as one of their two inputs.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.user_space.core.data.source.BaseUrlProvider;

public final class UserSpaceCoreModule_Companion_ProvideBaseUrlProviderFactory implements Factory<BaseUrlProvider> {
  private final Provider<StandProvider> standProvider;

  private final Provider<ServerProvider> serverProvider;

  public UserSpaceCoreModule_Companion_ProvideBaseUrlProviderFactory(
      Provider<StandProvider> standProvider, Provider<ServerProvider> serverProvider) {
    this.standProvider = standProvider;
    this.serverProvider = serverProvider;
  }

  @Override
  public BaseUrlProvider get() {
    // The stand is resolved before the server. Neither value is kept, so each get() sees the
    // providers' current results.
    return provideBaseUrlProvider(standProvider.get(), serverProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideBaseUrlProviderFactory create(
      Provider<StandProvider> standProvider, Provider<ServerProvider> serverProvider) {
    return new UserSpaceCoreModule_Companion_ProvideBaseUrlProviderFactory(standProvider, serverProvider);
  }

  public static BaseUrlProvider provideBaseUrlProvider(StandProvider standProvider,
      ServerProvider serverProvider) {
    // A null result fails here with NullPointerException rather than reaching the API factories.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideBaseUrlProvider(standProvider, serverProvider));
  }
}
