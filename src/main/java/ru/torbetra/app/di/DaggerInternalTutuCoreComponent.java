/*
 * Builds the core dependency graph from ten feature APIs and the app Context that the caller
 * passes in. Factory.create null-checks every argument and then builds
 * InternalTutuCoreComponentImpl, which only stores them. Nearly every accessor forwards to one of
 * the stored APIs and wraps the result in Preconditions.checkNotNullFromComponent, so a null from
 * an API throws NullPointerException at the call instead of reaching the caller. Only Application,
 * AppPreferences and CurrencyService come from TutuCoreModule, through the static provide methods
 * of its factory classes. Nothing is cached, so every accessor call asks its source again and gets
 * back whatever that source returns.
 */
package ru.torbetra.app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.ab.api.AbCampaignsApi;
import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.ab.api.domain.AbCampaignsRefresher;
import ru.torbetra.ab.api.domain.repo.AbRepository;
import ru.torbetra.ab.api.domain.repo.DebugAbRepo;
import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.analytics.api.TelemetryApi;
import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin;
import ru.torbetra.analytics.api.funnel.MindboxFunnel;
import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.appconfig.api.domain.AppConfigurator;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.common_app_stores.CommonAppStoresApi;
import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.core.currency.CurrencyService;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.identifiers.api.user.UserUuidGenerator;
import ru.torbetra.network.api.NetworkApi;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.provider.WebViewUrlProvider;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerInternalTutuCoreComponent {
  /**
   * The private constructor blocks instantiation, so factory() is the only way in.
   */
  private DaggerInternalTutuCoreComponent() {
  }

  /**
   * Returns a new Factory on each call; Factory keeps no fields, so any instance behaves the same.
   */
  public static InternalTutuCoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InternalTutuCoreComponent.Factory {
    @Override
    public InternalTutuCoreComponent create(Context context, CommonAppStoresApi commonAppStoresApi,
        IdentifiersApi identifiersApi, AbCampaignsApi abCampaignsApi, AnalyticsApi analyticsApi,
        NetworkApi networkApi, CommonToolsApi commonToolsApi, AppConfigApi appConfigApi,
        TelemetryApi telemetryApi, FunnelApi funnelApi) {
      // All ten checks run before anything is built, so a null argument throws
      // NullPointerException here in create rather than later from an accessor; when several are
      // null, only the first one in this order is reported.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(commonAppStoresApi);
      Preconditions.checkNotNull(identifiersApi);
      Preconditions.checkNotNull(abCampaignsApi);
      Preconditions.checkNotNull(analyticsApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(commonToolsApi);
      Preconditions.checkNotNull(appConfigApi);
      Preconditions.checkNotNull(telemetryApi);
      Preconditions.checkNotNull(funnelApi);
      // A new TutuCoreModule is made for each component, and the Context is moved to the last
      // position; every parameter type is distinct, so swapping two arguments would not compile.
      return new InternalTutuCoreComponentImpl(new TutuCoreModule(), commonAppStoresApi, identifiersApi, abCampaignsApi, analyticsApi, networkApi, commonToolsApi, appConfigApi, telemetryApi, funnelApi, context);
    }
  }

  /**
   * Holds only the references handed over by Factory.create; there are no scoped providers, so no
   * instance is kept between calls.
   */
  private static final class InternalTutuCoreComponentImpl implements InternalTutuCoreComponent {
    private final InternalTutuCoreComponentImpl internalTutuCoreComponentImpl = this;

    /**
     * Passed to the static TutuCoreModule_*Factory methods on every call to getApplication,
     * getAppPreferences and getCurrencyService.
     */
    private final TutuCoreModule tutuCoreModule;

    private final CommonAppStoresApi commonAppStoresApi;

    private final AnalyticsApi analyticsApi;

    private final CommonToolsApi commonToolsApi;

    private final AppConfigApi appConfigApi;

    /**
     * Returned unchanged by getAppContext and passed to the module when it derives Application and
     * AppPreferences.
     */
    private final Context context;

    private final NetworkApi networkApi;

    private final AbCampaignsApi abCampaignsApi;

    private final IdentifiersApi identifiersApi;

    private final FunnelApi funnelApi;

    /**
     * Does no checks of its own and relies on Factory.create having rejected nulls; it is private,
     * but Factory can still call it because both are nested in the same outer class.
     */
    private InternalTutuCoreComponentImpl(TutuCoreModule tutuCoreModuleParam,
        CommonAppStoresApi commonAppStoresApiParam, IdentifiersApi identifiersApiParam,
        AbCampaignsApi abCampaignsApiParam, AnalyticsApi analyticsApiParam,
        NetworkApi networkApiParam, CommonToolsApi commonToolsApiParam,
        AppConfigApi appConfigApiParam, TelemetryApi telemetryApiParam, FunnelApi funnelApiParam,
        Context contextParam) {
      this.abCampaignsApi = abCampaignsApiParam;
      this.identifiersApi = identifiersApiParam;
      this.analyticsApi = analyticsApiParam;
      this.funnelApi = funnelApiParam;
      this.networkApi = networkApiParam;
      this.commonToolsApi = commonToolsApiParam;
      this.appConfigApi = appConfigApiParam;
      this.commonAppStoresApi = commonAppStoresApiParam;
      this.context = contextParam;
      this.tutuCoreModule = tutuCoreModuleParam;
    }

    @Override
    public AbRepository getAbRepository() {
      // checkNotNullFromComponent turns a null returned by the API into a NullPointerException, so
      // callers never get null; whether repeated calls return the same repository is up to
      // abCampaignsApi.
      return Preconditions.checkNotNullFromComponent(abCampaignsApi.getAbRepository());
    }

    @Override
    public DebugAbRepo getDebugAbRepo() {
      return Preconditions.checkNotNullFromComponent(abCampaignsApi.getDebugAbRepo());
    }

    @Override
    public AbCampaignsManager getAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(abCampaignsApi.getAbCampaignsManager());
    }

    @Override
    public AbCampaignsRefresher getAbCampaignsRefresher() {
      return Preconditions.checkNotNullFromComponent(abCampaignsApi.getAbCampaignsRefresher());
    }

    @Override
    public SolutionAbCampaignsManager getSolutionAbCampaignsManager() {
      return Preconditions.checkNotNullFromComponent(abCampaignsApi.getSolutionAbCampaignsManager());
    }

    @Override
    public UserUuidCache getUserUuidCache() {
      return Preconditions.checkNotNullFromComponent(identifiersApi.getUserUuidCache());
    }

    @Override
    public UserUuidGenerator getUserUuidGenerator() {
      return Preconditions.checkNotNullFromComponent(identifiersApi.getUserUuidGenerator());
    }

    @Override
    public AdvertisingIdProvider getFoundationAdvertisingIdProvider() {
      // Unlike the other provider getters, the advertising id provider comes from identifiersApi,
      // not commonToolsApi.
      return Preconditions.checkNotNullFromComponent(identifiersApi.getFoundationAdvertisingIdProvider());
    }

    @Override
    public Analytics getAnalytics() {
      return Preconditions.checkNotNullFromComponent(analyticsApi.getAnalytics());
    }

    @Override
    public MindboxFunnel getMindboxFunnel() {
      // Both funnel objects come from funnelApi, not analyticsApi.
      return Preconditions.checkNotNullFromComponent(funnelApi.getMindboxFunnel());
    }

    @Override
    public AppsflyerFunnelTrackerPlugin getAppsflyerFunnelTrackerPlugin() {
      return Preconditions.checkNotNullFromComponent(funnelApi.getAppsflyerFunnelTrackerPlugin());
    }

    @Override
    public AuthService getAuthService() {
      return Preconditions.checkNotNullFromComponent(networkApi.getAuthService());
    }

    @Override
    public ServerConfig getServerConfig() {
      return Preconditions.checkNotNullFromComponent(networkApi.getServerConfig());
    }

    /**
     * The TutuIdCoreApi is taken from networkApi, as are the auth, server, URL and token objects
     * below.
     */
    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return Preconditions.checkNotNullFromComponent(networkApi.getTutuIdCoreApi());
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getAuthDataProvider());
    }

    @Override
    public WebViewUrlProvider getWebViewUrlProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getWebViewUrlProvider());
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      // The declared return type is FoundationServerTypeProvider, even though the method name
      // drops the Foundation prefix.
      return Preconditions.checkNotNullFromComponent(networkApi.getServerTypeProvider());
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      return Preconditions.checkNotNullFromComponent(networkApi.getGlobalAuthStateFlowProvider());
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      return Preconditions.checkNotNullFromComponent(networkApi.getOkHttpClientFactory());
    }

    @Override
    public InstallTokenServiceFactory getInstallTokenServiceFactory() {
      return Preconditions.checkNotNullFromComponent(networkApi.getInstallTokenServiceFactory());
    }

    @Override
    public InstallationTokenProxyFactory getInstallationTokenProxyFactory() {
      return Preconditions.checkNotNullFromComponent(networkApi.getInstallationTokenProxyFactory());
    }

    @Override
    public FileManager getFileManager() {
      // Every accessor from here to getBuildTypeProvider goes to commonToolsApi with the same null
      // check.
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getFileManager());
    }

    @Override
    public LocaleService getLocaleService() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getLocaleService());
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getLocaleProvider());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getResourceManager());
    }

    @Override
    public TodayDateProvider getTodayDateProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getTodayDateProvider());
    }

    @Override
    public SystemEnvironment getSystemEnvironment() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemEnvironment());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getDispatchersProvider());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getApplicationInfoProvider());
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemSettingsManager());
    }

    @Override
    public SystemNotificationsManager getSystemNotificationsManager() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemNotificationsManager());
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getSystemTimeProvider());
    }

    @Override
    public ClipboardProvider getClipboardProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getClipboardProvider());
    }

    @Override
    public BuildTypeProvider getBuildTypeProvider() {
      return Preconditions.checkNotNullFromComponent(commonToolsApi.getBuildTypeProvider());
    }

    @Override
    public ConfigStorage getConfigStorage() {
      // Both configuration objects come from appConfigApi.
      return Preconditions.checkNotNullFromComponent(appConfigApi.getConfigStorage());
    }

    @Override
    public AppConfigurator getAppConfigurator() {
      return Preconditions.checkNotNullFromComponent(appConfigApi.getAppConfigurator());
    }

    @Override
    public AppStoreConfig getAppStoreConfig() {
      // Store configuration and mobile services availability both come from commonAppStoresApi.
      return Preconditions.checkNotNullFromComponent(commonAppStoresApi.getAppStoreConfig());
    }

    @Override
    public MobileServicesAvailability getMobileServicesAvailability() {
      return Preconditions.checkNotNullFromComponent(commonAppStoresApi.getMobileServicesAvailability());
    }

    @Override
    public Context getAppContext() {
      // The only accessor with no null check; it can still never return null, because create
      // rejected a null context.
      return context;
    }

    @Override
    public Application getApplication() {
      // Calls the static provide method directly with the stored context instead of building a
      // Provider; a null from TutuCoreModule.provideApplication throws through
      // checkNotNullFromProvides, and a new call is made on every access.
      return TutuCoreModule_ProvideApplicationFactory.provideApplication(tutuCoreModule, context);
    }

    @Override
    public AppPreferences getAppPreferences() {
      // Same path as getApplication; whether each call builds a new AppPreferences depends on
      // TutuCoreModule.provideAppPreferences.
      return TutuCoreModule_ProvideAppPreferencesFactory.provideAppPreferences(tutuCoreModule, context);
    }

    @Override
    public CurrencyService getCurrencyService() {
      // Needs no context; the module is asked again on every call.
      return TutuCoreModule_ProvideCurrencyServiceFactory.provideCurrencyService(tutuCoreModule);
    }
  }
}
