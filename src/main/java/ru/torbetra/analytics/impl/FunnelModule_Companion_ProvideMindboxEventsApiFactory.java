/*
 * Supplies a MindboxEventsApi to Dagger from an OkHttpClient and an ApplicationInfoProvider. Both
 * are pulled from providers on each get() and passed to
 * FunnelModule.Companion.provideMindboxEventsApi. No result is kept between calls.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class FunnelModule_Companion_ProvideMindboxEventsApiFactory implements Factory<MindboxEventsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public FunnelModule_Companion_ProvideMindboxEventsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public MindboxEventsApi get() {
    // The arguments are resolved in the order the module method declares them, the client first
    // and then the application info, and each get() resolves both again.
    return provideMindboxEventsApi(okHttpClientProvider.get(), applicationInfoProvider.get());
  }

  public static FunnelModule_Companion_ProvideMindboxEventsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new FunnelModule_Companion_ProvideMindboxEventsApiFactory(okHttpClientProvider, applicationInfoProvider);
  }

  public static MindboxEventsApi provideMindboxEventsApi(OkHttpClient okHttpClient,
      ApplicationInfoProvider applicationInfoProvider) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideMindboxEventsApi(okHttpClient, applicationInfoProvider));
  }
}
