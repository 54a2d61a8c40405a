/*
 * Supplies ChatSolutionDependencies by resolving twelve inputs and passing them, with the
 * ChatWrapperModule instance, to the module's chatSolutionDependencies method. The inputs are
 * analytics, files, locale, dispatchers, A/B campaigns, an output callback typed
 * Function1<ChatSolutionOutput, Unit>, app info, an OkHttpClient plus an OkHttpClientFactory,
 * system settings, server type and a server config. Construction only stores providers. get()
 * pulls every one of them and delegates to the static chatSolutionDependencies, which can also be
 * called directly with ready values and refuses a null result.
 */
package ru.torbetra.support.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.chat.solution.ChatSolutionDependencies;
import ru.torbetra.chat.solution.ChatSolutionOutput;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class ChatWrapperModule_ChatSolutionDependenciesFactory implements Factory<ChatSolutionDependencies> {
  private final ChatWrapperModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Provides the Kotlin lambda that receives ChatSolutionOutput values. Seen from Java it is a
   * Function1 returning Unit, so the handler's return value carries nothing.
   */
  private final Provider<Function1<? super ChatSolutionOutput, Unit>> chatSolutionOutputHandlerProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  /**
   * Both a ready OkHttpClient and an OkHttpClientFactory are supplied, and the module receives
   * both.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  /**
   * Reaches the module under the parameter name defaultServerConfig, alongside the server type
   * from serverTypeProvider.
   */
  private final Provider<ServerConfig> serverConfigProvider;

  public ChatWrapperModule_ChatSolutionDependenciesFactory(ChatWrapperModule module,
      Provider<Analytics> analyticsProvider, Provider<FileManager> fileManagerProvider,
      Provider<LocaleProvider> localeProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Function1<? super ChatSolutionOutput, Unit>> chatSolutionOutputHandlerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider) {
    // Storing the thirteen references does no work, so a provider that fails shows up only on the
    // first get().
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.chatSolutionOutputHandlerProvider = chatSolutionOutputHandlerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public ChatSolutionDependencies get() {
    // Each call resolves all twelve providers in the order of the static method's parameters and
    // asks the module for a new result, with nothing cached here. If any provider throws, the
    // module method is never reached.
    return chatSolutionDependencies(module, analyticsProvider.get(), fileManagerProvider.get(), localeProvider.get(), dispatchersProvider.get(), abCampaignsManagerProvider.get(), chatSolutionOutputHandlerProvider.get(), applicationInfoProvider.get(), okHttpClientProvider.get(), systemSettingsManagerProvider.get(), okHttpClientFactoryProvider.get(), serverTypeProvider.get(), serverConfigProvider.get());
  }

  public static ChatWrapperModule_ChatSolutionDependenciesFactory create(ChatWrapperModule module,
      Provider<Analytics> analyticsProvider, Provider<FileManager> fileManagerProvider,
      Provider<LocaleProvider> localeProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<Function1<? super ChatSolutionOutput, Unit>> chatSolutionOutputHandlerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatWrapperModule_ChatSolutionDependenciesFactory(module, analyticsProvider, fileManagerProvider, localeProvider, dispatchersProvider, abCampaignsManagerProvider, chatSolutionOutputHandlerProvider, applicationInfoProvider, okHttpClientProvider, systemSettingsManagerProvider, okHttpClientFactoryProvider, serverTypeProvider, serverConfigProvider);
  }

  /**
   * Parameter order mirrors the module method one to one. Adding or reordering a dependency there
   * means changing this signature, the fields, the constructor, create and get() together.
   */
  public static ChatSolutionDependencies chatSolutionDependencies(ChatWrapperModule instance,
      Analytics analytics, FileManager fileManager, LocaleProvider localeProvider,
      DispatchersProvider dispatchersProvider, AbCampaignsManager abCampaignsManager,
      Function1<? super ChatSolutionOutput, Unit> chatSolutionOutputHandler,
      ApplicationInfoProvider applicationInfoProvider, OkHttpClient okHttpClient,
      SystemSettingsManager systemSettingsManager, OkHttpClientFactory okHttpClientFactory,
      FoundationServerTypeProvider serverTypeProvider, ServerConfig defaultServerConfig) {
    // The module result goes through checkNotNullFromProvides, so a null from
    // chatSolutionDependencies surfaces as a NullPointerException here rather than later in chat
    // code.
    return Preconditions.checkNotNullFromProvides(instance.chatSolutionDependencies(analytics, fileManager, localeProvider, dispatchersProvider, abCampaignsManager, chatSolutionOutputHandler, applicationInfoProvider, okHttpClient, systemSettingsManager, okHttpClientFactory, serverTypeProvider, defaultServerConfig));
  }
}
