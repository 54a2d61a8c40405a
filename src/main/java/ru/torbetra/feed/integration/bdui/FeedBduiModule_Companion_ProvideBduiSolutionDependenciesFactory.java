/*
 * Dagger factory that gathers five inputs for the Bdui solution: an Android Context, analytics, an
 * OkHttp client, a locale provider and the solution IO. It passes them to
 * FeedBduiModule.Companion.provideBduiSolutionDependencies. The factory keeps only the providers,
 * so every get() resolves all five and calls the module again; a single shared result relies on
 * the DoubleCheck that DaggerFeedBduiComponent puts around it.
 */
package ru.torbetra.feed.integration.bdui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class FeedBduiModule_Companion_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public FeedBduiModule_Companion_ProvideBduiSolutionDependenciesFactory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Arguments are resolved in declaration order. In DaggerFeedBduiComponent the OkHttp client
    // and IO providers are themselves cached, so repeated calls reuse those objects even without
    // the outer wrapper.
    return provideBduiSolutionDependencies(contextProvider.get(), analyticsProvider.get(), okHttpClientProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static FeedBduiModule_Companion_ProvideBduiSolutionDependenciesFactory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new FeedBduiModule_Companion_ProvideBduiSolutionDependenciesFactory(contextProvider, analyticsProvider, okHttpClientProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(Context context,
      Analytics analytics, OkHttpClient okHttpClient, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO) {
    // A null from the module method throws here instead of being stored in the graph.
    return Preconditions.checkNotNullFromProvides(FeedBduiModule.Companion.provideBduiSolutionDependencies(context, analytics, okHttpClient, localeProvider, bduiSolutionIO));
  }
}
