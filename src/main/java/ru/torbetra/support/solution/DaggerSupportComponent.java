/*
 * Assembles the support feature's object graph from one SupportDependencies object and exposes it
 * through the SupportComponent methods. factory().create(deps) builds SupportComponentImpl, whose
 * initialize wires every binding as a chain of providers without creating any objects; values are
 * made only when a getter or a downstream get() runs. Inputs from SupportDependencies are read
 * through small adapter providers that call the matching getter on each use and reject null.
 * Values built here by SupportSolutionModule or the factory classes are wrapped in DoubleCheck, so
 * each exists once per component. The flow returned by getFlow() sits on top, built from the
 * fragment factory and the coordinator, which share one HelpScreenIO.
 */
package ru.torbetra.support.solution;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.support.chat.di.ChatContainerDependencies;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;
import ru.torbetra.support.faq.presentation.models.FaqDependencies;
import ru.torbetra.support.faq.presentation.models.FaqDependencies_Factory;
import ru.torbetra.support.help.HelpFragmentDependencies;
import ru.torbetra.support.help.HelpScreenIO;
import ru.torbetra.support.help.HelpScreenIO_Factory;

/**
 * Holds no state and cannot be instantiated; factory() is the only way in.
 */
public final class DaggerSupportComponent {
  private DaggerSupportComponent() {
  }

  /**
   * Returns a new stateless factory on each call; every create() on it yields an independent
   * component with its own cached objects.
   */
  public static SupportComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SupportComponent.Factory {
    @Override
    public SupportComponent create(SupportDependencies deps) {

      // Throws NullPointerException for a null deps before any wiring happens; the individual
      // getters of deps are not checked until first use.
      Preconditions.checkNotNull(deps);
      // A fresh SupportSolutionModule per component, so objects the module provides are never
      // shared between two components.
      return new SupportComponentImpl(
        new SupportSolutionModule(),
        deps
      );
    }
  }

  /**
   * All provider fields are set once in initialize and never reassigned, and the
   * DoubleCheck-wrapped ones cache per instance, so two components built from the same deps still
   * hold separate ServerTypeProvider, HelpScreenIO, flow and other cached objects.
   */
  private static final class SupportComponentImpl implements SupportComponent {
    private final SupportComponentImpl supportComponentImpl = this;

    /**
     * Adapter providers like this one call through to SupportDependencies on every get(), so their
     * values are only as stable as what deps returns.
     */
    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<ChatNotificationsInteractor> getChatNotificationsInteractorProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<OkHttpClient> getHttpClientProvider;

    /**
     * Cached: built once from the foundation server type adapter, and the same result serves
     * getServerTypeProvider, the FAQ dependencies and the help fragment dependencies.
     */
    private Provider<ServerTypeProvider> provideServerTypeProvider;

    private Provider<FoundationServerTypeProvider> getFoundationServerTypeProvider;

    private Provider<HelpFragmentDependencies> provideHelpFragmentDependenciesProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<FileManager> getFileManagerProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    /**
     * Cached, so the coordinator and the help fragment dependencies receive the same HelpScreenIO
     * instance.
     */
    private Provider<HelpScreenIO> helpScreenIOProvider;

    private Provider<InstallationTokenProxyFactory> getProxyFactoryProvider;

    /**
     * Kept for the component's own getters, which read deps directly instead of going through the
     * adapter providers.
     */
    private final SupportDependencies supportDependencies;

    private Provider<InstallationTokenProxy> provideInstallationTokenProxyProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<ChatContainerDependencies> provideChatWrapperDependenciesProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() makes a new FaqDependencies; it is read only
     * through the cached fragment factory's Lazy, which calls it at most once.
     */
    private Provider<FaqDependencies> faqDependenciesProvider;

    private Provider<SupportSolutionIO> getSolutionIOProvider;

    private Provider<SupportSolutionCoordinator> supportSolutionCoordinatorProvider;

    private Provider<SupportFragmentFactory> supportFragmentFactoryProvider;

    private Provider<Solution.Flow<Unit, SupportSolutionOutput>> provideSupportSolutionFlowProvider;

    private SupportComponentImpl(SupportSolutionModule supportSolutionModuleParam,
        SupportDependencies supportDependenciesParam) {
      this.supportDependencies = supportDependenciesParam;
      // Must run in the constructor, because every provider field starts out null and the getters
      // dereference them.
      initialize(supportSolutionModuleParam, supportDependenciesParam);

    }

    /**
     * Order matters: each factory captures the provider references it is given at this moment, so
     * every provider must be assigned before it is passed on; moving the getHttpClientProvider
     * assignment below the chat dependencies factory, for example, would hand that factory null.
     */
    private void initialize(final SupportSolutionModule supportSolutionModuleParam,
        final SupportDependencies supportDependenciesParam) {
      // The foundation server type adapter is assigned inside the argument list so that the same
      // adapter can be passed to the chat dependencies later; the module's derived
      // ServerTypeProvider is cached, the raw adapter is not.
      this.provideServerTypeProvider = DoubleCheck.provider(SupportSolutionModule_ProvideServerTypeProviderFactory.create(supportSolutionModuleParam, getFoundationServerTypeProvider = new GetFoundationServerTypeProviderProvider(supportDependenciesParam)));
      // These adapters only store deps; nothing is read from SupportDependencies until some
      // provider's get() runs.
      this.getHttpClientProvider = new GetHttpClientProvider(supportDependenciesParam);
      this.getAuthDataProvider = new GetAuthDataProviderProvider(supportDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(supportDependenciesParam);
      this.getResourceManagerProvider = new GetResourceManagerProvider(supportDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(supportDependenciesParam);
      this.getFileManagerProvider = new GetFileManagerProvider(supportDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(supportDependenciesParam);
      this.getChatNotificationsInteractorProvider = new GetChatNotificationsInteractorProvider(supportDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(supportDependenciesParam);
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(supportDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(supportDependenciesParam);
      this.getSolutionIOProvider = new GetSolutionIOProvider(supportDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(supportDependenciesParam);
      this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(supportDependenciesParam);
      // Chat dependencies take fifteen providers, including the raw foundation server type rather
      // than the derived ServerTypeProvider used by FAQ and help; DoubleCheck makes the resulting
      // ChatContainerDependencies one per component.
      this.provideChatWrapperDependenciesProvider = DoubleCheck.provider(SupportSolutionModule_ProvideChatWrapperDependenciesFactory.create(supportSolutionModuleParam, getHttpClientProvider, getAuthDataProvider, getFoundationServerTypeProvider, getServerConfigProvider, getResourceManagerProvider, getAnalyticsProvider, getFileManagerProvider, getLocaleProvider, getChatNotificationsInteractorProvider, getDispatchersProvider, getAbCampaignsManagerProvider, getApplicationInfoProvider, getSolutionIOProvider, getOkHttpClientFactoryProvider, getSystemSettingsManagerProvider));
      this.faqDependenciesProvider = FaqDependencies_Factory.create(getAnalyticsProvider, getHttpClientProvider, provideServerTypeProvider, getDispatchersProvider);
      this.getContextProvider = new GetContextProvider(supportDependenciesParam);
      // HelpScreenIO needs no inputs; its factory is the shared holder instance, and DoubleCheck
      // turns it into one HelpScreenIO per component.
      this.helpScreenIOProvider = DoubleCheck.provider(HelpScreenIO_Factory.create());
      this.getProxyFactoryProvider = new GetProxyFactoryProvider(supportDependenciesParam);
      // The installation token proxy is made once from the proxy factory in deps and the HTTP
      // client, then reused by the help fragment dependencies.
      this.provideInstallationTokenProxyProvider = DoubleCheck.provider(SupportSolutionModule_ProvideInstallationTokenProxyFactory.create(supportSolutionModuleParam, getProxyFactoryProvider, getHttpClientProvider));
      this.getConfigStorageProvider = new GetConfigStorageProvider(supportDependenciesParam);
      // Help fragment dependencies combine eleven providers, among them the shared HelpScreenIO,
      // the cached token proxy and the cached server type, so all three must already be assigned
      // above.
      this.provideHelpFragmentDependenciesProvider = DoubleCheck.provider(SupportSolutionModule_ProvideHelpFragmentDependenciesFactory.create(supportSolutionModuleParam, getContextProvider, getHttpClientProvider, helpScreenIOProvider, getSolutionIOProvider, getDispatchersProvider, provideInstallationTokenProxyProvider, provideServerTypeProvider, getServerConfigProvider, getAnalyticsProvider, getChatNotificationsInteractorProvider, getConfigStorageProvider));
      // The fragment factory gets the three dependency providers, not their values; its factory
      // wraps each in a Lazy, so FAQ, help and chat dependencies are built only when first asked
      // for.
      this.supportFragmentFactoryProvider = DoubleCheck.provider(SupportFragmentFactory_Factory.create(faqDependenciesProvider, provideHelpFragmentDependenciesProvider, provideChatWrapperDependenciesProvider));
      // The coordinator receives the same HelpScreenIO as the help fragment dependencies, plus the
      // Context read from deps.
      this.supportSolutionCoordinatorProvider = DoubleCheck.provider(SupportSolutionCoordinator_Factory.create(helpScreenIOProvider, getContextProvider));
      // Assigned last because it needs both the fragment factory and the coordinator; the first
      // getFlow() call builds both, and later calls return the cached flow.
      this.provideSupportSolutionFlowProvider = DoubleCheck.provider(SupportSolutionModule_ProvideSupportSolutionFlowFactory.create(supportSolutionModuleParam, supportFragmentFactoryProvider, supportSolutionCoordinatorProvider));
    }

    @Override
    public Analytics getAnalytics() {
      // Reads straight from deps on every call and throws NullPointerException if deps returns
      // null; the other pass-through getters below follow the same pattern.
      return Preconditions.checkNotNullFromComponent(supportDependencies.getAnalytics());
    }

    @Override
    public OkHttpClient getHttpClient() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getHttpClient());
    }

    @Override
    public ServerTypeProvider getServerTypeProvider() {
      // Returns the cached value derived by the module, not the FoundationServerTypeProvider held
      // by deps.
      return provideServerTypeProvider.get();
    }

    @Override
    public ChatNotificationsInteractor getChatNotificationsInteractor() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getChatNotificationsInteractor());
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getAuthDataProvider());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getResourceManager());
    }

    @Override
    public FileManager getFileManager() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getFileManager());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getLocaleProvider());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(supportDependencies.getDispatchersProvider());
    }

    @Override
    public ChatContainerDependencies getChatContainerDependencies() {
      // Builds the chat dependencies on the first call and returns that same object afterwards,
      // the same one the fragment factory's Lazy resolves to.
      return provideChatWrapperDependenciesProvider.get();
    }

    @Override
    public Solution.Flow<Unit, SupportSolutionOutput> getFlow() {
      // Every call on this component returns the same flow object.
      return provideSupportSolutionFlowProvider.get();
    }

    /**
     * Adapts one getter of SupportDependencies to a Provider and caches nothing, so deps is
     * queried on every get().
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final SupportDependencies supportDependencies;

      GetLocaleProviderProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public LocaleProvider get() {
        // The null check runs at get() time, so a missing locale provider shows up when a
        // dependent object is first built, not when the component is created.
        return Preconditions.checkNotNullFromComponent(supportDependencies.getLocaleProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final SupportDependencies supportDependencies;

      GetAnalyticsProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getAnalytics());
      }
    }

    private static final class GetChatNotificationsInteractorProvider implements Provider<ChatNotificationsInteractor> {
      private final SupportDependencies supportDependencies;

      GetChatNotificationsInteractorProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public ChatNotificationsInteractor get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getChatNotificationsInteractor());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final SupportDependencies supportDependencies;

      GetConfigStorageProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getConfigStorage());
      }
    }

    /**
     * Context is read on every get(); the cached coordinator and help fragment dependencies keep
     * whichever Context deps returned when they were first built.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final SupportDependencies supportDependencies;

      GetContextProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getContext());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final SupportDependencies supportDependencies;

      GetResourceManagerProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getResourceManager());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SupportDependencies supportDependencies;

      GetDispatchersProviderProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getDispatchersProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final SupportDependencies supportDependencies;

      GetServerConfigProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getServerConfig());
      }
    }

    /**
     * Feeds several factories; each get() fetches the client from deps again, so whether the
     * client is shared depends on deps returning one instance.
     */
    private static final class GetHttpClientProvider implements Provider<OkHttpClient> {
      private final SupportDependencies supportDependencies;

      GetHttpClientProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getHttpClient());
      }
    }

    /**
     * Supplies the raw server type, used both as the module's input for ServerTypeProvider and
     * directly by the chat dependencies.
     */
    private static final class GetFoundationServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final SupportDependencies supportDependencies;

      GetFoundationServerTypeProviderProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getFoundationServerTypeProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final SupportDependencies supportDependencies;

      GetAuthDataProviderProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getAuthDataProvider());
      }
    }

    private static final class GetFileManagerProvider implements Provider<FileManager> {
      private final SupportDependencies supportDependencies;

      GetFileManagerProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public FileManager get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getFileManager());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final SupportDependencies supportDependencies;

      GetOkHttpClientFactoryProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final SupportDependencies supportDependencies;

      GetSystemSettingsManagerProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getSystemSettingsManager());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final SupportDependencies supportDependencies;

      GetApplicationInfoProviderProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getApplicationInfoProvider());
      }
    }

    /**
     * Used only by the cached installation token proxy binding, so deps.getProxyFactory() is
     * called at most once per component unless that first build throws.
     */
    private static final class GetProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
      private final SupportDependencies supportDependencies;

      GetProxyFactoryProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public InstallationTokenProxyFactory get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getProxyFactory());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final SupportDependencies supportDependencies;

      GetAbCampaignsManagerProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getAbCampaignsManager());
      }
    }

    /**
     * The SupportSolutionIO from deps goes to both the chat and the help fragment dependencies;
     * whether they share one instance depends on deps.
     */
    private static final class GetSolutionIOProvider implements Provider<SupportSolutionIO> {
      private final SupportDependencies supportDependencies;

      GetSolutionIOProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public SupportSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getSolutionIO());
      }
    }
  }
}
