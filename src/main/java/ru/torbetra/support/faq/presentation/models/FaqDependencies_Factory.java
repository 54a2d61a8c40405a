/*
 * Assembles a FaqDependencies value for Dagger from four providers: analytics, an OkHttpClient, a
 * ServerTypeProvider and a DispatchersProvider. The factory keeps the providers passed to create.
 * On each get() it resolves all four and hands them in constructor order to FaqDependencies
 * through newInstance. This class reuses no instance itself, so any sharing of the HTTP client or
 * dispatchers comes only from the providers supplied.
 */
package ru.torbetra.support.faq.presentation.models;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqDependencies_Factory implements Factory<FaqDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Holds a Provider of ServerTypeProvider, so serverTypeProvider.get() yields the
  // ServerTypeProvider object itself rather than a server type.
  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public FaqDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FaqDependencies get() {
    // Each call resolves all four providers again and creates a new FaqDependencies.
    return newInstance(analyticsProvider.get(), okHttpClientProvider.get(), serverTypeProvider.get(), dispatchersProvider.get());
  }

  public static FaqDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FaqDependencies_Factory(analyticsProvider, okHttpClientProvider, serverTypeProvider, dispatchersProvider);
  }

  public static FaqDependencies newInstance(Analytics analytics, OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider, DispatchersProvider dispatchersProvider) {
    return new FaqDependencies(analytics, okHttpClient, serverTypeProvider, dispatchersProvider);
  }
}
