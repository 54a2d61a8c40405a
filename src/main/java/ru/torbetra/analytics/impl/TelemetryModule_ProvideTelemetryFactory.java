/*
 * Supplies a TelemetryLibrary to Dagger through an instance method on a TelemetryModule object,
 * unlike the companion-based funnel factories next to it. The module object is fixed when the
 * factory is built. The Context, config, OkHttpClientFactory, server type provider and application
 * info are resolved from providers on every get(). Nothing is cached here, so each get() calls
 * provideTelemetry on the same module again with freshly resolved arguments.
 */
package ru.torbetra.analytics.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.telemetry.TelemetryLibrary;

public final class TelemetryModule_ProvideTelemetryFactory implements Factory<TelemetryLibrary> {
  /**
   * This is held directly rather than through a Provider because provideTelemetry is an instance
   * method and needs this same module object on every call.
   */
  private final TelemetryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TelemetryDependencies.Config> configProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public TelemetryModule_ProvideTelemetryFactory(TelemetryModule module,
      Provider<Context> contextProvider, Provider<TelemetryDependencies.Config> configProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public TelemetryLibrary get() {
    // The five providers are read in the order the module method declares its parameters, and all
    // of them are resolved again on each call.
    return provideTelemetry(module, contextProvider.get(), configProvider.get(), okHttpClientFactoryProvider.get(), serverTypeProvider.get(), applicationInfoProvider.get());
  }

  public static TelemetryModule_ProvideTelemetryFactory create(TelemetryModule module,
      Provider<Context> contextProvider, Provider<TelemetryDependencies.Config> configProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new TelemetryModule_ProvideTelemetryFactory(module, contextProvider, configProvider, okHttpClientFactoryProvider, serverTypeProvider, applicationInfoProvider);
  }

  public static TelemetryLibrary provideTelemetry(TelemetryModule instance, Context context,
      TelemetryDependencies.Config config, OkHttpClientFactory okHttpClientFactory,
      FoundationServerTypeProvider serverTypeProvider,
      ApplicationInfoProvider applicationInfoProvider) {
    // The module instance is passed in explicitly, so this static path works without a factory
    // object. A null TelemetryLibrary from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemetry(context, config, okHttpClientFactory, serverTypeProvider, applicationInfoProvider));
  }
}
