package ru.torbetra.network.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.impl.auth.BindingInstallIdToTutuIdApi;

public final class NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory implements Factory<BindingInstallIdToTutuIdApi> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory(
      Provider<Context> contextProvider, Provider<ServerConfig> serverConfigProvider) {
    this.contextProvider = contextProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public BindingInstallIdToTutuIdApi get() {
    // Every call resolves both providers and runs the module method again, because this class
    // holds no previous result.
    return provideBindingInstallIdToTutuIdApi(contextProvider.get(), serverConfigProvider.get());
  }

  public static NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory create(
      Provider<Context> contextProvider, Provider<ServerConfig> serverConfigProvider) {
    return new NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory(contextProvider, serverConfigProvider);
  }

  public static BindingInstallIdToTutuIdApi provideBindingInstallIdToTutuIdApi(Context context,
      ServerConfig serverConfig) {
    // If the module returns null, an exception is raised here rather than a null reaching
    // consumers such as BindingOrdersRepo.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBindingInstallIdToTutuIdApi(context, serverConfig));
  }
}
