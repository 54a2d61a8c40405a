/*
 * Implements HelpComponent with Dagger. factory() returns a Factory whose create checks its three
 * inputs for null and builds a HelpComponentImpl that holds the object graph for one help screen.
 * initialize wires the providers in dependency order and reaches each value of
 * HelpFragmentDependencies through a small adapter class. It caches the mapper, shared
 * preferences, repo, help analytics and presenter with DoubleCheck, so each is built at most once
 * per component. inject hands the cached HelpPresenter to a HelpFragment, and the first inject
 * call is what triggers building the graph.
 */
package ru.torbetra.support.help;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor;
import ru.torbetra.support.core.NetworkSupportModule;
import ru.torbetra.support.core.NetworkSupportModule_ProvideApiFactory;
import ru.torbetra.support.core.SupportApi;
import ru.torbetra.support.solution.SupportSolutionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHelpComponent {
  // The constructor is private, so factory() is the only way in.
  private DaggerHelpComponent() {
  }

  // The returned Factory keeps no state, so every component it creates is independent of the
  // others.
  public static HelpComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HelpComponent.Factory {
    @Override
    public HelpComponent create(HelpFragmentDependencies helpFragmentDependencies, HelpView view,
        HelpScreenConfig config) {
      // These checks throw NullPointerException as soon as create is called, instead of failing
      // later when a provider is resolved deep inside the graph.
      Preconditions.checkNotNull(helpFragmentDependencies);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(config);
      // Each component gets its own NetworkSupportModule, so the SupportApi binding built from it
      // belongs to this component alone.
      return new HelpComponentImpl(new NetworkSupportModule(), helpFragmentDependencies, view, config);
    }
  }

  private static final class HelpComponentImpl implements HelpComponent {
    private final HelpComponentImpl helpComponentImpl = this;

    private Provider<HelpAnalytics> helpAnalyticsProvider;

    private Provider<ChatNotificationsInteractor> getChatNotificationsInteractorProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<Context> getContextProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<HelpScreenIO> getHelpScreenIOProvider;

    private Provider<InstallationTokenProxy> getInstallationTokenProxyProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<SupportSolutionIO> getSupportSolutionIOProvider;

    private Provider<HelpRepoImpl> helpRepoImplProvider;

    private Provider<HelpView> viewProvider;

    private Provider<SupportApi> provideApiProvider;

    private Provider<HelpDataMapper> helpDataMapperProvider;

    private Provider<SharedPreferences> provideSharedPrefsProvider;

    private Provider<HelpScreenConfig> configProvider;

    private Provider<HelpPresenter> helpPresenterProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * All wiring happens in initialize. Once it returns, every provider field is assigned, but
     * nothing beyond the view and config wrappers has been resolved yet.
     */
    private HelpComponentImpl(NetworkSupportModule networkSupportModuleParam,
        HelpFragmentDependencies helpFragmentDependenciesParam, HelpView viewParam,
        HelpScreenConfig configParam) {

      initialize(networkSupportModuleParam, helpFragmentDependenciesParam, viewParam, configParam);

    }

    private void initialize(final NetworkSupportModule networkSupportModuleParam,
        final HelpFragmentDependencies helpFragmentDependenciesParam, final HelpView viewParam,
        final HelpScreenConfig configParam) {
      // InstanceFactory wraps the exact view and config objects passed to create, and returns them
      // unchanged on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // These adapters call HelpFragmentDependencies only when get() runs. The dependencies object
      // must therefore stay usable for as long as this component resolves values.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(helpFragmentDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(helpFragmentDependenciesParam);
      // The API provider is not wrapped in DoubleCheck here. Its only consumer in this component
      // is the repo provider, which is cached.
      this.provideApiProvider = NetworkSupportModule_ProvideApiFactory.create(networkSupportModuleParam, getOkHttpClientProvider, getServerConfigProvider);
      // DoubleCheck creates the mapper on first use and returns that same instance afterwards.
      this.helpDataMapperProvider = DoubleCheck.provider(HelpDataMapper_Factory.create());
      this.getInstallationTokenProxyProvider = new GetInstallationTokenProxyProvider(helpFragmentDependenciesParam);
      this.getContextProvider = new GetContextProvider(helpFragmentDependenciesParam);
      // The preferences are resolved from the context once per component, then shared.
      this.provideSharedPrefsProvider = DoubleCheck.provider(HelpModule_Companion_ProvideSharedPrefsFactory.create(getContextProvider));
      this.configProvider = InstanceFactory.create(configParam);
      // Every provider passed here must already be assigned above. Moving this line earlier would
      // capture null fields and fail when the repo is first built.
      this.helpRepoImplProvider = DoubleCheck.provider(HelpRepoImpl_Factory.create(provideApiProvider, helpDataMapperProvider, getInstallationTokenProxyProvider, provideSharedPrefsProvider, configProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(helpFragmentDependenciesParam);
      // HelpAnalytics wraps the Analytics taken from the dependencies and is cached, so the
      // presenter and any later user share one instance.
      this.helpAnalyticsProvider = DoubleCheck.provider(HelpAnalytics_Factory.create(getAnalyticsProvider));
      this.getChatNotificationsInteractorProvider = new GetChatNotificationsInteractorProvider(helpFragmentDependenciesParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(helpFragmentDependenciesParam);
      this.getHelpScreenIOProvider = new GetHelpScreenIOProvider(helpFragmentDependenciesParam);
      this.getSupportSolutionIOProvider = new GetSupportSolutionIOProvider(helpFragmentDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(helpFragmentDependenciesParam);
      // The raw cast lets a Provider<HelpRepoImpl> be passed where HelpPresenter_Factory.create
      // expects a Provider<HelpRepo>, since generic types don't convert on their own. The
      // unchecked and rawtypes suppression on the class covers it. This line must come last
      // because it consumes nearly every provider set above.
      this.helpPresenterProvider = DoubleCheck.provider(HelpPresenter_Factory.create(viewProvider, (javax.inject.Provider) helpRepoImplProvider, helpAnalyticsProvider, getChatNotificationsInteractorProvider, configProvider, getConfigStorageProvider, getHelpScreenIOProvider, getSupportSolutionIOProvider, getDispatchersProvider));
    }

    @Override
    public void inject(HelpFragment helpFragment) {
      injectHelpFragment(helpFragment);
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      // helpPresenterProvider is cached, so injecting a second fragment through the same component
      // hands it the same presenter, which stays bound to the single HelpView given at creation.
      HelpFragment_MembersInjector.injectPresenter(instance, helpPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter class below forwards get() to one getter of HelpFragmentDependencies.
     * checkNotNullFromComponent turns a null result into a NullPointerException, so no binding
     * here ever yields null.
     */
    private static final class GetSupportSolutionIOProvider implements Provider<SupportSolutionIO> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetSupportSolutionIOProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public SupportSolutionIO get() {
        // The getter is called on every get(), not once. Caching happens only where a DoubleCheck
        // sits above this provider.
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getSupportSolutionIO());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetServerConfigProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getServerConfig());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetOkHttpClientProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getOkHttpClient());
      }
    }

    private static final class GetInstallationTokenProxyProvider implements Provider<InstallationTokenProxy> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetInstallationTokenProxyProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public InstallationTokenProxy get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getInstallationTokenProxy());
      }
    }

    private static final class GetHelpScreenIOProvider implements Provider<HelpScreenIO> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetHelpScreenIOProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public HelpScreenIO get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getHelpScreenIO());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetDispatchersProviderProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // The presenter is the only consumer of this provider and is cached, so in practice this
        // getter is called once per component.
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getDispatchersProvider());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetContextProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public Context get() {
        // The context is read only when the cached preferences provider first builds, which
        // happens when the repo is first created.
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getContext());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetConfigStorageProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getConfigStorage());
      }
    }

    private static final class GetChatNotificationsInteractorProvider implements Provider<ChatNotificationsInteractor> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetChatNotificationsInteractorProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public ChatNotificationsInteractor get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getChatNotificationsInteractor());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HelpFragmentDependencies helpFragmentDependencies;

      GetAnalyticsProvider(HelpFragmentDependencies helpFragmentDependencies) {
        this.helpFragmentDependencies = helpFragmentDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(helpFragmentDependencies.getAnalytics());
      }
    }
  }
}
