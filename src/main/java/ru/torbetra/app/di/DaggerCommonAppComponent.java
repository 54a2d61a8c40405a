/*
 * Builds the shared application graph from the Application, a CommonToolsApi and a CoroutineScope,
 * handing out lazily created, per-component singletons of analytics, identifiers, network, app
 * config, AB, telemetry, funnel and the core component. The factory checks its inputs and gives
 * each component its own CommonAppModule, whose provide methods do the actual construction.
 * initialize wires every provider in dependency order, using a delegate to close the
 * network/app-config cycle, and the getters only call get() on these providers, so nothing is
 * built until first requested.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.ab.api.AbCampaignsApi;
import ru.torbetra.analytics.api.AnalyticsApi;
import ru.torbetra.analytics.api.FunnelApi;
import ru.torbetra.analytics.api.TelemetryApi;
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies;
import ru.torbetra.appconfig.api.AppConfigApi;
import ru.torbetra.commontools.api.CommonToolsApi;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.identifiers.api.IdentifiersApi;
import ru.torbetra.network.api.NetworkApi;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerCommonAppComponent {
  private DaggerCommonAppComponent() {
  }

  public static CommonAppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommonAppComponent.Factory {
    @Override
    public CommonAppComponent create(Application context, CommonToolsApi commonToolsApi,
        CoroutineScope coroutineScope) {
      // A null argument fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(commonToolsApi);
      Preconditions.checkNotNull(coroutineScope);
      // A new CommonAppModule per component means two components never share module state or
      // singletons.
      return new CommonAppComponentImpl(new CommonAppModule(), context, commonToolsApi, coroutineScope);
    }
  }

  /**
   * Every DoubleCheck-wrapped provider here memoizes per component instance, so each API is
   * created at most once for the life of this object.
   */
  private static final class CommonAppComponentImpl implements CommonAppComponent {
    private final CommonAppComponentImpl commonAppComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<AnalyticsApi> provideAnalyticsApiProvider;

    private Provider<CommonToolsApi> commonToolsApiProvider;

    private Provider<IdentifiersApi> provideIdentifiersApiProvider;

    private Provider<NetworkApi> provideNetworkApiProvider;

    private Provider<AppConfigApi> provideAppConfigApiProvider;

    private Provider<TutuIdCoreApi> provideTutuIdCoreApiProvider;

    private Provider<AbCampaignsApi> provideAbApiProvider;

    private Provider<TelemetryApi> provideTelemetryApiProvider;

    private Provider<FunnelApi> provideFunnelApiProvider;

    private Provider<TutuCoreComponent> provideCoreComponentProvider;

    private Provider<UserWayAnalyticsDependencies> provideUserWayAnalyticsDependenciesProvider;

    /**
     * Kept as a plain field so getCommonToolsApi() can return it without going through
     * commonToolsApiProvider.
     */
    private final CommonToolsApi commonToolsApi;

    private CommonAppComponentImpl(CommonAppModule commonAppModuleParam, Application context,
        CommonToolsApi commonToolsApiParam, CoroutineScope coroutineScope) {
      this.commonToolsApi = commonToolsApiParam;
      initialize(commonAppModuleParam, context, commonToolsApiParam, coroutineScope);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppModule commonAppModuleParam, final Application context,
        final CommonToolsApi commonToolsApiParam, final CoroutineScope coroutineScope) {
      // InstanceFactory returns the given object on every get(), so the three inputs need no
      // memoization.
      this.applicationProvider = InstanceFactory.create(context);
      this.coroutineScopeProvider = InstanceFactory.create(coroutineScope);
      this.provideAnalyticsApiProvider = DoubleCheck.provider(CommonAppModule_ProvideAnalyticsApiFactory.create(commonAppModuleParam, applicationProvider));
      this.commonToolsApiProvider = InstanceFactory.create(commonToolsApiParam);
      this.provideIdentifiersApiProvider = DoubleCheck.provider(CommonAppModule_ProvideIdentifiersApiFactory.create(commonAppModuleParam, applicationProvider));
      // Network and app config depend on each other, so the network provider is bound later.
      DelegateFactory<NetworkApi> networkApiProvider = new DelegateFactory<>();
      // Later factories receive this delegate rather than the real network provider; it only works
      // once setDelegate has run.
      this.provideNetworkApiProvider = networkApiProvider;
      // App config receives the still-unbound delegate; that is acceptable because no get() can
      // happen until initialize returns, after the delegate is bound.
      this.provideAppConfigApiProvider = DoubleCheck.provider(CommonAppModule_ProvideAppConfigApiFactory.create(commonAppModuleParam, applicationProvider, networkApiProvider, commonToolsApiProvider));
      // Binds the delegate exactly once; Dagger's DelegateFactory rejects a second setDelegate,
      // and the DoubleCheck wrapper keeps the network API a single shared instance.
      DelegateFactory.setDelegate(networkApiProvider, DoubleCheck.provider(CommonAppModule_ProvideNetworkApiFactory.create(commonAppModuleParam, applicationProvider, coroutineScopeProvider, provideAnalyticsApiProvider, commonToolsApiProvider, provideIdentifiersApiProvider, provideAppConfigApiProvider)));
      this.provideTutuIdCoreApiProvider = DoubleCheck.provider(CommonAppModule_ProvideTutuIdCoreApiFactory.create(commonAppModuleParam, provideNetworkApiProvider));
      this.provideAbApiProvider = DoubleCheck.provider(CommonAppModule_ProvideAbApiFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideAppConfigApiProvider, commonToolsApiProvider, provideIdentifiersApiProvider));
      this.provideTelemetryApiProvider = DoubleCheck.provider(CommonAppModule_ProvideTelemetryApiFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideAppConfigApiProvider, commonToolsApiProvider));
      this.provideFunnelApiProvider = DoubleCheck.provider(CommonAppModule_ProvideFunnelApiFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideIdentifiersApiProvider, commonToolsApiProvider));
      // Declared last because it needs nine other providers already assigned; an earlier position
      // would capture null fields.
      this.provideCoreComponentProvider = DoubleCheck.provider(CommonAppModule_ProvideCoreComponentFactory.create(commonAppModuleParam, applicationProvider, provideNetworkApiProvider, provideAbApiProvider, provideIdentifiersApiProvider, provideAnalyticsApiProvider, commonToolsApiProvider, provideAppConfigApiProvider, provideTelemetryApiProvider, provideFunnelApiProvider));
      this.provideUserWayAnalyticsDependenciesProvider = DoubleCheck.provider(CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory.create(commonAppModuleParam, provideNetworkApiProvider));
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      // Example: the first call builds NetworkApi through the delegate, which in turn builds
      // analytics, identifiers and app config; a later getTutuCoreComponent() reuses that same
      // NetworkApi.
      return provideTutuIdCoreApiProvider.get();
    }

    @Override
    public TutuCoreComponent getTutuCoreComponent() {
      // The first call triggers the heaviest construction, since the core component pulls network,
      // AB, identifiers, analytics, app config, telemetry and funnel APIs.
      return provideCoreComponentProvider.get();
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return provideAnalyticsApiProvider.get();
    }

    @Override
    public CommonToolsApi getCommonToolsApi() {
      // Returns the instance passed to the factory, the same object commonToolsApiProvider
      // supplies to the module methods.
      return commonToolsApi;
    }

    @Override
    public UserWayAnalyticsDependencies getUserWayAnalyticsDependencies() {
      // Shares the memoized NetworkApi, so requesting this after other APIs does not create a
      // second network instance.
      return provideUserWayAnalyticsDependenciesProvider.get();
    }
  }
}
