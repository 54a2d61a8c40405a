/*
 * Creates ChatScreenDependencies by calling its constructor directly, not through a module method,
 * from thirteen providers. The inputs are the messages interactor, analytics, chat screen IO, file
 * manager, dispatchers, locale, A/B campaigns, application info, an OkHttpClient, system settings,
 * an OkHttpClientFactory, server type and server config. Each get() resolves every provider and
 * constructs a new object, so any sharing of ChatScreenDependencies must come from the caller.
 * Unlike the module factories in this package, the result carries no null check, because a
 * constructor call cannot yield null. Several inputs are the same types that ChatStoriesModule and
 * ChatBduiModule factories consume, such as Analytics, OkHttpClient, LocaleProvider and
 * ServerConfig.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor;
import ru.torbetra.chat.ui.main.ChatScreenIO;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatScreenDependencies_Factory implements Factory<ChatScreenDependencies> {
  private final Provider<MessagesInteractor> messagesInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  // Provides the ChatScreenIO, which is passed to the constructor under the parameter name io.
  private final Provider<ChatScreenIO> ioProvider;

  private final Provider<FileManager> fileManagerProvider;

  // The field name ends in Provider, but its value is a Provider of DispatchersProvider; get()
  // passes on the inner DispatchersProvider object.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  // Likewise a Provider wrapping a FoundationServerTypeProvider, whose resolved value becomes the
  // serverTypeProvider constructor argument.
  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  // Stores the thirteen providers without calling any of them, so construction has no side
  // effects.
  public ChatScreenDependencies_Factory(Provider<MessagesInteractor> messagesInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<ChatScreenIO> ioProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<LocaleProvider> localeProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.messagesInteractorProvider = messagesInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioProvider = ioProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeProvider = localeProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public ChatScreenDependencies get() {
    // Providers are resolved left to right in constructor order. An exception from any one stops
    // the rest and no ChatScreenDependencies is built.
    return newInstance(messagesInteractorProvider.get(), analyticsProvider.get(), ioProvider.get(), fileManagerProvider.get(), dispatchersProvider.get(), localeProvider.get(), abCampaignsManagerProvider.get(), applicationInfoProvider.get(), okHttpClientProvider.get(), systemSettingsManagerProvider.get(), okHttpClientFactoryProvider.get(), serverTypeProvider.get(), serverConfigProvider.get());
  }

  // Same as the public constructor, offered as a static entry point for wiring code.
  public static ChatScreenDependencies_Factory create(
      Provider<MessagesInteractor> messagesInteractorProvider,
      Provider<Analytics> analyticsProvider, Provider<ChatScreenIO> ioProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<LocaleProvider> localeProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatScreenDependencies_Factory(messagesInteractorProvider, analyticsProvider, ioProvider, fileManagerProvider, dispatchersProvider, localeProvider, abCampaignsManagerProvider, applicationInfoProvider, okHttpClientProvider, systemSettingsManagerProvider, okHttpClientFactoryProvider, serverTypeProvider, serverConfigProvider);
  }

  // Lets code that already holds all thirteen values build the dependencies without wrapping them
  // in providers.
  public static ChatScreenDependencies newInstance(MessagesInteractor messagesInteractor,
      Analytics analytics, ChatScreenIO io, FileManager fileManager,
      DispatchersProvider dispatchersProvider, LocaleProvider localeProvider,
      AbCampaignsManager abCampaignsManager, ApplicationInfoProvider applicationInfoProvider,
      OkHttpClient okHttpClient, SystemSettingsManager systemSettingsManager,
      OkHttpClientFactory okHttpClientFactory, FoundationServerTypeProvider serverTypeProvider,
      ServerConfig serverConfig) {
    return new ChatScreenDependencies(messagesInteractor, analytics, io, fileManager, dispatchersProvider, localeProvider, abCampaignsManager, applicationInfoProvider, okHttpClient, systemSettingsManager, okHttpClientFactory, serverTypeProvider, serverConfig);
  }
}
