/*
 * Builds HelpFragmentDependencies from eleven collaborators, including an Android Context, by
 * forwarding them to SupportSolutionModule.provideHelpFragmentDependencies. The Providers are
 * stored at construction and resolved only when get() runs, and again on every call. They are then
 * passed with the module to the static provideHelpFragmentDependencies, which applies the non-null
 * check. ServerTypeProvider and InstallationTokenProxy are among its inputs; these are the same
 * types that the ServerTypeProvider and InstallationTokenProxy factories in this package produce.
 */
package ru.torbetra.support.solution;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;
import ru.torbetra.support.help.HelpFragmentDependencies;
import ru.torbetra.support.help.HelpScreenIO;

public final class SupportSolutionModule_ProvideHelpFragmentDependenciesFactory implements Factory<HelpFragmentDependencies> {
  /**
   * Receiver for provideHelpFragmentDependencies. It is held as-is and not null-checked, so a null
   * module fails only inside get().
   */
  private final SupportSolutionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HelpScreenIO> helpScreenIOProvider;

  private final Provider<SupportSolutionIO> supportSolutionIOProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<InstallationTokenProxy> installationTokenProxyProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  /**
   * Stores the twelve references without resolving anything. A null Provider is detected only when
   * get() dereferences it.
   */
  public SupportSolutionModule_ProvideHelpFragmentDependenciesFactory(SupportSolutionModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<HelpScreenIO> helpScreenIOProvider,
      Provider<SupportSolutionIO> supportSolutionIOProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<InstallationTokenProxy> installationTokenProxyProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.helpScreenIOProvider = helpScreenIOProvider;
    this.supportSolutionIOProvider = supportSolutionIOProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.installationTokenProxyProvider = installationTokenProxyProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.chatNotificationsInteractorProvider = chatNotificationsInteractorProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public HelpFragmentDependencies get() {
    // Providers are resolved left to right, starting with contextProvider, each time get() is
    // called. An exception from any Provider stops the chain before the module is called, and no
    // instance is remembered between calls.
    return provideHelpFragmentDependencies(module, contextProvider.get(), okHttpClientProvider.get(), helpScreenIOProvider.get(), supportSolutionIOProvider.get(), dispatchersProvider.get(), installationTokenProxyProvider.get(), serverTypeProvider.get(), serverConfigProvider.get(), analyticsProvider.get(), chatNotificationsInteractorProvider.get(), configStorageProvider.get());
  }

  /**
   * Gives the same result as the constructor; there is no extra validation and no reuse of a
   * previously created factory.
   */
  public static SupportSolutionModule_ProvideHelpFragmentDependenciesFactory create(
      SupportSolutionModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HelpScreenIO> helpScreenIOProvider,
      Provider<SupportSolutionIO> supportSolutionIOProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<InstallationTokenProxy> installationTokenProxyProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new SupportSolutionModule_ProvideHelpFragmentDependenciesFactory(module, contextProvider, okHttpClientProvider, helpScreenIOProvider, supportSolutionIOProvider, dispatchersProvider, installationTokenProxyProvider, serverTypeProvider, serverConfigProvider, analyticsProvider, chatNotificationsInteractorProvider, configStorageProvider);
  }

  /**
   * Can be called directly with already-resolved values. get() delegates here, so both paths go
   * through the same null check.
   */
  public static HelpFragmentDependencies provideHelpFragmentDependencies(SupportSolutionModule instance,
      Context context, OkHttpClient okHttpClient, HelpScreenIO helpScreenIO,
      SupportSolutionIO supportSolutionIO, DispatchersProvider dispatchersProvider,
      InstallationTokenProxy installationTokenProxy, ServerTypeProvider serverTypeProvider,
      ServerConfig serverConfig, Analytics analytics,
      ChatNotificationsInteractor chatNotificationsInteractor, ConfigStorage configStorage) {
    // A null return from the module method becomes a NullPointerException here, so
    // HelpFragmentDependencies obtained through this factory are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpFragmentDependencies(context, okHttpClient, helpScreenIO, supportSolutionIO, dispatchersProvider, installationTokenProxy, serverTypeProvider, serverConfig, analytics, chatNotificationsInteractor, configStorage));
  }
}
