package ru.torbetra.network.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class NetworkModule_Companion_ProvideTutuIdCoreApiFactory implements Factory<TutuIdCoreApi> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInfoProvider> appInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  public NetworkModule_Companion_ProvideTutuIdCoreApiFactory(Provider<Context> contextProvider,
      Provider<ApplicationInfoProvider> appInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public TutuIdCoreApi get() {
    // The five providers are resolved left to right. If any of them throws, the module method is
    // never called and no TutuIdCoreApi is built.
    return provideTutuIdCoreApi(contextProvider.get(), appInfoProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), serverTypeProvider.get());
  }

  public static NetworkModule_Companion_ProvideTutuIdCoreApiFactory create(
      Provider<Context> contextProvider, Provider<ApplicationInfoProvider> appInfoProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    // The constructor stores the providers without resolving them, so calling create() touches
    // none of the five dependencies.
    return new NetworkModule_Companion_ProvideTutuIdCoreApiFactory(contextProvider, appInfoProvider, analyticsProvider, dispatchersProvider, serverTypeProvider);
  }

  public static TutuIdCoreApi provideTutuIdCoreApi(Context context,
      ApplicationInfoProvider appInfo, Analytics analytics, DispatchersProvider dispatchers,
      FoundationServerTypeProvider serverType) {
    // A null return from the module becomes an exception here, so the facade factory never
    // receives a null api.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideTutuIdCoreApi(context, appInfo, analytics, dispatchers, serverType));
  }
}
