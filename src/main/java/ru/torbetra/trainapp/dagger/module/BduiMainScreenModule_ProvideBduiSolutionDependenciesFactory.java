/*
 * Supplies BduiSolutionDependencies to the injection graph by resolving a Context, an
 * OkHttpClient, an Analytics and a BduiSolutionIO from their providers and handing them to
 * BduiMainScreenModule.provideBduiSolutionDependencies. The instance path, get(), and the static
 * path, provideBduiSolutionDependencies, share one body, so callers that already hold the four
 * values can skip the providers.
 */
package ru.torbetra.trainapp.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class BduiMainScreenModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiMainScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiMainScreenModule_ProvideBduiSolutionDependenciesFactory(BduiMainScreenModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Analytics> analyticsProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Each call pulls all four providers in this order and caches nothing here, so whether the
    // result is shared depends on how the providers and this factory are scoped by the component.
    return provideBduiSolutionDependencies(module, contextProvider.get(), okHttpClientProvider.get(), analyticsProvider.get(), bduiSolutionIOProvider.get());
  }

  public static BduiMainScreenModule_ProvideBduiSolutionDependenciesFactory create(
      BduiMainScreenModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Analytics> analyticsProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiMainScreenModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, okHttpClientProvider, analyticsProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiMainScreenModule instance, Context context, OkHttpClient okHttpClient,
      Analytics analytics, BduiSolutionIO io) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, okHttpClient, analytics, io));
  }
}
