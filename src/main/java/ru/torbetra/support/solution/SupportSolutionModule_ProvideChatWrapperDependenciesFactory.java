/*
 * Builds a ChatContainerDependencies object by passing fifteen collaborators to
 * SupportSolutionModule.provideChatWrapperDependencies. The constructor (or create) only stores
 * one Provider per collaborator. get() resolves every Provider at call time and hands the results,
 * together with the stored module, to the static provideChatWrapperDependencies, which calls the
 * module and rejects a null result. Nothing is cached here, so each get() asks every Provider
 * again and calls the module method again.
 */
package ru.torbetra.support.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.support.chat.di.ChatContainerDependencies;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;

/**
 * Implements Dagger's Factory, so it can be supplied anywhere a
 * Provider<ChatContainerDependencies> is expected, and each get() produces the value on demand.
 */
public final class SupportSolutionModule_ProvideChatWrapperDependenciesFactory implements Factory<ChatContainerDependencies> {
  /**
   * The module whose provideChatWrapperDependencies method does the actual construction. It is
   * fixed for the life of this factory and is not null-checked here, so a null module fails only
   * when get() runs.
   */
  private final SupportSolutionModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<SupportSolutionIO> supportSolutionIOProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  /**
   * Only stores references: no Provider is called and nothing is validated. A missing or null
   * dependency therefore surfaces at the first get(), not when the factory is built.
   */
  public SupportSolutionModule_ProvideChatWrapperDependenciesFactory(SupportSolutionModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<FileManager> fileManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<SupportSolutionIO> supportSolutionIOProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authDataProvider = authDataProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.localeProvider = localeProvider;
    this.chatNotificationsInteractorProvider = chatNotificationsInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.supportSolutionIOProvider = supportSolutionIOProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
  }

  @Override
  public ChatContainerDependencies get() {
    // Java evaluates arguments left to right, so the Providers are resolved in this order, from
    // okHttpClientProvider through systemSettingsManagerProvider. If one of them throws, the later
    // ones are never called and the module method is not reached. Both an OkHttpClient and an
    // OkHttpClientFactory are forwarded, each resolved independently.
    return provideChatWrapperDependencies(module, okHttpClientProvider.get(), authDataProvider.get(), serverTypeProvider.get(), serverConfigProvider.get(), resourceManagerProvider.get(), analyticsProvider.get(), fileManagerProvider.get(), localeProvider.get(), chatNotificationsInteractorProvider.get(), dispatchersProvider.get(), abCampaignsManagerProvider.get(), applicationInfoProvider.get(), supportSolutionIOProvider.get(), okHttpClientFactoryProvider.get(), systemSettingsManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments; it adds no checks
   * and does not reuse earlier factories.
   */
  public static SupportSolutionModule_ProvideChatWrapperDependenciesFactory create(
      SupportSolutionModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<FileManager> fileManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<ChatNotificationsInteractor> chatNotificationsInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<SupportSolutionIO> supportSolutionIOProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider) {
    return new SupportSolutionModule_ProvideChatWrapperDependenciesFactory(module, okHttpClientProvider, authDataProvider, serverTypeProvider, serverConfigProvider, resourceManagerProvider, analyticsProvider, fileManagerProvider, localeProvider, chatNotificationsInteractorProvider, dispatchersProvider, abCampaignsManagerProvider, applicationInfoProvider, supportSolutionIOProvider, okHttpClientFactoryProvider, systemSettingsManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved instances obtain the dependencies without any
   * Providers. get() routes through this method, so both paths share the same null check on the
   * module's result.
   */
  public static ChatContainerDependencies provideChatWrapperDependencies(
      SupportSolutionModule instance, OkHttpClient okHttpClient, AuthDataProvider authDataProvider,
      FoundationServerTypeProvider serverTypeProvider, ServerConfig serverConfig,
      ResourceManager resourceManager, Analytics analytics, FileManager fileManager,
      LocaleProvider localeProvider, ChatNotificationsInteractor chatNotificationsInteractor,
      DispatchersProvider dispatchersProvider, AbCampaignsManager abCampaignsManager,
      ApplicationInfoProvider applicationInfoProvider, SupportSolutionIO supportSolutionIO,
      OkHttpClientFactory okHttpClientFactory, SystemSettingsManager systemSettingsManager) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise, so get() never hands out a null
    // ChatContainerDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideChatWrapperDependencies(okHttpClient, authDataProvider, serverTypeProvider, serverConfig, resourceManager, analytics, fileManager, localeProvider, chatNotificationsInteractor, dispatchersProvider, abCampaignsManager, applicationInfoProvider, supportSolutionIO, okHttpClientFactory, systemSettingsManager));
  }
}
