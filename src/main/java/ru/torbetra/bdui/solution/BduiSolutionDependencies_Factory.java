/*
 * Assembles a BduiSolutionDependencies object from ten separate providers: context, analytics,
 * locale, IO, HTTP client, server type, system settings, auth state flow, dispatchers and system
 * time. create() only stores the providers. Each get() then resolves all ten and hands them to
 * newInstance(), which calls the constructor directly. Nothing is cached here, so every get()
 * builds a new BduiSolutionDependencies unless the caller scopes this factory.
 */
package ru.torbetra.bdui.solution;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

public final class BduiSolutionDependencies_Factory implements Factory<BduiSolutionDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<SystemSettingsManager> systemSettingsManagerProvider;

  private final Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * The argument order here, in create() and in newInstance() must match the
   * BduiSolutionDependencies constructor. Every parameter has a distinct type, so a misordered
   * argument fails to compile rather than silently swapping two values.
   */
  public BduiSolutionDependencies_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.systemSettingsManagerProvider = systemSettingsManagerProvider;
    this.globalAuthStateFlowProvider = globalAuthStateFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Java evaluates arguments left to right, so contextProvider.get() runs first and
    // systemTimeProvider.get() last. If, say, the fourth provider throws, the six after it are
    // never called and no object is returned.
    return newInstance(contextProvider.get(), analyticsProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get(), okHttpClientProvider.get(), serverTypeProvider.get(), systemSettingsManagerProvider.get(), globalAuthStateFlowProvider.get(), dispatchersProvider.get(), systemTimeProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. None of them is called until
   * get() runs.
   */
  public static BduiSolutionDependencies_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<SystemSettingsManager> systemSettingsManagerProvider,
      Provider<GlobalAuthStateFlowProvider> globalAuthStateFlowProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new BduiSolutionDependencies_Factory(contextProvider, analyticsProvider, localeProvider, bduiSolutionIOProvider, okHttpClientProvider, serverTypeProvider, systemSettingsManagerProvider, globalAuthStateFlowProvider, dispatchersProvider, systemTimeProvider);
  }

  /**
   * Lets code that already holds resolved instances build the object without providers. No
   * argument is checked for null here, so whatever is passed goes straight to the constructor.
   */
  public static BduiSolutionDependencies newInstance(Context context, Analytics analytics,
      LocaleProvider localeProvider, BduiSolutionIO bduiSolutionIO,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider,
      SystemSettingsManager systemSettingsManager,
      GlobalAuthStateFlowProvider globalAuthStateFlowProvider,
      DispatchersProvider dispatchersProvider, SystemTimeProvider systemTimeProvider) {
    return new BduiSolutionDependencies(context, analytics, localeProvider, bduiSolutionIO, okHttpClient, serverTypeProvider, systemSettingsManager, globalAuthStateFlowProvider, dispatchersProvider, systemTimeProvider);
  }
}
